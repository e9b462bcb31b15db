package upsert;

/**
 * What the add-card form sends to save a card: the card's number, expiry (month, year) and CVV,
 * and the holder's billing details; the details a gateway doesn't ask for are null. The phone is
 * already formatted for its country. It is the card request the payment-account page syncer
 * sends (app.holder.CardRequest), with its fields in the order the form gives them.
 */
public final class UpsertCardParameters extends app.holder.CardRequest {

    public UpsertCardParameters(String cardNumber, Integer expiryMonth, Integer expiryYear, String cvv, String postalCode, String cardholderName, String email, String dni, String countryCode, String city, String streetAddress, String payerName, String phone) {
        this.cardNumber = cardNumber;
        this.expireMonth = expiryMonth;
        this.expireYear = expiryYear;
        this.cvv = cvv;
        this.postalCode = postalCode;
        this.holderName = cardholderName;
        this.email = email;
        this.identityNumber = dni;
        this.country = countryCode;
        this.city = city;
        this.streetAddress = streetAddress;
        this.payerName = payerName;
        this.phoneNumber = phone;
    }
}
