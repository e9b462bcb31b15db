// Written from its caller (material.sidesheet.DispatchRunnable kind 2): the token of the trace section a font load opens.
package trace;

/** The current trace token (0 while none has been handed out). */
public final class TraceState {
    public static int token;

    private TraceState() {
    }
}
