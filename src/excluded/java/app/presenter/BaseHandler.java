package app.presenter;

import app.checkout.flow.BaseScreenPresenter;
import app.pairs.ServiceBundle;
import app.payment3.StringSource;

abstract public class BaseHandler extends BaseScreenPresenter {

    public final int kind;

    /** The ride session, icon mapper and screen delegate of the controller, under the names the list screens read them by. */
    public final app.ride2.RideSession rideSession;
    public final app.icons.IconResourceMapper iconMapper;
    public final app.presenter3.BaseDataPresenter screen;

    public BaseHandler(ServiceBundle bundle, int kind) {
        super(bundle);
        this.kind = kind;
        this.rideSession = settings;
        this.iconMapper = preferences;
        this.screen = delegate;
    }

    /**
     * Both branches return the same source, so the kind value currently has no effect on which
     * strings are used.
     */
    public final StringSource settings() {
        switch (kind) {
            case 0:
                return settings.strings();
            default:
                return settings.strings();
        }
    }

    /** The same source as settings(), under the names the notification, theme and wallet screens call. */
    public final StringSource strings() {
        return settings();
    }

    public final StringSource walletStrings() {
        return settings();
    }
}
