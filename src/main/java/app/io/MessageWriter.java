package app.io;

import app.wire.Message2;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes message fields to a stream. Each field is a tag, the varint {@code field << 3 | wireType},
 * then its value: a varint (ints, longs, enums, booleans), 8 or 4 little-endian bytes (double,
 * float) or a varint length and that many bytes (strings, byte arrays, nested messages).
 * <p>
 * The type id a message starts with is field 1; the message classes write it under several names
 * (writeTypeId, writeHeader, writeTag, ...), which all write an int field.
 */
public class MessageWriter {
    public static final int VARINT = 0;
    public static final int FIXED64 = 1;
    public static final int LENGTH = 2;
    public static final int FIXED32 = 5;

    public final OutputStream out;

    public MessageWriter(OutputStream out) {
        this.out = out;
    }

    public void writeInt(int field, int value) throws IOException {
        writeTagOf(field, VARINT);
        writeVarint(value);
    }

    public void writeInt32(int field, int value) throws IOException {
        writeInt(field, value);
    }

    public void writeEnum(int field, int value) throws IOException {
        writeInt(field, value);
    }

    public void writeTypeId(int field, int typeId) throws IOException {
        writeInt(field, typeId);
    }

    public void writeHeader(int field, int typeId) throws IOException {
        writeInt(field, typeId);
    }

    public void writeId(int field, int typeId) throws IOException {
        writeInt(field, typeId);
    }

    public void writeMessageHeader(int field, int typeId) throws IOException {
        writeInt(field, typeId);
    }

    public void writeMessageType(int field, int typeId) throws IOException {
        writeInt(field, typeId);
    }

    public void writeTag(int field, int typeId) throws IOException {
        writeInt(field, typeId);
    }

    public void writeLong(int field, long value) throws IOException {
        writeTagOf(field, VARINT);
        writeVarint(value);
    }

    public void writeInt64(int field, long value) throws IOException {
        writeLong(field, value);
    }

    public void writeBool(int field, boolean value) throws IOException {
        writeTagOf(field, VARINT);
        writeVarint(value ? 1 : 0);
    }

    public void writeBoolean(int field, boolean value) throws IOException {
        writeBool(field, value);
    }

    public void writeDouble(int field, double value) throws IOException {
        writeTagOf(field, FIXED64);
        long bits = Double.doubleToRawLongBits(value);
        for (int i = 0; i < 8; i++) {
            out.write((int) (bits >>> (8 * i)) & 0xff);
        }
    }

    public void writeFloat(int field, float value) throws IOException {
        writeTagOf(field, FIXED32);
        int bits = Float.floatToRawIntBits(value);
        for (int i = 0; i < 4; i++) {
            out.write((bits >>> (8 * i)) & 0xff);
        }
    }

    public void writeString(int field, String value) throws IOException {
        writeLengthDelimited(field, value.getBytes(StandardCharsets.UTF_8));
    }

    /** Note the order: the bytes first, then the field number. */
    public void writeBytes(byte[] value, int field) throws IOException {
        writeLengthDelimited(field, value);
    }

    /**
     * Writes {@code message} as a nested, length-prefixed field; {@code typed} and {@code base} go
     * to its writeTo, so a non-null base writes it as that (super) class.
     */
    public void writeMessage(int field, boolean typed, Class base, Message2 message) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        message.writeTo(new MessageWriter(body), typed, base);
        writeLengthDelimited(field, body.toByteArray());
    }

    private void writeLengthDelimited(int field, byte[] value) throws IOException {
        writeTagOf(field, LENGTH);
        writeVarint(value.length);
        out.write(value);
    }

    private void writeTagOf(int field, int wireType) throws IOException {
        writeVarint(((long) field << 3) | wireType);
    }

    private void writeVarint(long value) throws IOException {
        while ((value & ~0x7fL) != 0) {
            out.write((int) ((value & 0x7f) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }
}
