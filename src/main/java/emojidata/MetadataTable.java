package emojidata;

import flattable.FlatTableView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The root table of the emoji metadata font table: its version (field 4), the list of emoji
 * items (field 6) and the source file name (field 8).
 */
public final class MetadataTable extends FlatTableView {

    public static MetadataTable getRoot(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        MetadataTable table = new MetadataTable();
        table.assign(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return table;
    }

    public int version() {
        int o = offset(4);
        return o != 0 ? buffer.getInt(o + position) : 0;
    }

    /** Points item at the index-th entry of the list; null when the table has no list. */
    public FlatTableView list(FlatTableView item, int index) {
        int o = offset(6);
        return o != 0 ? item.assign(indirect(vector(o) + index * 4), buffer) : null;
    }

    public int listLength() {
        int o = offset(6);
        return o != 0 ? vectorLength(o) : 0;
    }
}
