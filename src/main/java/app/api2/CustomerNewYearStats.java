/*
 * Carries a customer's yearly trip statistics as message 1906: counts, distances in kilometres,
 * durations in minutes, the busiest and quietest month, and a favourite car class. Every field is
 * optional, so isInitialized is always true, and writeTo writes only values that differ from zero
 * or null, under field numbers 1 to 11 in declaration order. mergeField reads them back by the
 * same numbers, and appendFields lists all eleven, including zeros, through a LocationFilter.
 */
package app.api2;

import app.config5.ModeSource;
import app.io.MessageWriter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import app.proto.ExtensionRegistry;
import app.format.TextBuilder;
import java.io.IOException;

public final class CustomerNewYearStats
implements Message2 {
    public long totalTripsNumber;
    /**
     * Kilometres as a float; mergeField reads it with readFloat to match the writeFloat in
     * writeTo.
     */
    public float totalDistanceKilometers;
    public long totalDurationMinutes;
    public long averageTripsPerMonth;
    /**
     * A month as an int with no range check here; 0 is never written, so it reads back the same as
     * absent.
     */
    public int monthWithMostTrips;
    public int monthWithLeastTrips;
    public float longestTripDistanceKilometers;
    public long longestTripDurationMinutes;
    public float shortestTripDistanceKilometers;
    public long shortestTripDurationMinutes;
    /**
     * Null means absent; it is decoded through CarClass.fromCode from field 11.
     */
    public CarClass favoriteVehicleType;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 1906;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean withType, Class expectedClass) throws IOException {
        // Any other non-null expectedClass throws; this class or null proceeds to the fields.
        if (expectedClass != null && !expectedClass.equals(CustomerNewYearStats.class)) {
            throw new RuntimeException(CustomerNewYearStats.class + " does not extends " + expectedClass);
        }
        writer.writeInt(1, 1906);
        if (expectedClass != null && expectedClass.equals(CustomerNewYearStats.class)) {
            expectedClass = null;
        }
        if (expectedClass != null) return;
        // Zero means absent: a message with only totalTripsNumber = 12 carries field 1 and nothing
        // else, and the reader leaves the other ten at 0 or null.
        if (this.totalTripsNumber != 0L) {
            writer.writeLong(1, this.totalTripsNumber);
        }
        // Floats compare against 0.0f; -0.0f also equals it and is skipped, while NaN differs and
        // is written.
        if (this.totalDistanceKilometers != 0.0f) {
            writer.writeFloat(2, this.totalDistanceKilometers);
        }
        if (this.totalDurationMinutes != 0L) {
            writer.writeLong(3, this.totalDurationMinutes);
        }
        if (this.averageTripsPerMonth != 0L) {
            writer.writeLong(4, this.averageTripsPerMonth);
        }
        if (this.monthWithMostTrips != 0) {
            writer.writeInt(5, this.monthWithMostTrips);
        }
        if (this.monthWithLeastTrips != 0) {
            writer.writeInt(6, this.monthWithLeastTrips);
        }
        if (this.longestTripDistanceKilometers != 0.0f) {
            writer.writeFloat(7, this.longestTripDistanceKilometers);
        }
        if (this.longestTripDurationMinutes != 0L) {
            writer.writeLong(8, this.longestTripDurationMinutes);
        }
        if (this.shortestTripDistanceKilometers != 0.0f) {
            writer.writeFloat(9, this.shortestTripDistanceKilometers);
        }
        if (this.shortestTripDurationMinutes != 0L) {
            writer.writeLong(10, this.shortestTripDurationMinutes);
        }
        // Last field; a null car class ends the write here.
        if (this.favoriteVehicleType == null) return;
        writer.writeEnum(11, this.favoriteVehicleType.code);
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry extensionRegistry, int fieldNumber) throws ParseException {
        // Cases run from 11 down to 1, but the order does not matter since each number sets one
        // field; unknown numbers return false and change nothing.
        switch (fieldNumber) {
            default: {
                return false;
            }
            case 11: {
                // Any int read is passed to CarClass.fromCode, so what an unknown code becomes
                // depends on that method.
                this.favoriteVehicleType = CarClass.fromCode(reader.readInt());
                break;
            }
            case 10: {
                this.shortestTripDurationMinutes = reader.readLong();
                break;
            }
            case 9: {
                this.shortestTripDistanceKilometers = reader.readFloat();
                break;
            }
            case 8: {
                this.longestTripDurationMinutes = reader.readLong();
                break;
            }
            case 7: {
                this.longestTripDistanceKilometers = reader.readFloat();
                break;
            }
            case 6: {
                this.monthWithLeastTrips = reader.readInt();
                break;
            }
            case 5: {
                this.monthWithMostTrips = reader.readInt();
                break;
            }
            case 4: {
                this.averageTripsPerMonth = reader.readLong();
                break;
            }
            case 3: {
                this.totalDurationMinutes = reader.readLong();
                break;
            }
            case 2: {
                this.totalDistanceKilometers = reader.readFloat();
                break;
            }
            // Last case, so no break is needed; it falls out to return true.
            case 1: {
                this.totalTripsNumber = reader.readLong();
            }
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        this.appendFields(textBuilder, ModeSource.MODE_PRIMARY);
        return textBuilder.toString();
    }

    @Override
    public final void appendFields(TextBuilder textBuilder, ModeSource filterModeSource) {
        textBuilder.append("CustomerNewYearStats{");
        // An enabled filter mode prints CustomerNewYearStats{..} and hides every statistic.
        if (filterModeSource.isEnabled()) {
            textBuilder.append("..}");
            return;
        }
        LocationFilter locationFilter = new LocationFilter(3, textBuilder, filterModeSource);
        // No name is starred because no field is required; unlike writeTo, zero values are still
        // passed on for printing.
        locationFilter.appendObjectField("totalTripsNumber", 1, this.totalTripsNumber);
        locationFilter.appendObjectField("totalDistanceKilometers", 2, this.totalDistanceKilometers);
        locationFilter.appendObjectField("totalDurationMinutes", 3, this.totalDurationMinutes);
        locationFilter.appendObjectField("averageTripsPerMonth", 4, this.averageTripsPerMonth);
        locationFilter.appendObjectField("monthWithMostTrips", 5, this.monthWithMostTrips);
        locationFilter.appendObjectField("monthWithLeastTrips", 6, this.monthWithLeastTrips);
        locationFilter.appendObjectField("longestTripDistanceKilometers", 7, this.longestTripDistanceKilometers);
        locationFilter.appendObjectField("longestTripDurationMinutes", 8, this.longestTripDurationMinutes);
        locationFilter.appendObjectField("shortestTripDistanceKilometers", 9, this.shortestTripDistanceKilometers);
        locationFilter.appendObjectField("shortestTripDurationMinutes", 10, this.shortestTripDurationMinutes);
        locationFilter.appendObjectField("favoriteVehicleType", 11, this.favoriteVehicleType);
        textBuilder.append("}");
    }
}
