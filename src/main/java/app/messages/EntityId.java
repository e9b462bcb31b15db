package app.messages;

import app.config5.ModeSource;
import app.format.TextBuilder;
import app.io.MessageWriter;
import app.proto.ExtensionRegistry;
import app.strings.TextFormatter;
import app.wire.Message2;
import app.wire.MessageReader;
import app.wire.ParseException;
import java.io.IOException;
import java.util.UUID;

/**
 * Wire message with type id 5: the id of a server entity (order, profile, company, ...), a 128-bit
 * value kept as its high and low halves. toString gives the UUID text that fromString, of and
 * parse read back, which is how ids are kept in preferences and JSON.
 */
public class EntityId implements Message2, Comparable<EntityId> {
    public static final int TYPE_ID = 5;

    /** The all-zero id that stands for "no entity"; NONE, EMPTY, DEFAULT and DEFAULT_ID are one object. */
    public static final EntityId NONE = new EntityId(0L, 0L);
    public static final EntityId EMPTY = NONE;
    public static final EntityId DEFAULT = NONE;
    public static final EntityId DEFAULT_ID = NONE;

    public long high;
    public long low;

    public EntityId(long high, long low) {
        this.high = high;
        this.low = low;
    }

    /** The id the text names; none (null) for a null text, as before an id was given; a malformed text is refused. */
    public static EntityId of(String text) {
        if (text == null) {
            return null;
        }
        UUID uuid = UUID.fromString(text);
        return new EntityId(uuid.getMostSignificantBits(), uuid.getLeastSignificantBits());
    }

    /** The id the text names, or null when the text is null. */
    public static EntityId ofNullable(String text) {
        return text == null ? null : of(text);
    }

    /** The id the text names, or null when the text is null (as a preference that was never set). */
    public static EntityId fromString(String text) {
        return ofNullable(text);
    }

    /** The id the text names, or null when the text is null or not an id. */
    public static EntityId parse(String text) {
        if (text == null) {
            return null;
        }
        try {
            return of(text.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public EntityId copy() {
        return new EntityId(high, low);
    }

    @Override
    public int getId() {
        return TYPE_ID;
    }

    @Override
    public void writeTo(MessageWriter writer, boolean typed, Class<?> base) throws IOException {
        if (base != null && !EntityId.class.isAssignableFrom(base)) {
            throw new RuntimeException(TextFormatter.concat(String.valueOf(EntityId.class), " does not extends ", String.valueOf(base)));
        }
        writer.writeTypeId(1, TYPE_ID);
        writer.writeLong(2, high);
        writer.writeLong(3, low);
    }

    @Override
    public boolean readField(MessageReader reader, ExtensionRegistry registry, int field) throws ParseException {
        switch (field) {
            case 2:
                high = reader.readLong();
                return true;
            case 3:
                low = reader.readLong();
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public void appendTo(TextBuilder builder, ModeSource mode) {
        builder.append("id#").append(toString());
    }

    /** Ids are equal when their values are, whatever EntityId class holds them (AuthPermit). */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EntityId)) {
            return false;
        }
        EntityId that = (EntityId) other;
        return high == that.high && low == that.low;
    }

    @Override
    public int hashCode() {
        long mixed = high ^ low;
        return (int) (mixed >> 32) ^ (int) mixed;
    }

    @Override
    public String toString() {
        return new UUID(high, low).toString();
    }

    /** Orders ids by their high half, then their low half (as UUIDs compare). */
    public int compareWith(EntityId other) {
        int byHigh = Long.compare(high, other.high);
        return byHigh != 0 ? byHigh : Long.compare(low, other.low);
    }

    /** compareWith, as the transaction index orders a month's transactions by their ids (ValueMapper 14). */
    @Override
    public int compareTo(EntityId other) {
        return compareWith(other);
    }
}
