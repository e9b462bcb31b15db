package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.text.LocationFilter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.MissingFieldException;

import java.io.IOException;

/**
 * Message 24, one location fix: latitude and longitude are required boxed values, the rest are
 * primitives with zero defaults (a zero is not written and reads back as zero).
 */
public final class Location2 implements Message2 {
    public Double latitude;
    public Double longitude;
    public float accuracy;
    /** Fix time in server milliseconds. */
    public long timestamp;
    public PointType type;
    public float bearing;
    public float speed;
    /** Set for fixes a mock provider gave; these skip the route graph. */
    public boolean fake;
    /** Device uptime at the fix, in milliseconds; turned into timestamp once the clock offset is known. */
    public long elapsedTime;

    public Location2() {
    }

    public Location2(double latitude, double longitude, long timestamp) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.timestamp = timestamp;
    }

    @Override
    public final int getId() {
        return 24;
    }

    @Override
    public final void writeTo(MessageWriter writer, boolean typed, Class<?> cls) throws IOException {
        if (cls != null && !cls.equals(Location2.class)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(Location2.class), " does not extends ", String.valueOf(cls)));
        }
        writer.writeId(1, 24);
        if (cls != null && cls.equals(Location2.class)) {
            cls = null;
        }
        if (cls == null) {
            if (this.latitude == null) throw new MissingFieldException("Location2", "latitude");
            writer.writeDouble(2, this.latitude);
            if (this.longitude == null) throw new MissingFieldException("Location2", "longitude");
            writer.writeDouble(3, this.longitude);
            if (this.accuracy != 0) writer.writeFloat(4, this.accuracy);
            if (this.timestamp != 0) writer.writeInt64(5, this.timestamp);
            // Enum values go out as ordinal + 1, so 0 stays "absent".
            if (this.type != null) writer.writeEnum(6, this.type.ordinal() + 1);
            if (this.bearing != 0) writer.writeFloat(7, this.bearing);
            if (this.speed != 0) writer.writeFloat(8, this.speed);
            if (this.fake) writer.writeBool(9, true);
            if (this.elapsedTime != 0) writer.writeInt64(10, this.elapsedTime);
        }
    }

    @Override
    public final boolean mergeField(MessageReader reader, ExtensionRegistry registry, int field) throws IOException {
        switch (field) {
            case 2:
                this.latitude = reader.readDouble();
                return true;
            case 3:
                this.longitude = reader.readDouble();
                return true;
            case 4:
                this.accuracy = reader.readFloat();
                return true;
            case 5:
                this.timestamp = reader.readInt64();
                return true;
            case 6: {
                // An unknown value clears the type rather than keeping an older one.
                int value = reader.readEnum();
                PointType[] types = PointType.values();
                this.type = value >= 1 && value <= types.length ? types[value - 1] : null;
                return true;
            }
            case 7:
                this.bearing = reader.readFloat();
                return true;
            case 8:
                this.speed = reader.readFloat();
                return true;
            case 9:
                this.fake = reader.readBool();
                return true;
            case 10:
                this.elapsedTime = reader.readInt64();
                return true;
            default:
                return false;
        }
    }

    @Override
    public final boolean isInitialized() {
        return this.latitude != null && this.longitude != null;
    }

    @Override
    public final void appendFields(TextBuilder builder, ModeSource mode) {
        builder.append("Location2{");
        if (mode.isEnabled()) {
            builder.append("..}");
            return;
        }
        LocationFilter printer = new LocationFilter(3, builder, mode);
        printer.appendObjectField("latitude*", 2, this.latitude);
        printer.appendObjectField("longitude*", 3, this.longitude);
        printer.appendObjectField("accuracy", 4, this.accuracy);
        printer.appendObjectField("timestamp", 5, this.timestamp);
        printer.appendObjectField("type", 6, this.type);
        printer.appendObjectField("bearing", 7, this.bearing);
        printer.appendObjectField("speed", 8, this.speed);
        printer.appendObjectField("fake", 9, this.fake);
        printer.appendObjectField("elapsedTime", 10, this.elapsedTime);
        builder.append("}");
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendFields(builder, ModeSource.MODE_PRIMARY);
        return builder.toString();
    }

    /** A field-by-field copy; the copy can be changed without touching this fix. */
    public final Location2 copy() {
        Location2 copy = new Location2();
        copy.latitude = this.latitude;
        copy.longitude = this.longitude;
        copy.accuracy = this.accuracy;
        copy.timestamp = this.timestamp;
        copy.type = this.type;
        copy.bearing = this.bearing;
        copy.speed = this.speed;
        copy.fake = this.fake;
        copy.elapsedTime = this.elapsedTime;
        return copy;
    }
}
