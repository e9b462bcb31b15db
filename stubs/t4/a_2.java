package t4;

/**
 * Stand-in for Play Core's InstallException (shortened t4.a_2): an install or update request
 * failed with the error code a (-9: the Play Store's service can't be reached).
 */
public class a_2 extends Exception {
    public final int a;

    public a_2(int errorCode, int unused) {
        super("Install Error(" + errorCode + ")");
        this.a = errorCode;
    }
}
