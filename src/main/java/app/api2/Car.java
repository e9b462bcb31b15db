/*
 * Describes a vehicle with a required model, color, plate, passenger limit and year, a repeated
 * list of option codes, and an optional label, image URL and vehicle type. writeTo emits type id
 * 210 and then the fields in wire order 3 to 11, throwing on the first required one that is null.
 * mergeField does the reverse, setting or appending one field per wire number. appendFields prints
 * every field through a LocationFilter, and hasType checks the same five required fields that
 * writeTo insists on.
 */
package app.api2;

import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.text.LocationFilter;
import app.util.Strings;
import java.io.IOException;
import java.util.ArrayList;

public final class Car implements Message2 {

    public String model;
    public String color;
    public String numberPlate;
    public Integer maxPassengers;
    /**
     * Raw list whose elements must be OptionType values or null; any other element fails the cast
     * in writeTo.
     */
    public ArrayList options;
    public Integer year;
    public String label;
    public String imageUrl;
    /**
     * Optional; written as its code and read back through VehicleType.fromCode.
     */
    public VehicleType vehicleType;

    @Override
    public final int getId() {
        return 210;
    }

    @Override
    public final void writeTo(
            MessageWriter writer, boolean isTopLevel, Class expectedClass)
            throws IOException {

        if (expectedClass != null && !expectedClass.equals(Car.class)) {
            throw new RuntimeException(
                    Strings.concat(
                            String.valueOf(Car.class),
                            " does not extends ",
                            String.valueOf(expectedClass)));
        }

        writer.writeInt(1, 210);

        Class expected = null;

        if (expectedClass != null && expectedClass.equals(Car.class)) {
            expected = null;
        } else {
            expected = expectedClass;
        }

        if (expected != null) {
            return;
        }

        // Required fields are checked one at a time, so with model set and color null, the model
        // string is already written when the exception is thrown.
        if (model == null) {
            throw new MissingFieldException("Car", "model");
        }
        writer.writeString(3, model);

        if (color == null) {
            throw new MissingFieldException("Car", "color");
        }
        writer.writeString(4, color);

        if (numberPlate == null) {
            throw new MissingFieldException("Car", "numberPlate");
        }
        writer.writeString(5, numberPlate);

        if (maxPassengers == null) {
            throw new MissingFieldException("Car", "maxPassengers");
        }
        // maxPassengers is auto-unboxed here; the null check above is what keeps this line from
        // throwing NullPointerException.
        writer.writeInt(6, maxPassengers);

        // Options go out as one field-7 enum per element, and null elements are skipped: a list of
        // [A, null, B] produces two field-7 entries.
        if (options != null) {
            for (Object value : options) {
                OptionType item = (OptionType) value;
                if (item != null) {
                    writer.writeEnum(7, item.value);
                }
            }
        }

        // year is checked after the options loop, so a missing year still leaves any option
        // entries already written.
        if (year == null) {
            throw new MissingFieldException("Car", "year");
        }
        writer.writeInt(8, year);

        if (label != null) {
            writer.writeString(9, label);
        }

        if (imageUrl != null) {
            writer.writeString(10, imageUrl);
        }

        if (vehicleType != null) {
            writer.writeEnum(11, vehicleType.code);
        }
    }

    @Override
    public final void appendFields(TextBuilder tb, ModeSource modeSource) {

        tb.appendText("Car{");

        if (modeSource.isEnabled()) {
            tb.appendText("..}");
            return;
        }

        LocationFilter locationFilter = new LocationFilter(3, tb, modeSource);

        locationFilter.appendStringField(3, "model*", model);
        locationFilter.appendStringField(4, "color*", color);
        locationFilter.appendStringField(5, "numberPlate*", numberPlate);
        // Integer and enum fields go through appendObjectField, strings through appendStringField,
        // and the option list through appendListField.
        locationFilter.appendObjectField("maxPassengers*", 6, maxPassengers);
        locationFilter.appendListField(7, "options", options);
        locationFilter.appendObjectField("year*", 8, year);
        locationFilter.appendStringField(9, "label", label);
        locationFilter.appendStringField(10, "imageUrl", imageUrl);
        locationFilter.appendObjectField("vehicleType", 11, vehicleType);

        tb.appendText("}");
    }

    @Override
    public final boolean mergeField(
            MessageReader reader, ExtensionRegistry registry, final int fieldNumber)
            throws IOException {
        switch (fieldNumber) {
            case 3:
                {
                    model = reader.readString();
                    return true;
                }
            case 4:
                {
                    color = reader.readString();
                    return true;
                }
            case 5:
                {
                    numberPlate = reader.readString();
                    return true;
                }
            case 6:
                {
                    maxPassengers = reader.readInt();
                    return true;
                }
            case 7:
                {
                    // The list is created on the first field 7 seen, and each later occurrence
                    // appends to it. options therefore stays null if none arrive, and values pile
                    // up across repeated merges. The result of fromValue is added without a null
                    // check.
                    if (options == null) {
                        options = new ArrayList();
                    }
                    options.add(OptionType.fromValue(reader.readInt()));
                    return true;
                }
            case 8:
                {
                    year = reader.readInt();
                    return true;
                }
            case 9:
                {
                    label = reader.readString();
                    return true;
                }
            case 10:
                {
                    imageUrl = reader.readString();
                    return true;
                }
            case 11:
                {
                    vehicleType = VehicleType.fromCode(reader.readInt());
                    return true;
                }

            default:
                return false;
        }
    }

    @Override
    public final boolean hasType() {
        // Matches the required set in writeTo; options, label, imageUrl and vehicleType may be
        // absent.
        return model != null
                && color != null
                && numberPlate != null
                && maxPassengers != null
                && year != null;
    }

    @Override
    public final String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, ModeSource.MODE_PRIMARY);
        return tb.toString();
    }
}
