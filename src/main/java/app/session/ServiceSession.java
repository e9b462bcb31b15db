// Written from its caller (app.checkout3.OrderCancelPresenter): the session's services as the order cancel screen reads them (SessionComponent is one).
package app.session;

import app.graph.ScopedComponent;
import app.pairs.ServiceBundle;
import app.rx.ClientContext;
import app.sms.PhoneNumberHelper;
import app.storage.Storage;
import di.provider.Provider;

/**
 * A session's component as the order screens read it: its services bundle, phone helper, stores,
 * client context and the connection (a SessionHolder) its requests go through.
 */
public abstract class ServiceSession extends ScopedComponent {
    /** Gives the session's connection (an app.di.SessionHolder over the session controller); set where the session is wired. */
    public Provider connectionProvider;

    protected ServiceSession(ScopedComponent scope) {
        super(scope);
    }

    public abstract ServiceBundle getBundle();

    public abstract PhoneNumberHelper getPhoneHelper();

    /** The session's stores (its preferences and documents). */
    public Storage getStorage() {
        return new Storage(preferences(), documentStore());
    }

    /** The session's client context (clientContext). */
    public ClientContext getClientContext() {
        return clientContext();
    }
}
