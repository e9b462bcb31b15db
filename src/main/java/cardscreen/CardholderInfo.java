package cardscreen;

import country.Country;

/**
 * What the card screen shows of the card and its holder: the card data, which parts of the form
 * are shown (brands, scan, holder name), and each holder field with whether it is required.
 */
public final class CardholderInfo {
    public final CardData cardData;
    public final boolean showCardBrands;
    public final boolean showScan;
    public final boolean showCardholderName;
    public final String cardholderName;
    public final boolean nameRequired;
    public final String email;
    public final boolean emailRequired;
    public final String dni;
    public final boolean dniRequired;
    public final Country country;
    public final boolean countryRequired;
    public final String city;
    public final boolean cityRequired;
    public final String streetAddress;
    public final boolean streetAddressRequired;
    public final String payerName;
    public final boolean payerNameRequired;
    public final String phoneNumber;
    public final boolean phoneRequired;

    public CardholderInfo(CardData cardData, boolean showCardBrands, boolean showScan, boolean showCardholderName,
            String cardholderName, boolean nameRequired, String email, boolean emailRequired, String dni,
            boolean dniRequired, Country country, boolean countryRequired, String city, boolean cityRequired,
            String streetAddress, boolean streetAddressRequired, String payerName, boolean payerNameRequired,
            String phoneNumber, boolean phoneRequired) {
        this.cardData = cardData;
        this.showCardBrands = showCardBrands;
        this.showScan = showScan;
        this.showCardholderName = showCardholderName;
        this.cardholderName = cardholderName;
        this.nameRequired = nameRequired;
        this.email = email;
        this.emailRequired = emailRequired;
        this.dni = dni;
        this.dniRequired = dniRequired;
        this.country = country;
        this.countryRequired = countryRequired;
        this.city = city;
        this.cityRequired = cityRequired;
        this.streetAddress = streetAddress;
        this.streetAddressRequired = streetAddressRequired;
        this.payerName = payerName;
        this.payerNameRequired = payerNameRequired;
        this.phoneNumber = phoneNumber;
        this.phoneRequired = phoneRequired;
    }
}
