// Written from its caller: app.payment.cards.AddCreditCardController builds its CountryPicker over the host's router.
package routing;

/** Opens the screens a controller's screen leads to. */
public interface Router {
    /**
     * Opens the country list with the country of this code selected; a maybe of the country
     * picked, empty when the list is left without a pick. screenName names the opening screen.
     */
    Sh.g_2 openCountryPicker(String selectedCode, String screenName);
}
