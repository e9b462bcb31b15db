// Written from its callers (app.locale2.AppComponent.createFeed): the user's feed.
package app.feed;

import app.document.ConfigAccess;
import app.flow3.UserSource;
import app.rx.ClientContext;

/** The feed of the shared user source, read with the session's config access and client context. */
public final class Feed {
    public final UserSource userSource;
    public final ConfigAccess configAccess;
    public final ClientContext clientContext;

    public Feed(UserSource userSource, ConfigAccess configAccess, ClientContext clientContext) {
        this.userSource = userSource;
        this.configAccess = configAccess;
        this.clientContext = clientContext;
    }
}
