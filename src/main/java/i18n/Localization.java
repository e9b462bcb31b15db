package i18n;

/** The texts of the add-card screen in the user's language: messages, labels and hints (English unless a screen gives its own). */
public interface Localization {
    default String noGatewaysError() {
        return "No payment gateway is available to add a card.";
    }

    default String paymentErrorHeader() {
        return "Payment error:";
    }

    default String cardAddedMessage() {
        return "The card is added.";
    }

    default String cardFailedMessage() {
        return "The card could not be added.";
    }

    default String serviceErrorMessage() {
        return "The payment service is not available. Please try again later.";
    }

    default String companySettingsErrorMessage() {
        return "The card could not be added with the company's payment settings.";
    }

    default String tooManyAttemptsMessage() {
        return "Too many attempts. Please try again later.";
    }

    default String zipCodeLabel() {
        return "ZIP code";
    }

    default String postalCodeLabel() {
        return "Postal code";
    }

    default String closeDescription() {
        return "Close";
    }

    default String addCardTitle() {
        return "Add card";
    }

    default String postalCodeHint() {
        return "Postal code";
    }

    default String cityHint() {
        return "City";
    }

    default String streetHint() {
        return "Street address";
    }

    default String payerHint() {
        return "Payer name";
    }

    default String phoneHint() {
        return "Phone number";
    }

    /** The card form's texts (addcard.AddCardView gives them as CardFormTexts): the caption under the card number. */
    default String cardFormSubtitle() {
        return "Your card details are sent encrypted.";
    }

    default String cardNumberHint() {
        return "Card number";
    }

    default String cardholderNameHint() {
        return "Cardholder name";
    }

    default String expiryHint() {
        return "MM/YY";
    }

    default String cvvHint() {
        return "CVC";
    }

    default String emailHint() {
        return "Email";
    }

    /** The label of the country field. */
    default String countryHint() {
        return "Country";
    }
}
