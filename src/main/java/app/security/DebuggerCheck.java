/*
 * Security check that fails when a debugger was attached, under a MEDIUM severity descriptor.
 */
package app.security;

import android.os.Debug;

public final class DebuggerCheck extends SecurityCheck {
    public static final CheckDescriptor DEBUGGER_CHECK = new CheckDescriptor("SW04", "A debugger is attached to the App.", Severity.MEDIUM);
    /**
     * This is read once, when the object is built, so a debugger attached later does not change
     * isFailed.
     */
    public final boolean debuggerConnected = Debug.isDebuggerConnected();

    @Override // app.security.SecurityCheck
    public final boolean isFailed() {
        return this.debuggerConnected;
    }

    public DebuggerCheck() {
        super(DEBUGGER_CHECK);
    }
}
