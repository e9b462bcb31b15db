/*
 * Holds one driver's yearly totals as primitives: distance, duration, passenger counts, a
 * top-performer flag, two month numbers and a five-star count. writeTo emits type id 1908 and then
 * each value only when it differs from zero or false, so a fresh instance writes nothing beyond
 * the id. mergeField reads each wire number back into its primitive. With no required fields,
 * hasType is always true and writeTo never throws MissingFieldException.
 */
package app.api2;

import app.config5.ModeSource;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import app.text.LocationFilter;
import app.util.Strings;
import java.io.IOException;

public final class DriverNewYearStats implements Message2 {

    /**
     * Primitive fields default to 0 or false, so after reading, a field absent from the wire looks
     * the same as one that arrived as zero.
     */
    public float totalDistanceKilometers;
    public long totalDurationMinutes;
    public long totalPassengersNumber;
    public long averagePassengersPerMonth;
    public boolean topPerformer;
    public int monthWithMostTrips;
    public int monthWithLeastTrips;
    public long fiveStarRatingNumber;

    @Override
    public final int getId() {
        return 1908;
    }

    @Override
    public final void writeTo(
            MessageWriter writer, boolean isTopLevel, Class expectedClass)
            throws IOException {

        if (expectedClass != null && !expectedClass.equals(DriverNewYearStats.class)) {
            throw new RuntimeException(
                    Strings.concat(
                            String.valueOf(DriverNewYearStats.class),
                            " does not extends ",
                            String.valueOf(expectedClass)));
        }

        writer.writeInt(1, 1908);

        Class expected = null;

        if (expectedClass != null && expectedClass.equals(DriverNewYearStats.class)) {
            expected = null;
        } else {
            expected = expectedClass;
        }

        if (expected != null) {
            return;
        }

        // This is a float comparison: 0.0f and -0.0f both equal 0, so either one is omitted and
        // reads back as the default 0.0f.
        if (totalDistanceKilometers != 0) {
            writer.writeFloat(1, totalDistanceKilometers);
        }

        if (totalDurationMinutes != 0) {
            // The 64-bit counts use writeInt64, while the two month fields below use writeInt.
            writer.writeInt64(2, totalDurationMinutes);
        }

        if (totalPassengersNumber != 0) {
            writer.writeInt64(3, totalPassengersNumber);
        }

        if (averagePassengersPerMonth != 0) {
            writer.writeInt64(4, averagePassengersPerMonth);
        }

        // Only true is written; false is left as the reader's default.
        if (topPerformer) {
            writer.writeBool(5, topPerformer);
        }

        if (monthWithMostTrips != 0) {
            writer.writeInt(6, monthWithMostTrips);
        }

        if (monthWithLeastTrips != 0) {
            writer.writeInt(7, monthWithLeastTrips);
        }

        if (fiveStarRatingNumber != 0) {
            writer.writeInt64(8, fiveStarRatingNumber);
        }
    }

    @Override
    public final void appendFields(TextBuilder tb, ModeSource modeSource) {

        tb.appendText("DriverNewYearStats{");

        if (modeSource.isEnabled()) {
            tb.appendText("..}");
            return;
        }

        LocationFilter locationFilter = new LocationFilter(3, tb, modeSource);

        // Every field is passed to appendObjectField, zeros included, unlike writeTo, which omits
        // them.
        locationFilter.appendObjectField("totalDistanceKilometers", 1, totalDistanceKilometers);
        locationFilter.appendObjectField("totalDurationMinutes", 2, totalDurationMinutes);
        locationFilter.appendObjectField("totalPassengersNumber", 3, totalPassengersNumber);
        locationFilter.appendObjectField(
                "averagePassengersPerMonth", 4, averagePassengersPerMonth);
        locationFilter.appendObjectField("topPerformer", 5, topPerformer);
        locationFilter.appendObjectField("monthWithMostTrips", 6, monthWithMostTrips);
        locationFilter.appendObjectField("monthWithLeastTrips", 7, monthWithLeastTrips);
        locationFilter.appendObjectField("fiveStarRatingNumber", 8, fiveStarRatingNumber);

        tb.appendText("}");
    }

    @Override
    public final boolean mergeField(
            MessageReader reader, ExtensionRegistry registry, final int fieldNumber)
            throws ParseException {
        switch (fieldNumber) {
            case 1:
                {
                    // Each case overwrites its primitive, so the last occurrence wins; unknown
                    // numbers read nothing and return false.
                    totalDistanceKilometers = reader.readFloat();
                    return true;
                }
            case 2:
                {
                    // Numbers 2, 3, 4 and 8 are read as 64-bit values and 6 and 7 as 32-bit
                    // values, matching the writer call used for each.
                    totalDurationMinutes = reader.readInt64();
                    return true;
                }
            case 3:
                {
                    totalPassengersNumber = reader.readInt64();
                    return true;
                }
            case 4:
                {
                    averagePassengersPerMonth = reader.readInt64();
                    return true;
                }
            case 5:
                {
                    topPerformer = reader.readBool();
                    return true;
                }
            case 6:
                {
                    monthWithMostTrips = reader.readInt();
                    return true;
                }
            case 7:
                {
                    monthWithLeastTrips = reader.readInt();
                    return true;
                }
            case 8:
                {
                    fiveStarRatingNumber = reader.readInt64();
                    return true;
                }

            default:
                return false;
        }
    }

    @Override
    public final boolean hasType() {
        // No field is required, so any instance, even one with every value zero, counts as
        // complete.
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder tb = new TextBuilder();
        appendFields(tb, ModeSource.MODE_PRIMARY);
        return tb.toString();
    }
}
