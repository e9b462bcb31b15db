// Written from its callers (app.factory2.ScreenFactory and app.navigation2.ListFactory build it; text.appearance.Mapper kind 7 reads its selection).
package app.sheet;

import app.checkout.flow.BaseLocationScreen;
import app.messages.EntityId;

import events.Cache;

/**
 * A bottom sheet screen opened for one entity; what the user picked in it is kept in selection,
 * which the flow that opened it reads once it closes (null while nothing was picked).
 */
public class BottomSheetScreen extends BaseLocationScreen {
    /** The entity the sheet was opened for. */
    public final EntityId target;
    /** What the user picked in the sheet; null while nothing was picked. */
    public Object selection;

    public BottomSheetScreen(Cache cache, EntityId target) {
        super(cache);
        this.target = target;
    }
}
