package app.localization;

import java.util.Arrays;
import java.util.List;

/**
 * The texts the screens show. Each has its English text here; the language classes
 * (LocalizedStrings and the others) give their own where they have one.
 */
public interface MessageSource {
    default String aboutLabel() {
        return "About";
    }

    default String activeLabel() {
        return "Active";
    }

    default String activeRideText() {
        return "You already have an active ride. Finish it before ordering a new one.";
    }

    default String activeRideTitle() {
        return "Active ride";
    }

    default String activeTitle() {
        return "Phone number is visible to the driver";
    }

    default String addActionLabel() {
        return "Add";
    }

    default String addStopText() {
        return "Add stop";
    }

    default String addressHint() {
        return "Address";
    }

    default String amountWithDelta(String amount, String delta) {
        return amount + " (" + delta + ")";
    }

    default String arrivedLabel() {
        return "Driver has arrived";
    }

    default String arrivingLabel() {
        return "Driver is arriving";
    }

    default String build(String holder, String trigger) {
        return "Join " + holder + " and get " + trigger;
    }

    default String cancelLabel() {
        return "Cancel";
    }

    default String captionText() {
        return "Prices may change with demand";
    }

    default String choosePaymentText() {
        return "Choose payment method";
    }

    default String codeAlreadyUsedError() {
        return "This code has already been used";
    }

    default String codeExpiredError() {
        return "This code has expired";
    }

    default String confirmLabel() {
        return "Confirm";
    }

    default String confirmationMessage() {
        return "Are you sure?";
    }

    default String confirmationTitle() {
        return "Confirmation";
    }

    default String costLabel() {
        return "Cost";
    }

    default String couponChangeLabel() {
        return "Change coupon";
    }

    default String couponLabel() {
        return "Coupon";
    }

    default String couponMessage(String inviteText, String money, String holder, String trigger) {
        return holder + " gives you " + money + " for your first ride with the code " + trigger + ". " + inviteText;
    }

    default String credentialsButton() {
        return "Add details";
    }

    default String credentialsText() {
        return "Fill in your name and e-mail to order a ride.";
    }

    default String credentialsTitle() {
        return "Your details";
    }

    default String defaultTimeText() {
        return "Now";
    }

    default String distanceLabel() {
        return "Distance";
    }

    default String doneLabel() {
        return "Done";
    }

    default String driverUnavailableMessage() {
        return "The driver is not available";
    }

    default String dropoffText() {
        return "Drop-off";
    }

    default String dropoffTimeText(String time) {
        return "Drop-off at " + time;
    }

    default String emptyMessage() {
        return "You have no payment methods yet.";
    }

    default String emptyTitle() {
        return "Nothing here yet";
    }

    default String endLabel() {
        return "End";
    }

    default String entranceHint() {
        return "Entrance";
    }

    default String faceVerificationButton() {
        return "Verify face";
    }

    default String formatEstimated(String price) {
        return "~" + price;
    }

    default String getAddCardLabel() {
        return "Add card";
    }

    default String getAmountText() {
        return "Amount";
    }

    default String getCancelLabel() {
        return "Cancel";
    }

    default String getCancelOrder() {
        return "Cancel order";
    }

    default String getCancellationFeeTitle() {
        return "Cancellation fee";
    }

    default String getCaption() {
        return "Top up your wallet";
    }

    default String getCardCaption() {
        return "Card";
    }

    default String getCashLabel() {
        return "Cash";
    }

    default String getCoinsCaption() {
        return "Coins";
    }

    default String getConfirmLabel() {
        return "Confirm";
    }

    default String getCountLabel() {
        return "Count";
    }

    default String getDetails() {
        return "Details";
    }

    default String getFailedText() {
        return "Payment failed";
    }

    default String getFooter() {
        return "The amount is added to your wallet balance.";
    }

    default String getHint() {
        return "Enter a value";
    }

    default String getInitialValue() {
        return "";
    }

    /** The steps of activating a promo code, one a row. */
    default List<String> getItems() {
        return Arrays.asList("Enter the code", "Confirm it", "The discount is used on your next ride");
    }

    /** The key of the text form this source fills. */
    default String getKey() {
        return "comment";
    }

    default String getLabelFor(String time) {
        return "At " + time;
    }

    default String getLinkLabel() {
        return "More";
    }

    default String getNegativeLabel() {
        return "No";
    }

    default String getPaidText() {
        return "Paid";
    }

    default String getPendingText() {
        return "Payment pending";
    }

    default String getPositiveLabel() {
        return "Yes";
    }

    default String getPrefix() {
        return "";
    }

    default String getRetryLabel() {
        return "Retry";
    }

    default String getShowRoute() {
        return "Show route";
    }

    default String getStoreLabel() {
        return "Store";
    }

    default String getSubtitle() {
        return "Enter the promo code";
    }

    default String getSuffix() {
        return "";
    }

    default String getTitle() {
        return "Promo code";
    }

    default String getZeroPercentText() {
        return "0%";
    }

    default String highDemandMessage() {
        return "Demand is high right now, so prices are raised.";
    }

    default String highDemandTitle() {
        return "High demand";
    }

    default String hint() {
        return "Choose time";
    }

    default String homeLabel() {
        return "Home";
    }

    default String identityCheckButton() {
        return "Verify identity";
    }

    default String identityText() {
        return "Confirm your identity to order a ride.";
    }

    default String identityTitle() {
        return "Identity check";
    }

    default String inactiveLabel() {
        return "Inactive";
    }

    default String inactiveTitle() {
        return "Phone number is hidden from the driver";
    }

    default String infoLabel() {
        return "Info";
    }

    default String infoMessage() {
        return "Information";
    }

    default String insufficientFundsMessage() {
        return "Not enough funds";
    }

    default String invalidCodeError() {
        return "Invalid code";
    }

    default String label() {
        return "Pickup time";
    }

    default String labelForStatus0() {
        return "Cancelled by dispatcher";
    }

    default String labelForStatus1() {
        return "Cancelled by driver";
    }

    default String labelForStatus15() {
        return "Searching for a car";
    }

    default String labelForStatus18() {
        return "Driver assigned";
    }

    default String labelForStatus20() {
        return "Driver is on the way";
    }

    default String labelForStatus21() {
        return "Driver has arrived";
    }

    default String labelForStatus24() {
        return "On the way";
    }

    default String labelForStatus25() {
        return "Completed";
    }

    default String labelForStatus26() {
        return "Awaiting payment";
    }

    default String labelForStatus28() {
        return "Not paid";
    }

    default String labelForStatus4() {
        return "Cancelled";
    }

    default String locationRequiredMessage() {
        return "Turn on location to continue";
    }

    default String logoText() {
        return "Taxi";
    }

    default String messageFor(app.messages.MessageKey key) {
        return String.valueOf(key);
    }

    default String nameHint() {
        return "Name";
    }

    default String noServiceMessage() {
        return "There is no service in this area.";
    }

    default String noServiceText() {
        return "No service here";
    }

    default String noServiceTitle() {
        return "No service";
    }

    default String notEligibleError() {
        return "You are not eligible for this code";
    }

    default String noteHint() {
        return "Note for the driver";
    }

    default String noteLabel() {
        return "Note";
    }

    default String noteText() {
        return "Note";
    }

    default String orderSubtitle() {
        return "Check the details and confirm";
    }

    default String orderTitle() {
        return "Your order";
    }

    default String otherLabel() {
        return "Other";
    }

    default String paymentErrorMessage() {
        return "Payment error";
    }

    default String paymentMethodUnavailableMessage(String method) {
        return method + " is not available";
    }

    default String paymentUnavailableMessage() {
        return "This payment method is not available";
    }

    default String paymentUnavailableTitle() {
        return "Payment unavailable";
    }

    default String pickupLabel() {
        return "Pickup";
    }

    default String pickupOutsideAreaMessage() {
        return "The pickup point is outside the service area";
    }

    default String pickupText() {
        return "Pickup";
    }

    default String pickupTimeText(String time) {
        return "Pickup at " + time;
    }

    default String pickupTooFarMessage() {
        return "The pickup point is too far";
    }

    default String plainMessage(String inviteText, String money, String holder, String trigger) {
        return holder + " invites you: " + money + " off with the code " + trigger + ". " + inviteText;
    }

    default String priceFrom(String price) {
        return "from " + price;
    }

    default String promoActivatedText() {
        return "Promo code activated";
    }

    default String promoAppliedText() {
        return "Promo code applied";
    }

    default String promoMessage() {
        return "Promo";
    }

    default String referralText() {
        return "Invite friends and get rewards";
    }

    default String remainingDaysText(String days, String pluralCategory) {
        return "one".equals(pluralCategory) ? days + " day left" : days + " days left";
    }

    default String rideNotFoundMessage() {
        return "Ride not found";
    }

    default String routeLabel() {
        return "Route";
    }

    default String selectDestinationText() {
        return "Select destination";
    }

    default String selectPickupText() {
        return "Select pickup";
    }

    default String selectPlaceText() {
        return "Select place";
    }

    default String selectStopText() {
        return "Select stop";
    }

    default String shareMessage(String holder, String trigger, String inviteText) {
        return holder + " invites you with the code " + trigger + ". " + inviteText;
    }

    default String showActiveRideButton() {
        return "Show ride";
    }

    default String signUpMessage() {
        return "Sign up to order a ride.";
    }

    default String signUpTitle() {
        return "Sign up";
    }

    default String startLabel() {
        return "Start";
    }

    default String stopLabel() {
        return "Stop";
    }

    default String stopText() {
        return "Stop";
    }

    default String stopTimeText(String time) {
        return "Stop at " + time;
    }

    default String stopsDialogMessage() {
        return "The number of stops is limited.";
    }

    default String stopsDialogTitle() {
        return "Stops";
    }

    default String stopsText() {
        return "Stops";
    }

    default String stopsTitle() {
        return "Stops";
    }

    default String subtitleText() {
        return "Tariff";
    }

    default String successText(String price, String quantity, String label, String pluralCategory) {
        return "You bought " + quantity + " " + label + " for " + price;
    }

    default String successTitle() {
        return "Success";
    }

    default String thirdPartyMessage() {
        return "The ride is ordered for another person.";
    }

    default String thirdPartyText() {
        return "For someone else";
    }

    default String thirdPartyTitle() {
        return "Order for another person";
    }

    default String timeErrorAction() {
        return "Change time";
    }

    default String timeErrorMessage() {
        return "The selected time is not available.";
    }

    default String timeErrorTitle() {
        return "Wrong time";
    }

    default String timeLabel() {
        return "Time";
    }

    default String title() {
        return "Pickup time";
    }

    default String titleText() {
        return "Tariff";
    }

    default String unrestrictedText() {
        return "You can order a ride now.";
    }

    default String unrestrictedTitle() {
        return "Ready";
    }

    default String waitLabel() {
        return "Wait";
    }

    default String waitingLabel() {
        return "Waiting";
    }

    default String walletActionsTitle() {
        return "Wallet";
    }

    default String walletListTitle() {
        return "Payment methods";
    }

    default String walletTitle() {
        return "Wallet";
    }

    default String warningMessage() {
        return "Something went wrong";
    }

    default String warningTitle() {
        return "Warning";
    }
}
