// Written from its callers (SupportScreen, ScreenFactory kind 11): the support screen's component that opens its child screens.
package app.mail;

import java.util.function.Consumer;
import java.util.function.Supplier;

import app.checkout.flow.Controller;
import app.containers.Container;
import app.helpers.LocationHelper;
import app.rx.Completable;
import events.Cache;

/**
 * Opens a child screen of the support screen (the legal entries): the child is built from the
 * component cache (context) and registered with the host's child registry.
 */
public final class BaseComponent extends Container {
    public final LocationHelper children;
    /** The app's navigator the child screens are shown through. */
    public final Object provider;

    public BaseComponent(LocationHelper children, Cache context, Object provider) {
        super(context);
        this.children = children;
        this.provider = provider;
    }

    /**
     * Opens the child the factory builds as the host's child (the consumer gets its id); completes
     * when the child ends.
     */
    public Completable start(Controller host, Supplier factory, Consumer onOpened) {
        return children.open(host, factory, onOpened).ignoreValue();
    }
}
