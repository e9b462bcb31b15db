package i18n;

/** The texts of the add-card screen in the user's language: messages, labels and hints. */
public interface Localization {
    String noGatewaysError();

    String paymentErrorHeader();

    String cardAddedMessage();

    String cardFailedMessage();

    String serviceErrorMessage();

    String companySettingsErrorMessage();

    String tooManyAttemptsMessage();

    String zipCodeLabel();

    String postalCodeLabel();

    String closeDescription();

    String addCardTitle();

    String postalCodeHint();

    String cityHint();

    String streetHint();

    String payerHint();

    String phoneHint();

    /** The card form's texts (addcard.AddCardView gives them as CardFormTexts): the caption under the card number. */
    String cardFormSubtitle();

    String cardNumberHint();

    String cardholderNameHint();

    String expiryHint();

    String cvvHint();

    String emailHint();

    /** The label of the country field. */
    String countryHint();
}
