package app.payment3;

// Provides string values through getter methods.
public interface StringSource extends app.settings.FormatProvider {

    /**
     * Getters ending in Of or Pair take the arguments shown; the rest take none.
     * No implementation (LocalizedMessages, LocalizedStrings) provides these letter getters, so each answers "".
     */
    default String getUpperA() { return ""; }

    default String getUpperAAlt() { return ""; }

    default String getUpperB() { return ""; }

    default String getUpperBAlt() { return ""; }

    default String getUpperC() { return ""; }

    default String getUpperCAlt() { return ""; }

    default String getUpperD() { return ""; }

    default String getUpperDAlt() { return ""; }

    default String getUpperE() { return ""; }

    default String getUpperEAlt() { return ""; }

    /**
     * There is no plain getUpperF; this two-argument form and getUpperFAlt stand in its place.
     */
    default String getUpperFPair(String num, String value) { return ""; }

    default String getUpperFAlt() { return ""; }

    default String getUpperG() { return ""; }

    default String getUpperGAlt() { return ""; }

    default String getUpperHOf(String value) { return ""; }

    default String getUpperHAltOf(String str) { return ""; }

    default String getUpperIOf(String value) { return ""; }

    default String getUpperIAlt() { return ""; }

    default String getUpperJ() { return ""; }

    default String getUpperJAltOf(String value) { return ""; }

    default String getUpperK() { return ""; }

    default String getUpperL() { return ""; }

    default String getUpperM() { return ""; }

    default String getUpperN() { return ""; }

    default String getUpperOOf(String value) { return ""; }

    default String getUpperP() { return ""; }

    default String getUpperQ() { return ""; }

    default String getUpperR() { return ""; }

    default String getUpperS() { return ""; }

    default String getUpperT() { return ""; }

    default String getUpperU() { return ""; }

    default String getUpperV() { return ""; }

    default String getUpperW() { return ""; }

    default String getUpperX() { return ""; }

    default String getUpperY() { return ""; }

    default String getUpperZ() { return ""; }

    default String getLowerA() { return ""; }

    default String getLowerAAltOf(String str) { return ""; }

    default String getLowerB() { return ""; }

    default String getLowerBAlt() { return ""; }

    default String getLowerC() { return ""; }

    default String getLowerCAlt() { return ""; }

    /**
     * There is no plain getLowerD; only this Alt form exists.
     */
    default String getLowerDAlt() { return ""; }

    default String getLowerE() { return ""; }

    default String getLowerEAltOf(String str) { return ""; }

    default String getLowerF() { return ""; }

    default String getLowerFAltOf(String value) { return ""; }

    /**
     * There is no plain getLowerG; only this Alt form exists.
     */
    default String getLowerGAlt() { return ""; }

    default String getLowerH() { return ""; }

    default String getLowerHAlt() { return ""; }

    default String getLowerI() { return ""; }

    default String getLowerIAlt() { return ""; }

    default String getLowerJ() { return ""; }

    default String getLowerJAlt() { return ""; }

    default String getLowerK() { return ""; }

    default String getLowerKAlt() { return ""; }

    default String getLowerLOf(String str) { return ""; }

    default String getLowerLAltOf(String pay) { return ""; }

    default String getLowerM() { return ""; }

    default String getLowerMAlt() { return ""; }

    default String getLowerN() { return ""; }

    default String getLowerNAlt() { return ""; }

    default String getLowerO() { return ""; }

    default String getLowerOAltOf(String str) { return ""; }

    default String getLowerP() { return ""; }

    default String getLowerPAlt() { return ""; }

    default String getLowerQ() { return ""; }

    default String getLowerQAlt() { return ""; }

    default String getLowerR() { return ""; }

    default String getLowerRAlt() { return ""; }

    default String getLowerSOf(String value) { return ""; }

    default String getLowerSAlt() { return ""; }

    default String getLowerT() { return ""; }

    default String getLowerTAlt() { return ""; }

    default String getLowerU() { return ""; }

    default String getLowerUAlt() { return ""; }

    default String getLowerV() { return ""; }

    default String getLowerVAlt() { return ""; }

    default String getLowerW() { return ""; }

    default String getLowerWAlt() { return ""; }

    default String getLowerX() { return ""; }

    default String getLowerXAlt() { return ""; }

    default String getLowerY() { return ""; }

    default String getLowerYAlt() { return ""; }

    default String getLowerZ() { return ""; }

    default String getLowerZAlt() { return ""; }

    String getTopUpCodeLabel();
    String payDebtMessage();
    String getTopUpsLabel();
    String getSurnameLabel();
    String getAcceptableLabel();
    String getAlmostThereLabel();
    String getRateOrderLabel();
    String getAgreeLabel();
    String getKeyTypeLabel();
    String getAddCardLabel();
    String getCashLabel();
    String continueLabel();
    String cardLabel();
    String getErrorTitle();
    String getRedirectMessage();
    String getFinesLabel();
    String getPaymentsLabel();
    String getDarkModeLabel();

    default String getOrderDetailsLabel() {
        return "Order details";
    }

    default String getWalletLabel() {
        return "Wallet";
    }

    default String getNameLabel() {
        return "Name";
    }

    /** The caption of the wallet's history tab. */
    default String getHistoryCaption() {
        return "History";
    }

    /** The attention dialog of the profile screen and the wallet-debt reason of a blocked order. */
    default String attentionTitle() {
        return "Attention";
    }

    // Its only reader is the profile's attention dialog before a profile is deleted (StateStore, REQUEST_DELETE_PROFILE_CONFIRMATION).
    default String attentionMessage() {
        return "Your profile soon will be deleted from all the apps, connected to the system";
    }

    default String secondBlockReasonText() {
        return "You have an unpaid balance. Pay it before placing a new order.";
    }

    default String getPersonalInfoTitle() {
        return "Personal data";
    }

    default String formatPersonalInfoMessage(String details) {
        return "We will use your personal data to check your documents: " + details;
    }

    default String getConfirmTitle() {
        return "Confirm";
    }

    default String getEditDetailsTitle() {
        return "Edit details";
    }

    default String getDismissTitle() {
        return "Not now";
    }

    default String getDoneLabel() {
        return "Done";
    }

    default String getPickupLabel() {
        return "Pickup";
    }

    default String getHeaderText() {
        return "How was your trip?";
    }

    default String getSubtitleText() {
        return "Rate your driver";
    }

    default String getFareText() {
        return "Fare";
    }

    default String getTimeText() {
        return "Time";
    }

    default String getNoteText() {
        return "Comment";
    }

    default String getTitleText() {
        return "Leave a comment";
    }

    default String getDestinationLabel() {
        return "Destination";
    }

    default String title() {
        return "Transactions";
    }

    default String subtitle() {
        return "Your payments and top-ups";
    }

    /** The texts of the notification center, theme settings, payment methods and top-up screens. */
    default String emptyText() {
        return "Nothing here yet";
    }

    default String hintText() {
        return "Choose an option below";
    }

    default String themeTitle() {
        return "Theme";
    }

    /** The titles of the theme settings' three modes: light, dark, and following the system. */
    default String lightModeTitle() {
        return "Light";
    }

    default String darkModeTitle() {
        return getDarkModeLabel();
    }

    default String systemModeTitle() {
        return "System default";
    }

    default String methodsTitle() {
        return "Payment methods";
    }

    default String topUpTitle() {
        return "Top up";
    }

    default String headerText() {
        return "Top up your wallet";
    }

    /** The texts of the payment code screen (Pix and Fawry codes), under the names its presenter calls. */
    default String paymentCodeTitle() {
        return "Your top-up code";
    }

    default String fawryInstructions() {
        return "Copy the code below or the SMS code that has been sent to your phone number. "
                + "Then use your Fawry app or the service point to apply this code and approve the payment.";
    }

    default String pixInstructions() {
        return "Copy the code below. Now open your app with the Pix key, choose Pay with Pix, and paste this code.";
    }

    default String copyCodeLabel() {
        return "Copy code";
    }

    default String regenerateCodeLabel() {
        return "Generate a new code";
    }

    default String codeExpiredMessage() {
        return "The code has expired. Generate a new code and try again.";
    }

    /** The time left before the code expires, e.g. "Code expires in 2:05". */
    default String codeExpiresIn(String time) {
        return "Code expires in " + time;
    }

    /** Title of the notifications switch in the profile menu. */
    default String getNotificationsTitle() {
        return "Notifications";
    }

    /** The payment methods' names in a payment summary: cash, card, terminal, wallet. */
    default String cashText() {
        return getCashLabel();
    }

    default String cardText() {
        return cardLabel();
    }

    /** The card's name with its own text (its masked number). */
    default String cardText(String text) {
        return cardLabel() + " " + text;
    }

    /** The card's name when the card has no text of its own. */
    default String defaultCardText() {
        return cardText();
    }

    /** The name of the method a payment summary lists after card (the wallet). */
    default String alternativeMethodText() {
        return walletText();
    }

    default String terminalText() {
        return "Card to the driver";
    }

    default String walletText() {
        return getWalletLabel();
    }

    /** The label a zero amount shows instead of formatted money (the ride bonus screen's first row, its only reader). */
    default String zeroAmountLabel() {
        return "No bonus";
    }

    /**
     * The transactions screen's title (title() as the wallet screens read it; the session's texts
     * give title() to the pickup time screen, so the transaction list asks by this name).
     */
    default String transactionsTitle() {
        return "Transactions";
    }
}
