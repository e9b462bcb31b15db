package app.events2;

import app.phone2.PhoneCode;

/**
 * The whole card form at once: the card's contact fields, every other field's text and whether each
 * field is shown.
 */
public final class CardFormState {
    public final ContactInfo card;
    public final boolean cardNumberVisible;
    public final boolean expiryVisible;
    public final boolean cvvVisible;
    public final String name;
    public final boolean nameVisible;
    public final String email;
    public final boolean emailVisible;
    public final String dni;
    public final boolean dniVisible;
    public final PhoneCode country;
    public final boolean countryVisible;
    public final String city;
    public final boolean cityVisible;
    public final String streetAddress;
    public final boolean streetAddressVisible;
    public final String payerName;
    public final boolean payerNameVisible;
    public final String nationalNumber;
    public final boolean phoneVisible;

    public CardFormState(ContactInfo card, boolean cardNumberVisible, boolean expiryVisible, boolean cvvVisible,
            String name, boolean nameVisible, String email, boolean emailVisible, String dni, boolean dniVisible,
            PhoneCode country, boolean countryVisible, String city, boolean cityVisible, String streetAddress,
            boolean streetAddressVisible, String payerName, boolean payerNameVisible, String nationalNumber,
            boolean phoneVisible) {
        this.card = card;
        this.cardNumberVisible = cardNumberVisible;
        this.expiryVisible = expiryVisible;
        this.cvvVisible = cvvVisible;
        this.name = name;
        this.nameVisible = nameVisible;
        this.email = email;
        this.emailVisible = emailVisible;
        this.dni = dni;
        this.dniVisible = dniVisible;
        this.country = country;
        this.countryVisible = countryVisible;
        this.city = city;
        this.cityVisible = cityVisible;
        this.streetAddress = streetAddress;
        this.streetAddressVisible = streetAddressVisible;
        this.payerName = payerName;
        this.payerNameVisible = payerNameVisible;
        this.nationalNumber = nationalNumber;
        this.phoneVisible = phoneVisible;
    }
}
