package app.payment3;

// Provides string values through getter methods.
public interface StringSource extends app.settings.FormatProvider {

    /**
     * Getters ending in Of or Pair take the arguments shown; the rest take none.
     */
    String getUpperA();

    String getUpperAAlt();

    String getUpperB();

    String getUpperBAlt();

    String getUpperC();

    String getUpperCAlt();

    String getUpperD();

    String getUpperDAlt();

    String getUpperE();

    String getUpperEAlt();

    /**
     * There is no plain getUpperF; this two-argument form and getUpperFAlt stand in its place.
     */
    String getUpperFPair(String num, String value);

    String getUpperFAlt();

    String getUpperG();

    String getUpperGAlt();

    String getUpperHOf(String value);

    String getUpperHAltOf(String str);

    String getUpperIOf(String value);

    String getUpperIAlt();

    String getUpperJ();

    String getUpperJAltOf(String value);

    String getUpperK();

    String getUpperL();

    String getUpperM();

    String getUpperN();

    String getUpperOOf(String value);

    String getUpperP();

    String getUpperQ();

    String getUpperR();

    String getUpperS();

    String getUpperT();

    String getUpperU();

    String getUpperV();

    String getUpperW();

    String getUpperX();

    String getUpperY();

    String getUpperZ();

    String getLowerA();

    String getLowerAAltOf(String str);

    String getLowerB();

    String getLowerBAlt();

    String getLowerC();

    String getLowerCAlt();

    /**
     * There is no plain getLowerD; only this Alt form exists.
     */
    String getLowerDAlt();

    String getLowerE();

    String getLowerEAltOf(String str);

    String getLowerF();

    String getLowerFAltOf(String value);

    /**
     * There is no plain getLowerG; only this Alt form exists.
     */
    String getLowerGAlt();

    String getLowerH();

    String getLowerHAlt();

    String getLowerI();

    String getLowerIAlt();

    String getLowerJ();

    String getLowerJAlt();

    String getLowerK();

    String getLowerKAlt();

    String getLowerLOf(String str);

    String getLowerLAltOf(String pay);

    String getLowerM();

    String getLowerMAlt();

    String getLowerN();

    String getLowerNAlt();

    String getLowerO();

    String getLowerOAltOf(String str);

    String getLowerP();

    String getLowerPAlt();

    String getLowerQ();

    String getLowerQAlt();

    String getLowerR();

    String getLowerRAlt();

    String getLowerSOf(String value);

    String getLowerSAlt();

    String getLowerT();

    String getLowerTAlt();

    String getLowerU();

    String getLowerUAlt();

    String getLowerV();

    String getLowerVAlt();

    String getLowerW();

    String getLowerWAlt();

    String getLowerX();

    String getLowerXAlt();

    String getLowerY();

    String getLowerYAlt();

    String getLowerZ();

    String getLowerZAlt();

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

    default String attentionMessage() {
        return "Please check your details before you continue.";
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

    default String terminalText() {
        return "Card to the driver";
    }

    default String walletText() {
        return getWalletLabel();
    }
}
