package flattable;

import java.nio.ByteBuffer;

/**
 * A view of one table inside a FlatBuffers buffer: position is where the table starts, and
 * offset(field) finds a field through the table's vtable (0 when the field is absent).
 */
public class FlatTableView {
    public int position;
    public ByteBuffer buffer;

    public FlatTableView() {
    }

    public FlatTableView(int position, ByteBuffer buffer) {
        assign(position, buffer);
    }

    public FlatTableView assign(int position, ByteBuffer buffer) {
        this.position = position;
        this.buffer = buffer;
        return this;
    }

    /** The field's offset from the table start, or 0 when the vtable does not have it. */
    public int offset(int vtableOffset) {
        int vtable = position - buffer.getInt(position);
        return vtableOffset < buffer.getShort(vtable) ? buffer.getShort(vtable + vtableOffset) : 0;
    }

    /** Follows the relative reference stored at offset. */
    public int indirect(int offset) {
        return offset + buffer.getInt(offset);
    }

    /** Start of the vector whose reference sits at the field offset (past its length word). */
    public int vector(int fieldOffset) {
        int at = fieldOffset + position;
        return at + buffer.getInt(at) + 4;
    }

    /** Number of elements of the vector whose reference sits at the field offset. */
    public int vectorLength(int fieldOffset) {
        int at = fieldOffset + position;
        return buffer.getInt(at + buffer.getInt(at));
    }
}
