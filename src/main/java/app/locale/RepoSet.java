// Written from its caller (app.di.AppComponent.createSyncEngine, and PhoneNumberResult.queryByIds which sends through it): the repositories' message router.
package app.locale;

import app.locale2.MessageRouter;

/** The set of repositories the card-key engine works for: the message router they send through. */
public final class RepoSet {
    public final MessageRouter router;

    public RepoSet(MessageRouter router) {
        this.router = router;
    }
}
