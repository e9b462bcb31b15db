// Written from its caller: app.payment.cards.AddCreditCardController lets the user pick the country of the billing address and of the phone number.
package picker;

import app.pairs.ServiceBundle;
import routing.Router;

/** Lets the user pick a country from the list the router opens, for the screen whose host is given. */
public final class CountryPicker {
    public final Object host;
    public final ServiceBundle services;
    public final Router router;

    public CountryPicker(Object host, ServiceBundle services, Router router) {
        this.host = host;
        this.services = services;
        this.router = router;
    }

    /** A maybe of the country the user picks (country.Country) for the controller, with the current code selected. */
    public Sh.g_2 show(Object controller, String selectedCode, String screenName) {
        return router.openCountryPicker(selectedCode, screenName);
    }
}
