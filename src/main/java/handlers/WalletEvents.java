// Written from its caller (app.checkout3.MainMenuPresenter): the wallet repository's change streams.
package handlers;

import app.subjects.EventSubject;

/** One stream per kind of wallet change: cards added, changed, removed, and the whole wallet reset. */
public final class WalletEvents {
    public final EventSubject added = new EventSubject();
    public final EventSubject changed = new EventSubject();
    public final EventSubject removed = new EventSubject();
    public final EventSubject reset = new EventSubject();
}
