// Stand-in for play-services-measurement internals under R8's short name (app.ui.api.i1): the measurement lifecycle (what hears the app going to the background).
package app.ui.api;

/** i the session tracker, e whether the app is in the background, b the service; U the dispatcher; S the client's version source. */
public final class i1 extends y3.Component {
    public final l1_2 i = new l1_2();
    public boolean e;
    public final Object b;

    public i1(y3.k0_2 service) {
        this.b = service;
    }

    public y3.z0_2 U() {
        return ((y3.k0_2) b).G;
    }

    public S0_2.Version S() {
        return ((y3.k0_2) b).n().S();
    }
}
