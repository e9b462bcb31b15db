package tuples;

/**
 * One answer record of a DNS response before it is parsed: the owner name's bytes, the record
 * type, the time to live in seconds and the record data.
 */
public final class RawAnswer {
    public final byte[] name;
    public final short type;
    public final int ttl;
    public final byte[] data;

    public RawAnswer(byte[] name, short type, int ttl, byte[] data) {
        this.name = name;
        this.type = type;
        this.ttl = ttl;
        this.data = data;
    }
}
