package app.settings;

/**
 * The wallet screens' texts in the user's language: top-up status and dialogs, payment errors,
 * the trip rating captions and the transaction filter titles.
 */
public interface FormatProvider {
    String amountLabel();

    String paymentMethodLabel();

    /** Title of the top-up screen of one payment method, by the method's display name. */
    String paymentTitle(String methodName);

    String paymentErrorTitle();

    String paymentErrorMessage();

    String genericErrorMessage();

    String invalidPhoneMessage();

    String paymentFailedMessage();

    String statusTitle();

    String couponTopUpText();

    /** Top-up confirmation for a card, by the card's label (for example its masked number). */
    String cardTopUpText(String card);

    /** Top-up confirmation for another method, by the method's display name. */
    String methodTopUpText(String methodName);

    String noRatingText();

    String rating1Text();

    String rating2Text();

    String rating3Text();

    String rating4Text();

    String rating5Text();

    String eWalletDialogTitle();

    String eWalletDialogMessage();

    String eWalletDialogButton();

    String walletDialogTitle();

    String walletDialogMessage();

    String walletDialogButton();

    String attentionTitle();
}
