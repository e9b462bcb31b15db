// Written from its caller (app.tasks2.DispatchingSupplier kind 0): handles the navigation info of a deep link or a push.
package app.tasks2;

import app.document.ValueHolder;
import app.logging.Logger2;

/**
 * Handles the navigation info a deep link or a push brings: a saved-place order shortcut is kept
 * in the value holder and its place id is handed on (DispatchingSupplier kind 0).
 */
public class NavigationProcessor {
    public final Logger2 logger = Logger2.forClass(NavigationProcessor.class);
    /** Where the current navigation info is kept (a ValueHolder). */
    public final Object valueHolder;

    public NavigationProcessor(ValueHolder valueHolder) {
        this.valueHolder = valueHolder;
    }
}
