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
}
