package Bh;

/**
 * An unchecked error that carries a checked one out of a call that can't throw it, such as a
 * RemoteException from a remote delegate (kind 21) or a missing digest algorithm.
 */
public final class a_2 extends RuntimeException {
    public final int kind;

    public a_2(int kind, Throwable cause) {
        super(cause);
        this.kind = kind;
    }

    public a_2(Throwable cause, String message) {
        super(message, cause);
        this.kind = 0;
    }
}
