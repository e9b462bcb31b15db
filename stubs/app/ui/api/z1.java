// Stand-in for play-services-measurement internals under R8's short name (app.ui.api.z1): the app info a service client sends with a call.
package app.ui.api;

/** The app info of a call: whether it is for a background event. */
public final class z1 {
    public final boolean background;

    public z1(boolean background) {
        this.background = background;
    }
}
