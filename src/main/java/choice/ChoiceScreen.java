// Written from its callers (app.navigation2.ListFactory kind 1 opens it; app.pipeline.FetchStep kind 11 reads its dialog).
package choice;

import app.checkout.flow.BaseLocationScreen;
import app.messages.EntityId;

import events.Cache;

/**
 * A choice screen opened for one entity; the choice the user made in its dialog is kept in dialog,
 * which the flow that opened it reads once it closes (null while nothing was chosen).
 */
public class ChoiceScreen extends BaseLocationScreen {
    /** The entity the screen was opened for. */
    public final EntityId target;
    /** What the user chose in the screen's dialog; null while nothing was chosen. */
    public Object dialog;

    public ChoiceScreen(Cache cache, EntityId target) {
        super(cache);
        this.target = target;
    }
}
