package android.support.v4.media.session;

/**
 * Error helpers of the stream operators under the short name the code uses: t rethrows an error
 * that must never be swallowed before an operator reports a caught one downstream.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Throws the error again when it is fatal (a VirtualMachineError, ThreadDeath or LinkageError);
     * any other error returns, so the caller can pass it on.
     */
    @SuppressWarnings("deprecation")
    public static void t(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }
}
