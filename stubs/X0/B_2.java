// Stand-in for a library's disposal helper under the shortened name the code calls (X0.B_2; the code doesn't tell its library): g disposes a subscription handle.
package X0;

/** Disposal of subscription handles that may be missing. */
public final class B_2 {
    private B_2() {
    }

    /** Disposes the handle unless it is null or already disposed. */
    public static void g(Th.c_2 handle) {
        if (handle != null && !handle.isDisposed()) {
            handle.c();
        }
    }
}
