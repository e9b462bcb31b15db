// Written from its caller app.checkout.flow.ScreenFactory (kind 17): the screen that shows a bonus; onClose runs when it is closed.
package app.checkout3;

import app.bonus.BonusDetails;
import app.checkout.flow.BaseLocationScreen;
import events.Cache;

public class BonusPresenter extends BaseLocationScreen {
    public final BonusDetails details;
    public final Object onClose;

    public BonusPresenter(Cache cache, BonusDetails details, Object onClose) {
        super(cache);
        this.details = details;
        this.onClose = onClose;
    }
}
