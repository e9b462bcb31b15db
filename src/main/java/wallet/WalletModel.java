// Written from its caller (material.sidesheet.DispatchRunnable kind 11): the wallet screen's model, whose events subject carries the screen's events.
package wallet;

import app.subjects.EventSubject;

/** The subject the wallet screen's events (such as the create-wallet error) go out on. */
public final class WalletModel {
    public final Object events;

    public WalletModel(EventSubject events) {
        this.events = events;
    }
}
