package wire;

/**
 * One question record of a DNS response before it is parsed: the queried name's bytes and the
 * record type asked for.
 */
public final class RawName {
    public final byte[] name;
    public final short type;

    public RawName(byte[] name, short type) {
        this.name = name;
        this.type = type;
    }
}
