// Stand-in for play-services-measurement internals under R8's short name (app.ui.api.U): the upload worker's scheduler (a its worker).
package app.ui.api;

/** Runs its worker's pending uploads (TaskRunner kind 21 calls a.G()). */
public final class U {
    public final x1_2 a;

    public U(x1_2 a) {
        this.a = a;
    }
}
