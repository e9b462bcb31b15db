package app.wire;

import app.proto.ExtensionRegistry;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads the fields {@link app.io.MessageWriter} writes. A message is read by asking the registry
 * for the class its type id (field 1) names and handing it each later field by number through
 * {@link Message2#readField}; the message reads the value with one of the read methods, and a field
 * it doesn't know is skipped. Bytes that don't make a message, a type id no registry knows, and a
 * message left without its required fields are refused with {@link ParseException}.
 */
public class MessageReader {
    private static final int VARINT = 0;
    private static final int FIXED64 = 1;
    private static final int LENGTH = 2;
    private static final int FIXED32 = 5;

    private final byte[] data;
    private int pos;
    private int limit;
    private int field;
    private int wireType;
    private boolean consumed;

    public MessageReader(byte[] data) {
        this.data = data;
        this.pos = 0;
        this.limit = data.length;
    }

    /** Reads a whole frame, as a message's writeTo wrote it at the top level. */
    public Message2 readRoot(ExtensionRegistry registry) {
        Message2 message = readBody(registry);
        if (pos != data.length) {
            throw new ParseException("Trailing bytes after message");
        }
        return message;
    }

    /** Reads the nested message of the current field. */
    public Message2 readMessage(ExtensionRegistry registry) {
        expect(LENGTH);
        int length = readLength();
        int savedLimit = limit;
        limit = pos + length;
        Message2 message = readBody(registry);
        limit = savedLimit;
        consumed = true;
        return message;
    }

    public String readString() {
        return new String(readBytes(), StandardCharsets.UTF_8);
    }

    public byte[] readBytes() {
        expect(LENGTH);
        int length = readLength();
        byte[] value = Arrays.copyOfRange(data, pos, pos + length);
        pos += length;
        consumed = true;
        return value;
    }

    public int readInt() {
        return (int) readLong();
    }

    public int readInt32() {
        return readInt();
    }

    public int readEnum() {
        return readInt();
    }

    public long readLong() {
        expect(VARINT);
        consumed = true;
        return readVarint();
    }

    public long readInt64() {
        return readLong();
    }

    public boolean readBool() {
        return readLong() != 0;
    }

    public boolean readBoolean() {
        return readBool();
    }

    public double readDouble() {
        expect(FIXED64);
        consumed = true;
        return Double.longBitsToDouble(readFixed(8));
    }

    public float readFloat() {
        expect(FIXED32);
        consumed = true;
        return Float.intBitsToFloat((int) readFixed(4));
    }

    private Message2 readBody(ExtensionRegistry registry) {
        if (pos >= limit) {
            throw new ParseException("Empty message");
        }
        readTag();
        if (field != 1 || wireType != VARINT) {
            throw new ParseException("Message does not start with its type id");
        }
        int typeId = (int) readVarint();
        Message2 message = registry.create(typeId);
        if (message == null) {
            throw new ParseException("Unknown message type id " + typeId);
        }
        while (pos < limit) {
            readTag();
            consumed = false;
            boolean known;
            try {
                known = message.readField(this, registry, field);
            } catch (IOException e) {
                throw new ParseException("Can't read field " + field + " of " + message.getClass().getName() + ": " + e);
            }
            if (!known || !consumed) {
                skip();
            }
        }
        if (pos != limit) {
            throw new ParseException("Field runs past the end of its message");
        }
        if (!message.isInitialized()) {
            throw new ParseException("Message " + message.getClass().getName() + " is missing a required field");
        }
        return message;
    }

    private void readTag() {
        long tag = readVarint();
        field = (int) (tag >>> 3);
        wireType = (int) (tag & 7);
        if (field <= 0) {
            throw new ParseException("Bad field number " + field);
        }
    }

    private void expect(int type) {
        if (wireType != type) {
            throw new ParseException("Field " + field + " has wire type " + wireType + ", expected " + type);
        }
    }

    private void skip() {
        switch (wireType) {
            case VARINT:
                readVarint();
                break;
            case FIXED64:
                readFixed(8);
                break;
            case LENGTH:
                // The length is read first: pos moves past it before the value is skipped.
                int length = readLength();
                pos += length;
                break;
            case FIXED32:
                readFixed(4);
                break;
            default:
                throw new ParseException("Unknown wire type " + wireType + " of field " + field);
        }
        if (pos > limit) {
            throw new ParseException("Truncated message");
        }
    }

    private int readLength() {
        long length = readVarint();
        if (length < 0 || length > limit - pos) {
            throw new ParseException("Truncated message");
        }
        return (int) length;
    }

    private long readVarint() {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (pos >= limit) {
                throw new ParseException("Truncated message");
            }
            int b = data[pos++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new ParseException("Malformed varint");
    }

    private long readFixed(int size) {
        if (limit - pos < size) {
            throw new ParseException("Truncated message");
        }
        long value = 0;
        for (int i = 0; i < size; i++) {
            value |= (long) (data[pos++] & 0xff) << (8 * i);
        }
        return value;
    }
}
