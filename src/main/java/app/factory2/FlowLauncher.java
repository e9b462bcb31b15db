// Written from its callers (app.callbacks3.ImageSharePresenter): the navigation context a screen opens its child flows through.
package app.factory2;

import app.base.ViewRef;
import app.helpers.LocationHelper;
import app.navigation.ActivityNavigator;
import app.navigation2.Context2;
import events.Cache;

/**
 * A navigation context (Context2: createFlow, open, the routers' navigator) for one screen, kept
 * with the scope's child registry its flows' children are recorded in. Its Android context is the
 * navigator's current activity (none when no activity is shown yet).
 */
public final class FlowLauncher extends Context2 {
    /** The scope's registry of child controllers. */
    public final LocationHelper registry;

    public FlowLauncher(LocationHelper registry, Cache cache, ViewRef navigator) {
        super(navigator instanceof ActivityNavigator ? ((ActivityNavigator) navigator).activity : null, cache, navigator);
        this.registry = registry;
    }
}
