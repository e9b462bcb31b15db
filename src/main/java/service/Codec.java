package service;

/** Markers of the remote calls' parcels: flag is the int written before an optional value that is present. */
public final class Codec {
    public static final int flag = 1;
    public static final int absent = 0;

    private Codec() {
    }
}
