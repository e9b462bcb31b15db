package app.strings;


import strings.Localized;
/**
 * Localized texts of the account and code-entry screens, in the language the set was made for.
 */
public interface Strings {
    String okText();

    String resendCodeText();

    String invalidEmailError();

    String invalidPhoneError();

    String codeDialogTitle();

    String codeDialogHint();

    String codeDialogConfirm();

    String pharmacy();
    String more();
    String home();
    String thankYou();
    String minimarket();
    String express();
    String priceRange(String minimum, String maximum);
    String other();
    String cancelledNoShowMessage();
    String stop();
    String defaultTips();
    String cancelWarning();
    String allDriversBusy();
    String driverAssignedLater();
    String enterPromoCode();
    String orderStarted();
    String invitationsLeft(String count);
    String referralCodeHint();
    String lookingForDriver();
    String driverAssigned();
    String inviteShareText(String inviteCode, String deepLink);
    String deleteOrder();
    String cancelOrderConfirmation();
    String dropOffAddress();
    String paymentDeclined();
    String orderStartedAt(String time);
    String share();
    String seatCount(String value, String plural);
    String market();
    String setUpOrder();
    String searchingForDriver();
    String addPaymentMethod();
    String inviteMessage(String inviteCode, String defaultDiscount, String appName, String deepLink);
}
