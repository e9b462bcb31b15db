// Written from its callers (app.tasks2.DispatchingSupplier kind 0; MainScreen's order status tracker, whose deep-link chains read it): handles the navigation info of a deep link or a push.
package app.tasks2;

import app.document.ValueHolder;
import app.logging.Logger2;

/**
 * Handles the navigation info a deep link or a push brings: the main screen's order status tracker
 * reads each one from updates() and opens what it names (wallet, notification centre, delivery,
 * promo code); a saved-place order shortcut is kept in the value holder and its place id is handed
 * on (DispatchingSupplier kind 0).
 */
public class NavigationProcessor {
    public final Logger2 logger = Logger2.forClass(NavigationProcessor.class);
    /** Where the current navigation info is kept (a ValueHolder). */
    public final Object valueHolder;
    /** The promo code chain's last code (null before any). */
    public Object lastState;

    public NavigationProcessor(ValueHolder valueHolder) {
        this.valueHolder = valueHolder;
    }

    /** The navigation infos this processor reads (made at the first updates()). */
    private Sh.l infos;

    /**
     * The navigation infos the launcher hands on (NavigationInfoProvider): the one waiting there
     * (handed on before a main screen was there), which is then no longer waiting, and those after.
     */
    public Sh.l updates() {
        if (infos == null) {
            ri.b_2 published = navigation.NavigationInfoProvider.getNavigationInfoObservable();
            Object waiting = published.getValue();
            published.state.compareAndSet(waiting, null);
            infos = waiting == null ? published : Sh.l.h(Sh.l.u(waiting), published);
        }
        return infos;
    }
}
