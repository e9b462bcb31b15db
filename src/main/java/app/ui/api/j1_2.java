// Written from its caller (app.tasks4.TaskRunner kind 22): the app-backgrounded event of the measurement lifecycle (play-services-measurement internals, R8 name j1_2), beside P1 it holds.
package app.ui.api;

import com.google.android.gms.internal.measurement.P1;

/** c the holder of the lifecycle that hears it (its c), a the time it happened, b the elapsed time. */
public final class j1_2 {
    public final P1 c;
    public final long a;
    public final long b;

    public j1_2(P1 c, long a, long b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }
}
