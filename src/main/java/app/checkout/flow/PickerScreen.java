// Written from its caller ScreenFactory (kinds 5 and 6): a picker screen, bound with its arguments; onClose runs when it closes.
package app.checkout.flow;

import app.pickers.PickerArgs;
import app.ui.api.Router;
import events.Cache;

public class PickerScreen extends BaseLocationScreen {
    public final Router router;
    /** Runs when the picker closes (null: nothing runs). */
    public Runnable onClose;
    /** The arguments it was bound with (null until bound). */
    public PickerArgs args;

    public PickerScreen(Cache cache, Router router) {
        super(cache);
        this.router = router;
    }

    public void bind(PickerArgs args) {
        this.args = args;
    }

    /** Closing the picker runs onClose first. */
    @Override
    public void close() {
        if (onClose != null) {
            onClose.run();
        }
        super.close();
    }
}
