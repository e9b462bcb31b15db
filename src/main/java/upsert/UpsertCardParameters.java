package upsert;

/**
 * What the add-card form sends to save a card: the card's number, expiry (month, year) and CVV,
 * and the holder's billing details; the details a gateway doesn't ask for are null. The phone is
 * already formatted for its country.
 */
public final class UpsertCardParameters {
    public final String cardNumber;
    public final Integer expiryMonth;
    public final Integer expiryYear;
    public final String cvv;
    public final String postalCode;
    public final String cardholderName;
    public final String email;
    public final String dni;
    public final String countryCode;
    public final String city;
    public final String streetAddress;
    public final String payerName;
    public final String phone;

    public UpsertCardParameters(String cardNumber, Integer expiryMonth, Integer expiryYear, String cvv, String postalCode, String cardholderName, String email, String dni, String countryCode, String city, String streetAddress, String payerName, String phone) {
        this.cardNumber = cardNumber;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cvv = cvv;
        this.postalCode = postalCode;
        this.cardholderName = cardholderName;
        this.email = email;
        this.dni = dni;
        this.countryCode = countryCode;
        this.city = city;
        this.streetAddress = streetAddress;
        this.payerName = payerName;
        this.phone = phone;
    }
}
