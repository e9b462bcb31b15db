package emoji;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * One emoji's entry in the emoji metadata font table (a flatbuffer table: id, emoji style, SDK
 * added, compat added, width, height, code points), plus flags whose two low bits cache whether
 * the system font draws it (2) or not (1), 0 while unknown.
 */
public final class EmojiMetadata {
    /** A flatbuffer table: its fields are found through the vtable before position. */
    public static final class Table {
        public final ByteBuffer buffer;
        public final int position;

        public Table(ByteBuffer buffer, int position) {
            this.buffer = buffer.order(ByteOrder.LITTLE_ENDIAN);
            this.position = position;
        }

        /** Where the field with this vtable offset is, relative to position; 0 when absent. */
        public int offset(int vtableOffset) {
            int vtable = position - buffer.getInt(position);
            return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
        }
    }

    private final Table table;
    /** Bits 0-1: glyph known drawable (2) or not (1); bit 2: excluded from replacement. */
    public int flags;

    public EmojiMetadata(ByteBuffer buffer, int position) {
        this.table = new Table(buffer, position);
    }

    public Table metadataTable() {
        return table;
    }

    public int getId() {
        int o = table.offset(4);
        return o != 0 ? table.buffer.getInt(o + table.position) : 0;
    }

    /** Whether the emoji shows in emoji style by default (without a variation selector). */
    public boolean isDefaultEmoji() {
        int o = table.offset(6);
        return o != 0 && table.buffer.get(o + table.position) != 0;
    }

    public short getSdkAdded() {
        int o = table.offset(8);
        return o != 0 ? table.buffer.getShort(o + table.position) : 0;
    }

    public short getWidth() {
        int o = table.offset(12);
        return o != 0 ? table.buffer.getShort(o + table.position) : 0;
    }

    public short getHeight() {
        int o = table.offset(14);
        return o != 0 ? table.buffer.getShort(o + table.position) : 0;
    }

    /** The emoji's code points, in order. */
    public int[] getCodePoints() {
        int o = table.offset(16);
        if (o == 0) {
            return new int[0];
        }
        int vector = o + table.position;
        vector += table.buffer.getInt(vector);
        int length = table.buffer.getInt(vector);
        int[] codePoints = new int[length];
        for (int i = 0; i < length; i++) {
            codePoints[i] = table.buffer.getInt(vector + 4 + i * 4);
        }
        return codePoints;
    }
}
