/*
 * Asks for fixed-price fares between an origin and an optional destination, optionally narrowed by
 * company, tariff, vehicle type and tariff type, encoded as message type 272. writeTo writes the
 * type id in field 1 and then fields 2 to 7 in order, and mergeField reads them back by number.
 * appendFields prints the same fields with origin starred as the one required field. The two enum
 * fields travel as their integer code and are turned back into constants with fromCode.
 */
package app.api2;

import app.strings.TextFormatter;
import app.io.MessageWriter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.config5.ModeSource;
import app.messages.EntityId;
import app.messages.GeoPoint;
import app.format.TextBuilder;
import app.text.LocationFilter;
import java.io.IOException;

public final class FixedPriceFaresRequest implements Message2 {
    @Override
    public final int getId() {
        return 272;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean base_encoded, Class class_val)
            throws IOException {
        //noinspection ConstantConditions,rawtypes
        if ((class_val != null) && !FixedPriceFaresRequest.class.equals(class_val)) {
            // Rejects any target class other than null or this one; the message names both
            // classes.
            throw new RuntimeException(TextFormatter.concat(String.valueOf(FixedPriceFaresRequest.class),
                    " does not extends ", String.valueOf(class_val))
            );
        }
        writer.writeTypeId(1, getId());
        if (class_val != null && class_val.equals(FixedPriceFaresRequest.class)) {
            class_val = null;
        }
        if (class_val == null) {
            // origin is the only required field. A null origin throws before any body field is
            // written, though the type id has already gone out.
            if (origin == null) {
                throw new MissingFieldException("FixedPriceFaresRequest", "origin");
            }
            writer.writeMessage(2, base_encoded, (base_encoded ? GeoPoint.class : null), origin);
            if (destination != null) {
                writer.writeMessage(3, base_encoded, (base_encoded ? GeoPoint.class : null), destination);
            }
            if (companyId != null) {
                writer.writeMessage(4, base_encoded, (base_encoded ? EntityId.class : null), companyId);
            }
            if (tariffId != null) {
                writer.writeMessage(5, base_encoded, (base_encoded ? EntityId.class : null), tariffId);
            }

            // Enums are sent as their code field rather than their ordinal, and a null enum leaves
            // its field out entirely.
            final VehicleType vehicleType = this.vehicleType;
            if (vehicleType != null) {
                writer.writeInt(6, vehicleType.code);
            }
            final TariffType tariffType = this.tariffType;
            if (tariffType != null) {
                writer.writeInt(7, tariffType.code);
            }
        }
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode_src) {
        builder.append("FixedPriceFaresRequest{");
        if (mode_src.isEnabled()) {
            builder.append("..}");
            return;
        }
        // The numbers given here match the wire numbers in writeTo; appendValue takes the label
        // first and the number second, the reverse of appendMessage.
        var appender = new LocationFilter(3, builder, mode_src);
        appender.appendMessage(2, "origin*", origin);
        appender.appendMessage(3, "destination", destination);
        appender.appendMessage(4, "companyId", companyId);
        appender.appendMessage(5, "tariffId", tariffId);
        appender.appendValue("vehicleType", 6, vehicleType);
        appender.appendValue("tariffType", 7, tariffType);
        builder.append("}");
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extreg, int field_num)
            throws ParseException {
        // Fields 2 to 5 replace any earlier value with the decoded message, and fields 6 and 7 map
        // the raw int through the enum's fromCode. Any other number returns false without reading
        // from the reader.
        switch (field_num) {
            case 2:
                origin = (GeoPoint) reader.readMessage(extreg);
                break;
            case 3:
                destination = (GeoPoint) reader.readMessage(extreg);
                break;
            case 4:
                companyId = (EntityId) reader.readMessage(extreg);
                break;
            case 5:
                tariffId = (EntityId) reader.readMessage(extreg);
                break;
            case 6:
                vehicleType = VehicleType.fromCode(reader.readInt());
                break;
            case 7:
                tariffType = TariffType.fromCode(reader.readInt());
                break;
            default:
                return false;
        }
        return true;
    }

    public GeoPoint origin;
    public GeoPoint destination;
    public EntityId companyId;
    public EntityId tariffId;
    public VehicleType vehicleType;
    public TariffType tariffType;

    @Override
    public final boolean isInitialized() {
        // Matches the single MissingFieldException check in writeTo.
        return (origin != null);
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ModeSource.MODE_PRIMARY);
        return sb.toString();
    }
}
