// Written from its callers: app.payment.cards.AddCreditCardController (and the controllers extending it) read their screen host as host: its router, locales, permissions, handler and session.
package app.payment.cards;

import android.os.Handler;
import android.os.Looper;

import app.core3.LocaleProvider;
import app.core3.PermissionRequester;
import localization.LocalizationProvider;

/**
 * What the screen that shows a controller gives it: the router that opens further screens (a
 * routing.Router, a navigation.AppRouter), the app's locales, the permission requests, the main
 * thread's handler, the texts and the session. The activity hosting the controllers sets current.
 */
public class ControllerHost {
    /** The host of the controllers created now; set by the screen that shows them. */
    public static ControllerHost current;

    public final Object router;
    public final LocaleProvider locales;
    public final PermissionRequester permissionRequester;
    public final LocalizationProvider localization;
    public final Session session;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The app's components the controllers take their services from (inject); the screen showing them sets it. */
    public app.di.ComponentHolder components;

    public ControllerHost(Object router, LocaleProvider locales, PermissionRequester permissionRequester, LocalizationProvider localization, Session session) {
        this.router = router;
        this.locales = locales;
        this.permissionRequester = permissionRequester;
        this.localization = localization;
        this.session = session;
    }

    /**
     * The host of the controllers built on a scope when no screen has set one: the scope's
     * permission requester and the session's locale, the card screen's texts, and the signed-in
     * user (a guest until the session has one) with the brand's environment. Screens are opened
     * through the app's navigator, so no router is given.
     */
    public static ControllerHost forScope(app.processor.Processor scope) {
        app.passenger.TradeSessionController actor = scope.dispatcher;
        Object brand = actor.brandConfig;
        app.api2.Environment environment = brand instanceof app.api2.BrandConfig ? ((app.api2.BrandConfig) brand).serviceSpace : null;
        Session session = new Session(new api.UserState(actor.connectionState == null), new api.BuildInfo(environment));
        ControllerHost host = new ControllerHost(null, actor.getLocaleProvider(), scope.getPermissionChecker(),
                () -> new i18n.Localization() {
                }, session);
        return host;
    }

    public PermissionRequester permissions() {
        return permissionRequester;
    }

    public Handler handler() {
        return mainHandler;
    }

    /** The signed-in user (api.UserState) and the build the app runs as (api.BuildInfo). */
    public static final class Session {
        public final Object user;
        public final Object build;

        public Session(Object user, Object build) {
            this.user = user;
            this.build = build;
        }
    }
}
