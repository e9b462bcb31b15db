// Written from its callers (app.checkout3.MainSideMenuCallback): where the main screen keeps the side menu view and its host activity while they are attached.
package app.sidemenu;

/**
 * The side menu view (the activity's side menu toggle) and the activity hosting it, as the main
 * screen's side menu callback sets them on attach and clears them (null) on detach.
 */
public final class SideMenuSlot {
    private Object view;
    private Object host;

    public void setView(Object view) {
        this.view = view;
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
