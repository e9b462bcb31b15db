// Written from its callers (app.checkout3.RoutePresenter, screen.HeaderViewModel.Screens): a screen's layout as the screens list gives it, over the service bundle its binder is built from.
package app.pairs;

/** A screen to bind: the service bundle (strings, icons, clock and scheduler) its binder works with. */
public final class LayoutHolder {
    public final ServiceBundle bundle;

    public LayoutHolder(ServiceBundle bundle) {
        this.bundle = bundle;
    }
}
