package app.settings;

/**
 * The wallet screens' texts in the user's language: top-up status and dialogs, payment errors,
 * the trip rating captions and the transaction filter titles. Each has its English text here.
 */
public interface FormatProvider {
    default String amountLabel() {
        return "Amount";
    }

    default String paymentMethodLabel() {
        return "Payment method";
    }

    /** Title of the top-up screen of one payment method, by the method's display name. */
    default String paymentTitle(String methodName) {
        return "Top up with " + methodName;
    }

    /** Message of the dialog that confirms paying with an e-wallet app (GoPay, DANA). */
    default String paymentMessage() {
        return "You will be taken to the payment app to confirm the payment.";
    }

    default String paymentErrorTitle() {
        return "Payment error";
    }

    default String paymentErrorMessage() {
        return "The payment could not be completed.";
    }

    default String genericErrorMessage() {
        return "Something went wrong. Please try again.";
    }

    default String invalidPhoneMessage() {
        return "The phone number is not valid.";
    }

    default String paymentFailedMessage() {
        return "The payment failed. Please try again.";
    }

    default String statusTitle() {
        return "Top-up status";
    }

    default String couponTopUpText() {
        return "Your balance was topped up with a coupon.";
    }

    /** Top-up confirmation for a card, by the card's label (for example its masked number). */
    default String cardTopUpText(String card) {
        return "Your balance was topped up with card " + card + ".";
    }

    /** Top-up confirmation for another method, by the method's display name. */
    default String methodTopUpText(String methodName) {
        return "Your balance was topped up with " + methodName + ".";
    }

    default String noRatingText() {
        return "Rate your trip";
    }

    default String rating1Text() {
        return "Terrible";
    }

    default String rating2Text() {
        return "Bad";
    }

    default String rating3Text() {
        return "Okay";
    }

    default String rating4Text() {
        return "Good";
    }

    default String rating5Text() {
        return "Excellent";
    }

    default String eWalletDialogTitle() {
        return "DANA";
    }

    default String eWalletDialogMessage() {
        return "You will be taken to DANA to confirm the payment.";
    }

    default String eWalletDialogButton() {
        return "Continue";
    }

    default String walletDialogTitle() {
        return "GoPay";
    }

    default String walletDialogMessage() {
        return "You will be taken to GoPay to confirm the payment.";
    }

    default String walletDialogButton() {
        return "Continue";
    }

    default String attentionTitle() {
        return "Attention";
    }
}
