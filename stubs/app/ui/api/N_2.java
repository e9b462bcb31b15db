// Stand-in for play-services-measurement internals under R8's short name (app.ui.api.N_2): the measurement service's log (A its warning line).
package app.ui.api;

/** The service log: A the line warnings go to. */
public final class N_2 {
    public final y3.LogLine A = new y3.LogLine();
}
