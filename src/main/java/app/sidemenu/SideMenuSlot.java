// Written from its callers (app.checkout3.MainSideMenuCallback): where the main screen keeps the side menu view and its host activity while they are attached.
package app.sidemenu;

/**
 * The side menu view (the activity's side menu toggle) and the activity hosting it, as the main
 * screen's side menu callback sets them on attach and clears them (null) on detach. The view is
 * the view of the side menu's controller (menu, the main screen's MainMenuPresenter), which its
 * scope starts when the first view comes.
 */
public final class SideMenuSlot {
    private Object view;
    private Object host;
    private app.checkout.flow.Controller menu;

    /** The side menu's controller, which the main screen builds (it hears its own view attach and detach). */
    public void setMenu(app.checkout.flow.Controller menu) {
        this.menu = menu;
    }

    public app.checkout.flow.Controller getMenu() {
        return menu;
    }

    public void setView(Object view) {
        this.view = view;
        if (view != null) {
            menu.processor.getController(menu.register());
        }
        menu.setResult((app.events3.Subscribable) view);
    }

    public void setHost(Object host) {
        this.host = host;
    }

    /** The attached side menu view; null while none is attached. */
    public Object getView() {
        return view;
    }

    /** The attached host activity; null while none is attached. */
    public Object getHost() {
        return host;
    }
}
