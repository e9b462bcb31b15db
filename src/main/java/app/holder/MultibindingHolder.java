// Written from its callers (app.locale2.AppComponent, app.di.AppComponent (its storage holder) and the app.checkout3 presenters): the app component's multibound bindings.
package app.holder;

import app.navigation2.Context2;
import di.provider.Provider;

/**
 * The bindings the app component gets from its multibinding module: the set of startup bindings
 * the stores are built with, and the navigation context the presenters open their screens
 * through. The presenters ask for the navigation context under several names; each call gets it
 * from the same provider.
 */
public final class MultibindingHolder {
    /** The set of bindings (a java.util.Set) the app component's stores are built with. */
    public final Provider setProvider;
    /** Provides the navigation context (a Context2). */
    public final Provider contextProvider;

    public MultibindingHolder(Provider setProvider, Provider contextProvider) {
        this.setProvider = setProvider;
        this.contextProvider = contextProvider;
    }

    public Context2 createContext() {
        return (Context2) this.contextProvider.get();
    }

    /** Same as createContext, under the name the booking order screen asks for its action factory by. */
    public Context2 createActionFactory() {
        return this.createContext();
    }

    /** Same as createContext. */
    public Context2 getNavigator() {
        return this.createContext();
    }

    /** Same as createContext. */
    public Context2 navigator() {
        return this.createContext();
    }

    /** Same as createContext. */
    public Context2 getRouter() {
        return this.createContext();
    }

    /** Same as createContext. */
    public Context2 router() {
        return this.createContext();
    }

    /** Same as createContext. */
    public Context2 navigation() {
        return this.createContext();
    }

    /** Same as createContext, under the name the route screen asks for its navigation context by (navigation.context()). */
    public Context2 context() {
        return this.createContext();
    }

    /** Same as createContext. */
    public Context2 context2() {
        return this.createContext();
    }

    /** Same as createContext. */
    public Context2 getSosHandler() {
        return this.createContext();
    }

    /** Same as createContext, under the name the top-up screen asks for its payment flow by. */
    public Context2 paymentFlow() {
        return this.createContext();
    }

    /** Same as createContext, under the name the card notification screens ask for it by. */
    public Context2 createNavigation() {
        return this.createContext();
    }
    /**
     * The account-side pickers, as the account edit screen reads them: the phone code picker opens
     * through the navigation context (as the user info screen opens it) and gives the code picked,
     * or completes empty when the user backs out.
     */
    public app.stripe.StripeAccountProvider getStripeAccountProvider() {
        return (screen, region, logName) -> {
            Context2 picker = this.createContext();
            return app.rx.Observable.wrap(picker.launcher.launchForResult(screen,
                    new app.contacts.PickerStartAction(picker, region, app.analytics.PhoneType.USER, screen, 0),
                    new app.contacts.PickerErrorAction(picker, 4)))
                    .flatMap((java.util.function.Function<Object, Object>) controller ->
                            app.rx.Observable.ofNullable(((app.checkout.flow.PhoneCodeController) controller).selectedCountry));
        };
    }
}
