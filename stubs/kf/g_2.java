package kf;

/** Stand-in for Nimbus JOSE's JOSEException (shortened kf.g_2): a JOSE operation (here key derivation) failed. */
public class g_2 extends Exception {
    public g_2(String message) {
        super(message);
    }

    public g_2(String message, Throwable cause) {
        super(message, cause);
    }
}
