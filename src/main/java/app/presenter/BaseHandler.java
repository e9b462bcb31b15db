package app.presenter;

import app.checkout.flow.BaseScreenPresenter;
import app.pairs.ServiceBundle;
import app.payment3.StringSource;

abstract public class BaseHandler<S, V> extends BaseScreenPresenter {

    public final int kind;

    /** The ride session and icon mapper of the controller, under the names the list screens read them by. */
    public final app.ride2.RideSession rideSession;
    public final app.icons.IconResourceMapper iconMapper;
    /**
     * The screen's state (the delegate) and the session, under the names the top-up presenter reads them by;
     * the state is set as it is built (createDelegate), since the presenter's stream reads it during construction.
     */
    public app.presenter3.BaseDataPresenter state;
    public final app.ride2.RideSession services;
    /** The session's strings, formatters and date formats, under the name the wallet screen binder reads them by. */
    public final app.ride2.RideSession localization;
    /** The icon mapper, under the name the wallet screen binder reads icons by. */
    public final app.icons.IconResourceMapper images;
    /** The app's theme, under the name the theme settings screen tints its header icon by (themes.current()). */
    public final app.theme.ThemeProvider themes = new app.theme.ThemeProvider();

    public BaseHandler(ServiceBundle bundle, int kind) {
        super(bundle);
        this.kind = kind;
        this.rideSession = settings;
        this.iconMapper = preferences;
        this.state = delegate;
        this.services = settings;
        this.localization = settings;
        this.images = preferences;
    }

    /**
     * Both branches return the same source, so the kind value currently has no effect on which
     * strings are used.
     */
    public final StringSource settings() {
        switch (kind) {
            case 0:
                return settings.getResolver();
            default:
                return settings.getResolver();
        }
    }

    /** The strings of the session, under the name the list screens call: the same source as settings(). */
    public final StringSource getStringSource() {
        return settings();
    }

    /** The attached view that results are handed to; empty when no view is attached. */
    public final java.util.Optional getResultListener() {
        return getController();
    }

    /** The attached view (getController), under the name the wallet screens hand their events to it by. */
    public final java.util.Optional listener() {
        return getController();
    }

    public final StringSource createStrings() {
        return settings();
    }

    /** The texts of the session's language. */
    public final app.strings.PlaceStrings texts() {
        return settings.getStore();
    }

    /**
     * Builds the screen's state, for the presenters that name it so; createDelegate hands it to
     * the controller. A presenter overrides this or createDelegate.
     */
    public app.presenter3.BaseDataPresenter createState() {
        throw new IllegalStateException(getClass().getName() + " builds its state in createDelegate");
    }

    @Override
    public app.presenter3.BaseDataPresenter createDelegate() {
        state = createState();
        return state;
    }

    public final StringSource walletStrings() {
        return settings();
    }
}
