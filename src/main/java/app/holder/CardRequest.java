package app.holder;

/**
 * The card details a passenger enters to add a card: number, expiry, CVV and the payer's details
 * that a payment gateway may require.
 */
public class CardRequest {
    public String cardNumber;
    public Integer expireMonth;
    public Integer expireYear;
    public String cvv;
    public String holderName;
    public String email;
    public String identityNumber;
    public String postalCode;
    public String country;
    public String city;
    public String streetAddress;
    public String payerName;
    public String phoneNumber;
}
