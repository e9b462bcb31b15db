package app.localization;

import util.TextConcat;
import text.MessageFormatter;
import app.strings.TextFormatter;

/**
 * Texts of the support e-mail: its subject about an order of a named account, or the general one.
 * A language set overrides them with its own words; these are the English ones.
 */
public interface AppStrings {

    default String orderSubject(String name, String phone) {
        StringBuilder subject = new StringBuilder("Question about my order");
        if (name != null && !name.isEmpty()) {
            subject.append(" - ").append(name);
        }
        if (phone != null && !phone.isEmpty()) {
            subject.append(" (").append(phone).append(')');
        }
        return subject.toString();
    }

    default String generalSubject() {
        return "Question about the app";
    }

    default String topUpCodeLabel() {
        return "with top-up code";
    }

    default String appearanceTitle() {
        return "App appearance";
    }

    default String confirmationRequired() {
        return "Confirmation required";
    }

    default String topUpByCard() {
        return "Top up by card";
    }

    default String all() {
        return "All";
    }

    default String fullName() {
        return "Full name";
    }

    default String veryBad() {
        return "Very bad";
    }

    default String topUpAmount() {
        return "Top-up amount";
    }

    default String good() {
        return "Good";
    }

    default String notifications() {
        return "Notifications";
    }

    default String walletAddedMessage(String amount, String method) {
        return TextFormatter.e(amount, "  added to your Wallet with ", method);
    }

    default String generateNewCode() {
        return "Generate a new code";
    }

    default String getActualBalanceLabel(String value) {
        return TextFormatter.withPrefix("Actual balance: ", value);
    }

    default String getMaxTopUpMessage(String value) {
        return TextFormatter.withPrefix("Maximum top-up amount is ", value);
    }

    default String getTopUpLabel(String value) {
        return TextFormatter.withPrefix("Top up with ", value);
    }

    default String getWithCardLabel(String value) {
        return TextFormatter.withPrefix("with card: ", value);
    }

    default String getOpenDanaAppLabel() {
        return "Open DANA app";
    }

    default String getOpenGoPayAppLabel() {
        return "Open GoPay app";
    }

    default String getAppNotInstalledMessage() {
        return "If the DANA app is not installed on your phone, you will be redirected to the app store.";
    }

    default String getTransactionFailedMessage() {
        return "Transaction failed. Please choose another card or payment type, or contact support.";
    }

    default String getNoNotificationsMessage() {
        return "No notifications yet. Let\u2019s keep in touch!";
    }

    default String getLightModeLabel() {
        return "Light mode";
    }

    default String formatAmountLabel(String amount) {
        return TextConcat.join("Amount, ", amount);
    }

    default String getReadPrivacyPolicyLabel() {
        return "Read Privacy Policy";
    }

    default String getProblemMessage() {
        return "Problem occurred. Please verify the phone number you entered before for errors.";
    }

    default String getOrderCompletedText() {
        return "Order is completed";
    }

    default String getPaidWithMethodText(String method) {
        return TextConcat.prefixed("with ", method);
    }

    default String getCopyCodeLabel() {
        return "Copy code";
    }

    default String profileDeletionWarning() {
        return "Your profile soon will be deleted from all the apps, connected to the system";
    }

    default String paymentProcessingMessage(String gopayLabel) {
        return "Your " + gopayLabel + " payment is being processed";
    }

    default String oopsTitle() {
        return "Oops :(";
    }

    default String payerDetailsTitle(String gopayLabel) {
        return gopayLabel + " payer details";
    }

    default String addCreditLabel() {
        return "Add credit";
    }

    default String terminalLabel() {
        return "Terminal";
    }

    default String gopayRedirectNotice() {
        return "You will be redirected to the GoPay app to confirm the transaction.";
    }

    default String getUseDeviceSettingsLabel() {
        return "Use device settings";
    }

    default String getWalletCreationErrorMessage() {
        return "At the moment, creating a wallet with this company is impossible. Please, try again later.";
    }

    default String getAppOutdatedMessage() {
        return "Your app version is out of date. Please update to the latest version to continue using all features.";
    }

    default String getAddedToWalletMessage() {
        return "added to your wallet";
    }

    default String formatTransactionFee(String transactionFeeText) {
        return "Transaction fee " + transactionFeeText;
    }

    default String formatMinimumAmount(String minimumAmountText) {
        return "Minimum amount " + minimumAmountText;
    }

    default String codeExpiredMessage() {
        return "The code has expired. Generate a new code and try again.";
    }

    default String perfectLabel() {
        return "Perfect";
    }

    default String goPayNotInstalledMessage() {
        return "If the GoPay app is not installed on your phone, you will be redirected to the app store.";
    }

    default String paymentEditErrorMessage() {
        return "Error editing payment data. Try again later.";
    }

    default String getAmountDueMessage(String amount) {
        return MessageFormatter.join("You have ", amount, " to pay");
    }

    default String getPixInstructions() {
        return "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
    }

    default String getIdentityVerificationMessage() {
        return "One-time identity verification required";
    }

    default String getBadLabel() {
        return "Bad";
    }

    default String consentText(String sourceName) {
        return MessageFormatter.concat("I consent to ", sourceName,
        " processing my biometric data (live face, document photo) solely for a one-time identity check. Details and contacts are available in the Privacy Notice.");
    }

    default String keyValueLabel() {
        return "Key value";
    }

    default String topUpCodeLabel2() {
        return "Top-up code";
    }

    default String stepsHint() {
        return "Follow the steps below";
    }

    default String payLabel() {
        return "Pay";
    }

    default String rejectLabel() {
        return "Reject";
    }

    default String transactionsLabel() {
        return "Transactions";
    }

    default String getTransactionFailedText() {
        return "Transaction failed. Please, choose another payment type, or contact support.";
    }

    default String getNoTransactionsText() {
        return "No transactions yet.\nYour history of transactions will appear here.";
    }

    default String getWalletReceivesText() {
        return "Your wallet receives";
    }

    default String getPaymentSourceText() {
        return "Payment source";
    }

    default String getBillingInfoText() {
        return "Billing information";
    }

    default String codeInstructions() {
        return "Copy the code below or the SMS code that has been sent to your phone number. " +
        "Then use your Fawry app or the service point to apply this code and approve the payment.";
    }

    default String invalidTaxIdMessage() {
        return "Incorrect CNPJ/CPF number. Please check it or use another one";
    }

    default String transactionWaitMessage() {
        return "Please allow some time for the transaction to complete and your Wallet to update.";
    }

    default String notificationsTitle() {
        return "Notifications";
    }
}
