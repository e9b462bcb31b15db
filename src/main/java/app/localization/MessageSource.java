package app.localization;

import text.MessageFormatter;
import app.strings.StringResources;
import app.strings.TextFormatter;
import java.util.Arrays;
import java.util.List;

/**
 * The texts the screens show. Each has its English text here; the language classes
 * (LocalizedStrings and the others) give their own where they have one.
 */
public interface MessageSource extends MessageTexts, StringResources, app.strings.StringSource, texts.TransactionStrings,
        localization.ReferralStrings {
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

    // The referral shares (ReferralShareHandler): holder is the app's name, trigger its link, inviteText the invite code.
    default String build(String holder, String trigger) {
        return "Hey! I am inviting you to try " + holder + " app. Download it here " + trigger;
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
        return "Hey! Use my invite code, " + inviteText + ", and get a " + money + " discount with " + holder + ". Download app now " + trigger;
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

    /** The label of the stops screen's done button (its dropoffFilter, which ends the edit): Done. */
    default String dropoffLabel() {
        return doneLabel();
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

    /** The coupon top-up's code field (CouponActivationPresenter). */
    default String getAmountText() {
        return getTopUpCodeLabel();
    }

    /**
     * The coupon top-up's refusal of a used code (ScreenWorkflow 10, status 2); the location dialog's
     * cancel button reads the name from its own texts (PlaceStrings).
     */
    default String getCancelLabel() {
        return getTopUpCodeUsedMessage();
    }

    default String getCancelOrder() {
        return "Cancel order";
    }

    default String getCancellationFeeTitle() {
        return "Cancellation fee";
    }

    /** The not-enough-funds screen's top-up button (WalletTopUpPresenter); its title, message and change button below. */
    default String getCaption() {
        return "Top up wallet";
    }

    default String getCardCaption() {
        return "Card";
    }

    /** The wallet's tips row (WalletRowItem, SettingsTab.TIPS): its default tip. */
    default String getCoinsCaption() {
        return getDefaultTipsLabel();
    }

    /** The coupon top-up's refusal of an unknown code (ScreenWorkflow 10, status 1). */
    default String getConfirmLabel() {
        return getTopUpCodeInvalidMessage();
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
        return "Change payment method";
    }

    default String getHint() {
        return "Enter a value";
    }

    default String getInitialValue() {
        return "";
    }

    /** The coupon top-up's activate button (CouponActivationPresenter): its one line. */
    default List<String> getItems() {
        return Arrays.asList(getActivateLabel());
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

    /** The coupon top-up's refusal of an expired code (ScreenWorkflow 10, status 3). */
    default String getRetryLabel() {
        return codeExpiredError();
    }

    default String getShowRoute() {
        return "Show route";
    }

    default String getSubtitle() {
        return "To proceed, top up your balance or choose another payment method";
    }

    default String getSuffix() {
        return "";
    }

    default String getTitle() {
        return "Not enough funds";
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

    /** The text of a message the server names by its key (the profile screen's message dialog): the labelled text of that key. */
    default String messageFor(String key) {
        return get(key);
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
        return "Hey! Use my invite code, " + inviteText + ", and get a " + money + " discount with " + holder + ". Download app now " + trigger;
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
        return build(holder, trigger) + " and use my invite code " + inviteText;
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
        // The coupon's company, what it takes off and its usage count (ClientCoupon.usagesCounter, in its plural category).
        return "Your coupon from " + label + ": " + price + " off, used " + quantity + ("one".equals(pluralCategory) ? " time" : " times");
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

    /** The labels of a transaction's detail rows (TransactionStrings) besides its time. */
    default String priceLabel() {
        return "Price";
    }

    default String dateLabel() {
        return "Date";
    }

    default String amountLabel() {
        return "Amount";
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

    default String getLocalTimeText(String localTime) {
        return "Local time in " + localTime;
    }

    default String getOrJoinedText(String firstPart, String secondPart) {
        return firstPart + " or " + secondPart;
    }

    default String getInviteFriendsText(String coupon) {
        return "Invite your friends and when they book you get " + coupon + " coupon as well.";
    }

    default String getStopAtText(String time) {
        return "Stop at " + time;
    }

    default String getForCardPaymentsLabel() {
        return "for card payments";
    }

    default String getWriteMessageLabel() {
        return "Write a message";
    }

    default String getPromoExpiredMessage() {
        return "The promo code has expired or reached its usage limit.\nPlease try another one.";
    }

    default String getOnTheWayShareText(String s) {
        return TextFormatter.concat("I'm on my way! Track my progress here: ", s);
    }

    default String getSubmitLabel() {
        return "Submit";
    }

    default String getWalletFaqText() {
        return "What is the Wallet?\nThe Wallet is the payment source for your orders. Top it up before the trip and use it to pay for the trip after the trip is finished.\n\nWhy is my Wallet balance negative?\nIf the previous order payment via card or Wallet failed or was partly successful, the rest of the payment was charged from your Wallet. Also, you might have made too many order cancellations from your account and were charged for them.\n\nHow can I top up my Wallet?\nYou can top up your Wallet balance with Top-up codes or a payment card. More top-up methods are available.\n\nWill my Wallet balance expire?\nNo, it can never expire.\n\nCan I withdraw my Wallet?\nNo, you can only use it to pay for orders.";
    }

    default String getSelectCurrencyLabel() {
        return "Select currency";
    }

    default String getPharmacyLabel() {
        return "Pharmacy";
    }

    default String getShareLabel() {
        return "Share";
    }

    default String getDeleteOrderLabel() {
        return "Delete order";
    }

    default String getMarketLabel() {
        return "Market";
    }

    default String getSearchingDriverLabel() {
        return "Looking for a driver";
    }

    default String getAddPaymentMethodLabel() {
        return "Add payment method";
    }

    default String getMoreLabel() {
        return "More";
    }

    default String getHomeLabel() {
        return "Home";
    }

    default String getExpressLabel() {
        return "Express";
    }

    default String getOtherLabel() {
        return "Other";
    }

    default String getNoShowCancelledMessage() {
        return "The order was cancelled because you did not show up.";
    }

    default String getStopLabel() {
        return "Stop";
    }

    default String getDefaultTipsLabel() {
        return "Default tips";
    }

    default String getOrderStartedLabel() {
        return "The order has started";
    }

    default String getDriverAssignedLabel() {
        return "Driver assigned";
    }

    default String getPaymentDeclinedLabel() {
        return "Payment declined";
    }

    default String getPayByCardLabel() {
        return "Pay by card";
    }

    default String getNoBonusLabel() {
        return "No bonus";
    }

    default String getTopUpWithCouponLabel() {
        return "Top up with coupon";
    }

    default String getHighDemandLabel() {
        return "High demand";
    }

    default String getExtraAmountLabel() {
        return "Extra amount";
    }

    default String getMyLocationLabel() {
        return "My location";
    }

    default String getDriverOnWayLabel() {
        return "Driver is on the way";
    }

    default String getOrderCancelledLabel() {
        return "Order cancelled";
    }

    default String getActivateLabel() {
        return "Activate";
    }

    default String getEmergencyButtonLabel() {
        return "Emergency button";
    }

    default String getAddressLabel() {
        return "Address";
    }

    /** The address search screen's title (getAddressLabel). */
    default String getAddressTitle() {
        return getAddressLabel();
    }

    default String getVehicleAndDriverLabel() {
        return "Vehicle & driver";
    }

    default String getPaymentLabel() {
        return "Payment";
    }

    default String getDriverBonusLabel() {
        return "Bonus for driver";
    }

    default String getPaymentMethodLabel() {
        return "Payment method";
    }

    default String getYourCouponsLabel() {
        return "Your coupons";
    }

    default String getMyOrdersLabel() {
        return "My orders";
    }

    default String getMenuLabel() {
        return "Menu";
    }

    default String getThirdPartyOnlyLabel() {
        return "Only third-party services";
    }

    default String getDriverArrivedLabel() {
        return "Driver has arrived";
    }

    default String getFoodCategoryLabel() {
        return "Food";
    }

    default String getDriverArrivedMessage() {
        return "The driver has arrived";
    }

    default String getFifteenMinDeliveryLabel() {
        return "15-mins Delivery";
    }

    default String getEntranceLabel() {
        return "Entrance";
    }

    default String getFoodAndGroceryLabel() {
        return "Food & Grocery";
    }

    default String getThirtyMinDeliveryLabel() {
        return "30-mins Delivery";
    }

    default String getGroceryLabel() {
        return "Grocery";
    }

    default String getMarketplaceLabel() {
        return "Marketplace";
    }

    default String getDeliveryLabel() {
        return "Delivery";
    }

    default String getInsufficientFundsLabel() {
        return "Not enough funds";
    }

    default String getWaitForDriverLabel() {
        return "Wait for driver";
    }

    default String getSavedPlacesLabel() {
        return "Saved places";
    }

    default String getAddOrderNotesLabel() {
        return "Add order notes";
    }

    default String getCancelledLabel() {
        return "Cancelled";
    }

    default String getTopUpCodeLabel() {
        return "Top-up code";
    }

    default String getFinishedLabel() {
        return "Finished";
    }

    default String getPromoCodeLabel() {
        return "Promo Code";
    }

    default String getBecomeDriverLabel() {
        return "Become a driver";
    }

    default String getPreOrderLabel() {
        return "Pre-order";
    }

    default String getDriverCommentLabel() {
        return "Comment for a driver";
    }

    default String getContactUsLabel() {
        return "Contact us";
    }

    default String getCancelOrderShortLabel() {
        return "Cancel order";
    }

    default String getScheduledLabel() {
        return "Planned";
    }

    default String getSafeAndEasyText() {
        return "Safe and easy!";
    }

    default String getChangePaymentLabel() {
        return "Change payment method";
    }

    default String getDiscountActiveMessage(String days, String pluralForm) {
        if (pluralForm == null) pluralForm = "other";
        switch (pluralForm) {
            case "one": return MessageFormatter.j("This discount is now active and will be available for ", days, " day.");
            default: return MessageFormatter.j("This discount is now active and will be available for ", days, " days.");
        }
    }

    default String getOnMyWayMessage(String link) {
        return TextFormatter.p("I'm on my way! Track my progress here: ", link);
    }

    default String getCancellationFeeMessage(String fee) {
        return "The order was cancelled because you did not show up at the pickup point. The cancellation fee is " + fee;
    }

    default String getCreatingOrderLabel() {
        return "Creating order";
    }

    default String getTopUpCodeInvalidMessage() {
        return "Top-up code is invalid";
    }

    default String getNoFixedFeeLabel() {
        return "No fixed fee";
    }

    default String getTopUpWalletTitle() {
        return "Top up wallet";
    }

    default String getLocalTimeInMessage(String location) {
        return "Local time in " + location;
    }

    default String getCancelOrderTitle() {
        return "Cancel order";
    }

    default String getChangeTipTitle() {
        return "Change tip amount";
    }

    default String getOrJoinMessage(String option1, String option2) {
        return option1 + " or " + option2;
    }

    default String getInviteFriendsDiscountMessage(String discount) {
        return MessageFormatter.j("Invite your friends, and they’ll get a ", discount, " discount.");
    }

    default String getInvalidBookingTimeMessage() {
        return "Non-existent booking time";
    }

    default String getWalletInfoTitle() {
        return "About wallet";
    }

    default String getLeftToPayMessage(String amount) {
        return TextFormatter.p("Left to pay ", amount);
    }

    default String getStopAtMessage(String time) {
        return TextFormatter.p("Stop at ", time);
    }

    default String getOperatorCancelledMessage() {
        return "Cancelled by the operator";
    }

    default String getTimeAfterChangeLabel() {
        return "Time after the change";
    }

    default String getCannotDeleteDropOffMessage() {
        return "Can't delete drop-off address";
    }

    default String getNoServiceInAreaMessage() {
        return "No service in this area";
    }

    default String getOrderStatusChangeFailedMessage() {
        return "Failed to change the order status";
    }

    default String getDrivingInProgressLabel() {
        return "On the way";
    }

    default String getTopUpShortLabel() {
        return "Top up";
    }

    default String getGetHelpLabel() {
        return "Get help";
    }

    default String getMaxRangeMessage(String min, String max) {
        return TextFormatter.e(min, ", max ", max);
    }

    default String getSetPickUpPointLabel() {
        return "Set pick-up point";
    }

    default String getAddStopShortLabel() {
        return "Add stop";
    }

    default String getInviteCouponMessage(String coupon) {
        return MessageFormatter.j("Invite your friends and when they book you get ", coupon, " coupon as well.");
    }

    default String getSelectPickUpPointLabel() {
        return "Select pick-up point";
    }

    default String getEnjoyServiceMessage() {
        return "Enjoy the service!";
    }

    default String getHighDemandExplanation() {
        return "You are in a high demand area. This means the order may cost more than usual. Surge pricing allows us to attract more drivers to busy areas and meet the demand.";
    }

    default String getPromoCodeUsageLimitMessage() {
        return "This code has exceeded its usage limit.\nPlease try another one.";
    }

    default String getSeatsCountMessage(String count, String pluralForm) {
        if (pluralForm == null) pluralForm = "other";
        switch (pluralForm) {
            case "one": return TextFormatter.d(count, " seat");
            default: return TextFormatter.d(count, " seats");
        }
    }

    default String getFasterRideQuestion() {
        return "Want to get a ride faster?";
    }

    default String getSetUpOrderLabel() {
        return "Set up your order";
    }

    default String getSearchingDriverMessage() {
        return "Searching for a driver";
    }

    default String getConfirmCancelQuestion() {
        return "Are you sure you want to cancel the order?";
    }

    default String getThankYouLabel() {
        return "Thank you :)";
    }

    default String getMinimarketLabel() {
        return "Minimarket";
    }

    default String getFromToRangeMessage(String min, String max) {
        return "from " + min + " to " + max;
    }

    default String getOrderCancelledNoShowMessage() {
        return "The order was cancelled because you were not at the pickup point.";
    }

    default String getCancelWaitWarning() {
        return "Canceling may lead to a longer wait, and rebooking doesn't guarantee a faster trip.";
    }

    default String getAllDriversBusyMessage() {
        return "All drivers are busy right now";
    }

    default String getDriverAssignedLaterMessage() {
        return "Your driver will be assigned later";
    }

    default String getEnterPromoCodeLabel() {
        return "Enter promo code";
    }

    default String getInviteTextMessage(String code, String amount, String name, String appLink) {
        return MessageFormatter.o(MessageFormatter.s("Hey! Use my invite code, ", code, ", and get a discount up to ", amount, " with "), name, ". Download app now ", appLink);
    }

    default String getInvitationsLeftMessage(String count) {
        return "Invitations left: ".concat(count);
    }

    default String getReferralCodeHint() {
        return "Referral code, if you have one";
    }

    default String getLookingForDriverLabel() {
        return "Looking for a driver";
    }

    default String getCancelRideLabel() {
        return "Cancel order";
    }

    default String getInviteShareMessage(String appName, String link) {
        return TextFormatter.f("Hey! I am inviting you to try ", appName, " app. Download it here ", link);
    }

    default String getDropOffAddressLabel() {
        return "Drop-off address";
    }

    default String getOrderStartedAtMessage(String time) {
        return TextFormatter.p("Order started at ", time);
    }

    default String getRegionInfoUnavailableMessage() {
        return "Region info is not available, cannot top up the Wallet with a card. Please use a top-up coupon instead.";
    }

    default String getAddPlaceLabel() {
        return "Add a place";
    }

    default String getBonusAttractDriversMessage() {
        return "Your order will attract more drivers if you offer a bonus.";
    }

    default String getTopUpCodeCancelledMessage() {
        return "Top-up code is cancelled by the company";
    }

    default String getThirdPartyOrderMessage() {
        return "We’ll create an order with a third-party service";
    }

    default String getOrderNotCreatedMessage() {
        return "The order was not created";
    }

    default String getDaysLeftMessage(String days) {
        return "Days left: ".concat(days);
    }

    default String getPreorderHelpText() {
        return "You can manage preorders in My orders.";
    }

    default String getConfirmStopPointLabel() {
        return "Confirm stop point";
    }

    default String getTopUpCodeUsedMessage() {
        return "Top-up code has already been used";
    }

    default String getOrdersLeftMessage(String count) {
        return "Orders left: ".concat(count);
    }

    default String getAdditionalVerificationMessage() {
        return "Additional verification is required to complete your payment. Please follow the instructions from your bank to proceed.";
    }

    default String getNoDriverAcceptedMessage() {
        return "It looks like no one could take your booking :(\nPlease try again later";
    }

    default String getPayDebtMessage() {
        return "Please pay off your debt to place a new order.";
    }

    default String getDiscountDetailsMessage(String discount, String rides, String serviceName, String pluralForm) {
        if (pluralForm == null) pluralForm = "other";
        switch (pluralForm) {
            case "one": return TextFormatter.h(MessageFormatter.s("You get ", discount, " discount on ", rides, " order with "), serviceName, ". It works for any service you choose!");
            default: return TextFormatter.h(MessageFormatter.s("You get ", discount, " discount on ", rides, " orders with "), serviceName, ". It works for any service you choose!");
        }
    }

    default String getDriverRemovedMessage() {
        return "The driver has been removed from this order";
    }

    default String getOrderCancelledPromptMessage() {
        return "Your order has been cancelled :(\nStart a new one?";
    }

    default String getCancelOrderAltLabel() {
        return "Cancel order";
    }

    default String getVehicleDriverLabel() {
        return "Vehicle & driver";
    }

    default String getPickUpAtMessage(String time) {
        return TextFormatter.p("Pick up at ", time);
    }

    default String getFastDeliveryLabel() {
        return "Fast Delivery";
    }

    default String getDropOffAtMessage(String time) {
        return TextFormatter.p("Drop off at ", time);
    }

    default String getTryAnotherAddressMessage() {
        return "You can try another address";
    }

    default String getCardTopUpUnavailableMessage() {
        return "Top-up by card is not available";
    }

    default String getCannotDeleteDestinationMessage() {
        return "You can’t delete destination point";
    }

    default String getReassignedOrderMessage() {
        return "The order has been reassigned to another driver";
    }

    default String getTipQuestion() {
        return "Would you like to tip?";
    }

    default String getPlannedOrderDetailsLabel() {
        return "Planned order details";
    }

    default String getForPreviousTripLabel() {
        return "for your previous trip";
    }

    default String getCancelRideShortLabel() {
        return "Cancel order";
    }

    default String getSpecifyCancelReasonLabel() {
        return "Specify your reason for cancellation";
    }

    default String getInvalidReferralCodeMessage(String code) {
        return "Your referral code \"" + code + "\" is invalid. You can try entering it later in the side menu.";
    }

    default String getInvalidPromoCodeMessage() {
        return "The promo code is invalid.";
    }

    default String getDaylightTimeChangeMessage() {
        return "The clocks are about to change. Please choose the correct time.";
    }

    default String getStartingFeeLabel() {
        return "Starting fee";
    }

    default String getWorkPlaceLabel() {
        return "Work";
    }

    default String getRideCancelledTechnicalMessage() {
        return "Unfortunately the booking was cancelled for technical reasons :(";
    }

    default String getVerifyBookingTimeLabel() {
        return "Check the booking time";
    }

    default String getDriverWaitWarning() {
        return "Don't keep them waiting";
    }

    default String getUpdatingPaymentMessage() {
        return "Updating payment information.";
    }

    default String getAndJoinMessage(String option1, String option2) {
        return option1 + " and " + option2;
    }

    default String getWalletCreationUnavailableMessage() {
        return "At the moment, creating a wallet with this company is impossible. Please, try again later.";
    }

    default String getPaymentShortLabel() {
        return "Payment";
    }

    default String getGenericErrorMessage() {
        return "Something went wrong. Please try again.";
    }

    default String getPaymentDeclinedRetryMessage() {
        return "Payment declined. Try another payment method.";
    }

    default String getPayWithApplePayLabel() {
        return "Pay with \uf8ffPay";
    }

    default String getWalletShortLabel() {
        return "Wallet";
    }

    default String getLocationPermissionMessage(String appName) {
        return MessageFormatter.j("Application \n", appName, " collects location data to enable tracking your path only during the ride, even when the app is closed or not in use.");
    }

    default String getDriverHereLabel() {
        return "Your driver is here";
    }

    default String getPriceChangedMessage() {
        return "The price has changed";
    }

    default String getProceedTopUpMessage() {
        return "To proceed, top up your balance or choose another payment method";
    }

    default String getTimeBeforeChangeLabel() {
        return "Time before the change";
    }

    default String getDiscountLimitMessage(String limit) {
        return TextFormatter.p("Discount limit: ", limit);
    }

    default String getTipAmountMessage(String amount) {
        return MessageFormatter.j("Tip ", amount, ".");
    }

    default String getSetDropOffAddressLabel() {
        return "Set drop-off address";
    }

    default String getFromMessage(String startingPoint) {
        return "From " + startingPoint;
    }

    default String getNoMatchingTariffMessage() {
        return "Oops, there is no tariff matching this request.";
    }

    default String getCouponLabel() {
        return "Discount";
    }

    default String getUseWalletForOrderMessage(String walletName) {
        return MessageFormatter.j("To use ", walletName, " to pay for the order, please set a drop-off address.");
    }

    default String getCancelOrderPlainLabel() {
        return "Cancel order";
    }

    default String getSelectAllowedPickUpMessage() {
        return "Please select a pick-up point allowed for the order from the list below";
    }

    default String getManyCancellationsWarning() {
        return "We noticed you’re cancelling many orders. Please contact us via phone or email, and we will gladly assist you. If you continue cancelling orders, we’ll have to temporarily suspend your account.";
    }

    default String getEatsLabel() {
        return "Eats";
    }

    default String getWhereGoingQuestion() {
        return "Where are you going?";
    }

    default String getInviteCodeMessage(String code, String amount, String serviceName, String appLink) {
        return MessageFormatter.o(MessageFormatter.s("Hey! Use my invite code, ", code, ", and get a ", amount, " discount with "), serviceName, ". Download app now ", appLink);
    }

    default String getPaymentInsufficientFundsMessage() {
        return "Your payment failed due to insufficient funds in your account. Please use a different payment method.";
    }

    default String getCodeActiveLabel() {
        return "Code is active!";
    }

    default String getAreYouSureLabel() {
        return "Are you sure?";
    }

    default String getConfirmPickUpLabel() {
        return "Confirm pick-up point";
    }

    default String getMinFareLabel() {
        return "Minimum fare";
    }

    default String getDeliveryShortLabel() {
        return "Delivery";
    }

    default String getInvalidPickUpTimeMessage() {
        return "The selected pickup time is not available. Choose another time and try again.";
    }

    default String getPricesChangeMessage() {
        return "Prices change depending on demand and traffic conditions.";
    }

    default String getWalletDropOffRequiredMessage() {
        return "To use the wallet to pay for the order, please set a drop-off address.";
    }

    default String getCancelledStatusLabel() {
        return "Cancelled";
    }

    default String getShareAppMessage() {
        return "Share the app with your friends!";
    }

    default String getCompletedShortLabel() {
        return "Completed";
    }

    default String getPaymentAuthFailedMessage() {
        return "Payment authorization failed.  Please try again or contact your bank.";
    }

    default String getWalletValidationErrorMessage() {
        return "Wallet balance validation error";
    }

    default String getCancelledOrderPromptMessage() {
        return "Your order has been cancelled :(\nStart a new one?";
    }

    default String getCancelledOrderPromptText() {
        return "Your order has been cancelled :(\nStart a new one?";
    }

    default String getCancelOrderTextLabel() {
        return "Cancel order";
    }

    default String getAddCreditCardWithSelectionLabel() {
        return "Add credit card";
    }

    default String getPromoCodeAlreadyUsedMessage() {
        return "You have already used this promo code";
    }

    default String getAddPaymentMethodHintLabel() {
        return "Add another payment method for more convenience";
    }

    default String getCancelWaitingMessage() {
        return "Waiting for confirmation to cancel order.";
    }

    default String getOrderNowAltLabel() {
        return "Order now";
    }

    default String getSafeEasyLabel() {
        return "Safe and easy!";
    }

    default String getChangePaymentMethodAltLabel() {
        return "Change payment method";
    }

    default String getInviteShareTextMessage(String appName, String appLink, String code) {
        return MessageFormatter.s("Hey! I am inviting you to try ", appName, " app. Download it here ", appLink, " and use my invite code ").append(code).toString();
    }

    default String getInviteRewardMessage(String friendDiscount, String userDiscount) {
        return MessageFormatter.l("Invite your friends, and they’ll get ", friendDiscount, " discount! You’re getting ", userDiscount, " off after your friend completes an order.");
    }

    default String getWithdrawalLimitMessage() {
        return "Your payment failed as it exceeds your bank withdrawal limit. Please adjust your limit or use another payment method.";
    }

    default String getPromoShortLabel() {
        return "Promo";
    }

    default String getDriverFinishingOrderMessage() {
        return "Driver is completing a nearby order and will be with you shortly.";
    }

    /** The side menu's wallet item: its title (walletTitle) and its badge (the "New" label). */
    default String getWalletTitle() {
        return walletTitle();
    }

    default String getWalletBadgeText() {
        return "New";
    }

    /** The side menu's orders item (getMyOrdersLabel). */
    default String getOrdersTitle() {
        return getMyOrdersLabel();
    }

    /** The trips screen's title: the side menu's orders item it is opened from (getMyOrdersLabel). */
    default String tripsTitle() {
        return getMyOrdersLabel();
    }

    default String promoLabel() {
        return "Promo";
    }

    /** The side menu's promo item (promoLabel). */
    default String getPromoTitle() {
        return promoLabel();
    }

    default String becomeDriverLabel() {
        return "Become a driver";
    }

    /** The side menu's driver item (becomeDriverLabel). */
    default String getDriverTitle() {
        return becomeDriverLabel();
    }

    default String completingPreviousOrderText() {
        return "Driver is completing a previous order and will come to you after it";
    }

    default String driverArrivedHint() {
        return "Please go out to the car";
    }

    default String driverArrivedText() {
        return "Driver has arrived";
    }

    default String earliestTimeText(String time) {
        return "Earliest pickup at " + time;
    }

    default String messagesTitle() {
        return "Messages";
    }

    default String unreadMessagesTitle() {
        return "New messages";
    }

    default String noSlotSelectedText() {
        return "No pickup time selected";
    }

    default String slotSelectedText() {
        return "Pickup time selected";
    }

    default String noTipText() {
        return "No tip";
    }

    default String tipAmountText(String amount) {
        return "Tip: " + amount;
    }

    // The trip's cancel confirmation (TripPresenter command 17, their only reader; its confirm cancels the order).
    default String paymentDialogTitle() {
        return getCancelOrderTitle();
    }

    default String paymentDialogMessage() {
        return getConfirmCancelQuestion();
    }

    default String paymentDialogConfirm() {
        return getCancelOrder();
    }

    default String paymentDialogDismiss() {
        return backLabel();
    }

    default String recreateFailedTitle() {
        return "Order not recreated";
    }

    default String recreateIntroMessage() {
        return "The driver cancelled the order. We can search for another driver for you.";
    }

    default String recreatePendingMessage() {
        return "Searching for another driver…";
    }

    default String recreateErrorMessage() {
        return "Could not search for another driver. Please make a new order.";
    }

    default String shareTripText(String link) {
        return "Follow my trip: " + link;
    }

    default String transferringText() {
        return "On the way";
    }

    default String tripStartedText() {
        return "Trip started";
    }

    default String rideStatusTitle() {
        return "Ride status";
    }

    default String sosTitle() {
        return "Emergency";
    }

    default String driverLocationTitle() {
        return "Driver location";
    }

    default String callTitle() {
        return "Call";
    }

    default String etaLabelText() {
        return "Arrival time";
    }

    default String cancelTripTitle() {
        return "Cancel trip";
    }

    default String tipsHintText() {
        return "Add a tip for your driver";
    }

    default String addCardTitle() {
        return "Add card";
    }

    /** The main screen's location policy notice (HomeCommand.SHOW_LOCATION_POLICY_NOTIFICATION), naming the app. */
    default String messageTitle() {
        return "Location access";
    }

    default String messageText(String appName) {
        return "To find your pickup point and the cars near you, allow location access for " + appName;
    }

    /** The trip screen's action that changes the tip set. */
    default String changeTipsTitle() {
        return "Change tip amount";
    }

    /** The trip screen's notice after a card is added: the card can pay the trip. */
    default String enabledNotice() {
        return "Card added";
    }

    /** The trip screen's notice when the card added can't pay the trip. */
    default String disabledNotice() {
        return "The card could not be added";
    }

    default String okButton() {
        return "OK";
    }

    default String topUpAmount(String amount) {
        return "Top up " + amount;
    }

    default String restrictedUntil(String date) {
        return "Ordering is restricted until " + date;
    }

    default String tooManyCancellations() {
        return "You cancelled too many rides.";
    }

    default String accountRestricted() {
        return "Your account is restricted.";
    }

    // The main screen's vertical line (HomePresenter command 6, their only reader) reads verticalsTitle in preorder
    // mode (OptionalList.enabled, MainScreen.preorderMode) and the other two when ordering now, with or without Food.
    default String verticalsTitle() {
        return "Delivery is not available right now";
    }

    default String foodUnavailableTitle() {
        return "What would you like to order?";
    }

    default String verticalsUnavailableTitle() {
        return foodUnavailableTitle();
    }

    default String noVerticalsAvailable() {
        return "No services are available in your area";
    }

    default String foodTitle() {
        return "Food";
    }

    default String groceryTitle() {
        return "Grocery";
    }

    default String foodGroceriesTitle() {
        return "Food & groceries";
    }

    default String eatsTitle() {
        return "Eats";
    }

    default String shopTitle() {
        return "Shop";
    }

    default String storeTitle() {
        return "Store";
    }

    default String petStoreTitle() {
        return "Pet store";
    }

    default String convenienceStoreTitle() {
        return "Convenience store";
    }

    default String expressTitle() {
        return "Express";
    }

    default String deliveryTitle() {
        return "Delivery";
    }

    default String expressDeliveryTitle() {
        return "Express delivery";
    }

    default String fastDeliveryTitle() {
        return "Fast delivery";
    }

    default String delivery15MinsTitle() {
        return "Delivery in 15 min";
    }

    default String delivery30MinsTitle() {
        return "Delivery in 30 min";
    }

    default String marketTitle() {
        return "Market";
    }

    default String marketplaceTitle() {
        return "Marketplace";
    }

    default String hypermarketTitle() {
        return "Hypermarket";
    }

    default String supermarketTitle() {
        return "Supermarket";
    }

    default String minimarketTitle() {
        return "Minimarket";
    }

    default String pharmacyTitle() {
        return "Pharmacy";
    }

    default String firstOptionText() {
        return "Option 1";
    }

    default String secondOptionText() {
        return "Option 2";
    }

    default String thirdOptionText() {
        return "Option 3";
    }

    default String fourthOptionText() {
        return "Option 4";
    }

    default String fifthOptionText() {
        return "Option 5";
    }

    default String sixthOptionText() {
        return "Option 6";
    }

    default String seventhOptionText() {
        return "Option 7";
    }

    default String eighthOptionText() {
        return "Option 8";
    }

    default String ninthOptionText() {
        return "Option 9";
    }

    default String tenthOptionText() {
        return "Option 10";
    }

    default String getFallbackTitle() {
        return "Unknown place";
    }

    default String getPrimaryTitle() {
        return "Current location";
    }

    /** "2" lists the street before the house number and building; "1" keeps the house number first. */
    default String getAddressOrder() {
        return "1";
    }

    /** The house number of an address as shown: trimmed, inner runs of spaces collapsed. */
    default String normalize(String component) {
        return component == null ? null : component.trim().replaceAll("\\s+", " ");
    }

    default String confirmButton() {
        return "Confirm";
    }

    default String cancelButton() {
        return "Cancel";
    }

    default String deleteCardErrorTitle() {
        return "Card not deleted";
    }

    default String deleteCardErrorMessage() {
        return "The card could not be deleted. Try again later.";
    }

    default String cardHasActivePaymentsMessage() {
        return "This card has active payments and can't be deleted now.";
    }

    default String cardActionSuccess() {
        return "Done";
    }

    default String cardActionFailure() {
        return "Something went wrong. Try again.";
    }

    default String cardProcessingText() {
        return "Processing the card…";
    }

    default String loadingText() {
        return "Loading…";
    }

    // The support screen's texts (app.cards.ScreenPresenter 1): its title, and its message in each
    // SupportMode: get in touch, app disabled (a hint) and legal.
    default String shareTitle() {
        return "Get in touch";
    }

    default String shareEmptyText() {
        return "Call or write to us, and we will help you.";
    }

    default String shareHintText() {
        return "The app is not available right now. Contact us if you have any questions.";
    }

    default String shareErrorText() {
        return "Legal information";
    }

    /** The support screen's question before it calls the brand's number (ScreenPresenter 1, command 9). */
    default String shareLinkDialogTitle() {
        return "Call us";
    }

    default String shareLinkDialogMessage(String link) {
        return "Call " + link + "?";
    }

    default String firstName() {
        return "First name";
    }

    default String lastName() {
        return "Last name";
    }

    default String streetAddress1() {
        return "Address line 1";
    }

    default String streetAddress2() {
        return "Address line 2";
    }

    default String city() {
        return "City";
    }

    default String state() {
        return "State";
    }

    default String order() {
        return "Order";
    }

    default String postalCode() {
        return "Postal code";
    }

    default String dateOfBirth() {
        return "Date of birth";
    }

    default String placeOfBirth() {
        return "Place of birth";
    }

    default String email() {
        return "Email";
    }

    default String phone() {
        return "Phone";
    }

    default String additionalService() {
        return "Additional service";
    }

    default String country() {
        return "Country";
    }

    default String successActionLabel() {
        return "Done";
    }

    default String firstKindTitle() {
        return "Type 1";
    }

    default String secondKindTitle() {
        return "Type 2";
    }

    /** The sign-in form's error for a malformed phone number (verification kind 3, MapUtils.getTypeTitle). */
    default String thirdKindTitle() {
        return "Invalid phone number";
    }

    default String fourthKindTitle() {
        return "Type 4";
    }

    default String fifthKindTitle() {
        return "Type 5";
    }

    default String sixthKindTitle() {
        return "Type 6";
    }

    default String eighthKindTitle() {
        return "Type 8";
    }

    default String ninthKindTitle() {
        return "Type 9";
    }

    default String thirteenthKindTitle() {
        return "Type 13";
    }

    default String fourteenthKindTitle() {
        return "Type 14";
    }

    default String defaultKindSubtitle() {
        return "Details";
    }

    default String secondKindSubtitle() {
        return "Details of type 2";
    }

    default String seventhKindSubtitle() {
        return "Details of type 7";
    }

    default String singleButtonLabel() {
        return "OK";
    }

    default String pairedButtonLabel() {
        return "Close";
    }

    default String secondaryButtonLabel() {
        return "Contact support";
    }

    default String setupErrorTitle() {
        return "Payment setup is not complete";
    }

    default String liquidityErrorTitle() {
        return "Payment not available";
    }

    default String missingContactText() {
        return "Add your contact details to continue.";
    }

    default String contactInvitedText() {
        return "An invitation has been sent. Accept it to continue.";
    }

    default String debtText(String amount) {
        return "You have an unpaid balance of " + amount + ".";
    }

    default String debtTextWithoutAmount() {
        return "You have an unpaid balance.";
    }

    default String rehostText() {
        return "Set up your payment method again to continue.";
    }

    default String liquidityErrorText() {
        return "This payment method can't be used right now. Choose another one.";
    }

    default String missingPairedContactText() {
        return "Add the contact details of the linked account to continue.";
    }

    default String firstMenuItemLabel() {
        return "Terms of use";
    }

    default String secondMenuItemLabel() {
        return "Copyright";
    }

    default String thirdMenuItemLabel() {
        return "Privacy policy";
    }

    default String fourthMenuItemLabel() {
        return "Call us";
    }

    default String fifthMenuItemLabel() {
        return "Email us";
    }

    default String sixthMenuItemLabel() {
        return "Legal information";
    }

    default String seventhMenuItemLabel() {
        return "Support";
    }

    default String eighthMenuItemLabel() {
        return "Driver portal";
    }

    default String okText() {
        return "OK";
    }

    default String cancelText() {
        return "Cancel";
    }

    default String acknowledgeText() {
        return "Got it";
    }

    default String attentionActionText() {
        return "Continue";
    }

    default String orderBlockedTitle() {
        return "Ordering unavailable";
    }

    default String orderBlockedMessage() {
        return "You can't place a new order right now.";
    }

    default String firstBlockReasonText() {
        return "You already have an active order. Finish it before placing a new one.";
    }

    default String closeDescription() {
        return "Close";
    }

    default String backDescription() {
        return "Back";
    }

    default String referralInfoText() {
        return "Invite friends and get bonuses for their rides.";
    }

    default String addAvatarText() {
        return "Add photo";
    }

    default String changeAvatarText() {
        return "Change photo";
    }

    default String statusNoticeText() {
        return "Your profile changes are being reviewed.";
    }

    default String confirmDialogTitle() {
        return "Are you sure?";
    }

    default String confirmDialogMessage() {
        return "Please confirm to continue.";
    }

    default String confirmDialogAction() {
        return "Confirm";
    }

    default String infoDialogTitle() {
        return "Information";
    }

    default String infoDialogMessage() {
        return "Your changes have been saved.";
    }

    default String nameErrorText() {
        return "Enter your name";
    }

    default String phoneErrorText() {
        return "Enter a valid phone number";
    }

    default String emailErrorText() {
        return "Enter a valid email address";
    }

    default String promptTitle() {
        return "Log out";
    }

    default String promptMessage() {
        return "Are you sure you want to log out?";
    }

    default String promptAction() {
        return "Log out";
    }

    default String promptDismissText() {
        return "Cancel";
    }

    default String enabledOptionText() {
        return "Take a new photo";
    }

    default String disabledOptionText() {
        return "Take a photo";
    }

    default String commonOptionText() {
        return "Choose from gallery";
    }

    default String extraOptionText() {
        return "Remove photo";
    }

    default String photoSourceTitle() {
        return "Permission needed";
    }

    default String firstSourceMessage() {
        return "Allow access to the camera to take a photo.";
    }

    default String otherSourceMessage() {
        return "Allow access to your photos to choose a picture.";
    }

    default String searchHint() {
        return "Search";
    }

    default String getBackTitle() {
        return "Back";
    }

    default String getCloseTitle() {
        return "Close";
    }

    default String getEditTitle() {
        return "Edit";
    }

    default String getDoneTitle() {
        return "Done";
    }

    default String getStateLabel() {
        return "Documents are checked after saving";
    }

    default String getSaveLabel() {
        return "Save";
    }

    default String getSubmitTitle() {
        return "Take a photo";
    }

    default String getFooterTitle() {
        return "Choose from gallery";
    }

    default String getCancelTitle() {
        return "Cancel";
    }

    default String getFirstTitle() {
        return "View photo";
    }

    default String getSecondTitle() {
        return "Take a new photo";
    }

    default String getThirdTitle() {
        return "Delete photo";
    }

    default String getTitleText() {
        return "Permission needed";
    }

    default String getCameraIcon() {
        return "Allow access to the camera in the app settings";
    }

    default String getGalleryIcon() {
        return "Allow access to your photos in the app settings";
    }

    default String getRouteTitle() {
        return "Log out";
    }

    default String getRouteIcon() {
        return "Are you sure you want to log out?";
    }

    default String getFareTitle() {
        return "Log out";
    }

    default String getFooterText() {
        return "Stay";
    }

    default String getPrimaryLabel() {
        return "Required";
    }

    default String getSecondaryLabel() {
        return "Optional";
    }

    default String toolbarTitle() {
        return "Address details";
    }

    default String headerText() {
        return "Tell the driver where exactly to pick you up";
    }

    default String saveButtonText() {
        return "Save";
    }

    default String savedPlacesTitle() {
        return "Saved places";
    }

    default String savedPlacesSubtitle() {
        return "Your favourite and recent places";
    }

    default String getScreenTitle() {
        return "Profile";
    }

    /** The ride bonus screen's texts (app.checkout3.BonusInfoPresenter, their only reader): a bonus offered to the driver. */
    default String bonusTitle() {
        return "Bonus for driver";
    }

    default String bonusSubtitle() {
        return "Set bonus amount";
    }

    default String bonusDescription() {
        return "The bonus is added to the price of your trip.";
    }

    default String bonusHint() {
        return "Bonuses cannot be exchanged for cash.";
    }

    default String promoCodeTitle() {
        return "Promo code";
    }

    default String promoCodeHint() {
        return "Enter promo code";
    }

    default String getPrimaryHint() {
        return "Skip";
    }

    default String getSecondaryHint() {
        return "Delete";
    }

    default String getCrossLabel() {
        return "Close";
    }

    default String getArrowLabel() {
        return "Back";
    }

    default String getPickupHint() {
        return "Pickup address";
    }

    default String getPickupAlternativeHint() {
        return "Where should the driver pick you up?";
    }

    default String closeLabel() {
        return "Close";
    }

    default String backLabel() {
        return "Back";
    }

    /** What the card form's card number field tells when it is left empty (its only reader, CardFormViewModel's NUMBER_REQUIRED). */
    default String getHolderName() {
        return "Card number";
    }

    default String getExpiry() {
        return "Expiry date";
    }

    default String getCvv() {
        return "CVV";
    }

    default String getPostcode() {
        return "Postcode";
    }

    default String getConfirmText() {
        return "Confirm";
    }

    default String getEmailHint() {
        return "Email";
    }

    default String getEmailLabel() {
        return "Email";
    }

    default String getPhoneHint() {
        return "Phone number";
    }

    default String getRegionName() {
        return "Region";
    }

    default String getRegionCode() {
        return "Region code";
    }

    default String getCountryName() {
        return "Country";
    }

    default String getDefaultRegion() {
        return "Select country";
    }

    default String getSessionId() {
        return "Card form";
    }

    default String getToolbarTitle() {
        return "Support";
    }

    default String headerTitle() {
        return "Information";
    }

    /** The header screen's subtitle; it has no text. */
    default String headerSubtitle() {
        return "";
    }

    /** The close screen's message; it has no text. */
    default String crossMessage() {
        return "";
    }

    default String getInvalidFieldText() {
        return "Check this field";
    }

    default String getNameText() {
        return "Please wait";
    }

    default String getAddressText() {
        return "Loading";
    }

    default String getHintText() {
        return "Loading, please wait";
    }

    default String reconnectCountdown(String seconds) {
        return "Reconnecting in " + seconds + " s";
    }

    default String minutesLabel() {
        return "min";
    }

    default String describeUser(String name, String phone) {
        return "User: " + name + ", " + phone;
    }

    default String describeGuest() {
        return "User: not signed in";
    }

    default String noticeMessage() {
        return "Please update the app to continue.";
    }

    default String connectingTitle() {
        return "Connecting…";
    }

    default String downloadAppMessage() {
        return "A new version of the app is available in the store.";
    }

    default String downloadAppTitle() {
        return "Download the app";
    }

    default String errorTitle() {
        return "Oops :(";
    }

    default String loadingTitle() {
        return "Loading…";
    }

    default String loginErrorMessage() {
        return "Could not sign in. Please try again.";
    }

    default String loginRequiredMessage() {
        return "Please sign in to continue.";
    }

    default String loginRequiredTitle() {
        return "Sign in required";
    }

    default String logoutMessage() {
        return "You have been signed out.";
    }

    default String logoutOnlyMessage() {
        return "Please sign out and sign in again.";
    }

    default String logoutOrRetryMessage() {
        return "Sign out or try again.";
    }

    default String logoutRequiredMessage() {
        return "Your session has ended. Please sign in again.";
    }

    default String logoutTitle() {
        return "Sign out";
    }

    default String noActionMessage() {
        return "Please try again later.";
    }

    default String reconnectTitle() {
        return "Reconnecting…";
    }

    default String reloginMessage() {
        return "Please sign in again.";
    }

    default String reloginTitle() {
        return "Sign in again";
    }

    default String retryMessage() {
        return "Something went wrong. Please try again.";
    }

    default String retryTitle() {
        return "Try again";
    }

    default String sessionErrorMessage() {
        return "Your session is no longer valid.";
    }

    default String unexpectedErrorMessage() {
        return "An unexpected error occurred.";
    }

    default String unexpectedErrorTitle() {
        return "Unexpected error";
    }

    default String updateAvailableMessage() {
        return "A new version of the app is available.";
    }

    default String updateAvailableTitle() {
        return "Update available";
    }

    default String updateRequiredMessage() {
        return "Please update the app to continue.";
    }

    default String updateRequiredTitle() {
        return "Update required";
    }

    default String waitingTitle() {
        return "Waiting for connection…";
    }

    default String pickupTitle() {
        return "Pickup";
    }

    default String dropoffTitle() {
        return "Drop-off";
    }

    default String finishAction() {
        return "Finish";
    }

    default String getFeedbackTitle() {
        return "Feedback";
    }

    default String getItemsLabel() {
        return "Items";
    }

    default String getMessageDescription() {
        return "Describe your question and we will get back to you.";
    }

    default String getPlaceholder() {
        return "Enter a comment";
    }

    default String getSendButtonText() {
        return "Send";
    }

    default String getSettingsTitle() {
        return "Settings";
    }

    default String getTopicsDescription() {
        return "Choose a topic";
    }

    default String getUserName() {
        return "Profile";
    }

    default String locationPermissionButton() {
        return "Allow";
    }

    default String locationPermissionDetails() {
        return "Open the app settings and allow access to your location.";
    }

    default String locationPermissionMessage() {
        return "The app needs your location to find a car near you.";
    }

    default String locationPermissionTitle() {
        return "Location access";
    }

    default String primaryErrorText() {
        return "Could not send the message.";
    }

    /** The chat's title when its recipient is the driver (ComposePresenter, UserRole.DRIVER). */
    default String secondaryErrorText() {
        return "Driver";
    }

    default String recipientFoundText() {
        return "Recipient found";
    }

    default String recipientHintText() {
        return "Enter the recipient's phone number";
    }

    default String saveCardText() {
        return "Save card";
    }

    default String showCardText() {
        return "Show card";
    }

    default String translateIfIsClientText() {
        return "Please wait…";
    }

    default String getAction() {
        return "OK";
    }

    /** The price as the order summary shows it. */
    default String decorate(String price) {
        return price;
    }

    default String statusTitle() {
        return "Status";
    }

    default String closeText() {
        return "Close";
    }

    default String backText() {
        return "Back";
    }

    default String tipsTitle() {
        return "Tips";
    }

    default String pickupDetailsTitle() {
        return "Pickup details";
    }

    default String shareAppTitle() {
        return "Share the app";
    }

    default String couponPaymentTitle() {
        return "Coupon";
    }

    default String cardPaymentTitle() {
        return "Card";
    }

    default String getTurnOnLabel() {
        return "Turn on";
    }

    default String addCardText() {
        return "Add card";
    }

    default String terminalText() {
        return "Card to the driver";
    }

    default String cashText() {
        return "Cash";
    }

    default String walletText() {
        return "Wallet";
    }

    default String timeRateTitle() {
        return "Time rate";
    }

    default String waitRateTitle() {
        return "Waiting rate";
    }

    default String startRateTitle() {
        return "Start fare";
    }

    default String baseRateTitle() {
        return "Base fare";
    }

    /** A time rate and a distance rate of which the fare takes one. */
    default String ratesAlternative(String timeRate, String distanceRate) {
        return TextFormatter.concat(timeRate, " or ", distanceRate);
    }

    /** A time rate and a distance rate that the fare adds up. */
    default String ratesCombined(String timeRate, String distanceRate) {
        return TextFormatter.concat(timeRate, " + ", distanceRate);
    }

    /** Added after the title of a service type that combines several ("Title / Combined"). */
    default String combinedSuffix() {
        return "Combined";
    }

    /** A service type's price range followed by its estimate ("10 - 12 USD (~11 USD)"). */
    default String rangeWithEstimate(String range, String estimate) {
        return range + " (" + formatEstimated(estimate) + ")";
    }

    default String extraChargeTitle() {
        return "Extra charge";
    }

    default String discountTitle() {
        return "Discount";
    }

    default String transactionalFeeNote() {
        return "Charged for each payment transaction";
    }

    /** The hours a fare schedule covers, from start to end. */
    default String scheduleTime(String startTime, String endTime) {
        return TextFormatter.concat(startTime, " – ", endTime);
    }

    default String pendingLabel() {
        return "Pending";
    }

    default String driverArrivedMessage() {
        return getDriverArrivedMessage();
    }

    default String driverOnTheWayMessage() {
        return getDriverOnWayLabel();
    }

    default String lookingForDriver() {
        return getLookingForDriverLabel();
    }

    default String noDriversNearbyMessage() {
        return getNoDriversNearbyMessage();
    }

    default String vehicleAndDriverLabel() {
        return getVehicleAndDriverLabel();
    }

    default String getDontKeepWaitingMessage() {
        return getDriverWaitWarning();
    }

    default String getDriverAlmostHereMessage() {
        return getDriverAlmostHereLabel();
    }

    default String getOnRideStatus() {
        return getDrivingInProgressLabel();
    }

    default String screenTitle() {
        return "Top up";
    }

    default String noCardText() {
        return "No card";
    }

    default String byCardText() {
        return "By card";
    }

    default String paymentTypeText(String paymentType) {
        return paymentType == null ? "" : paymentType;
    }

    default String currencyText(String currency) {
        return currency == null ? "Amount" : "Amount, " + currency;
    }

    default String amountHintText(String amount) {
        return "For example, " + amount;
    }

    default String lowerAmountText(String amount) {
        return "The amount must be at least " + amount;
    }

    default String upperAmountText(String amount) {
        return "The amount must be at most " + amount;
    }

    default String amountSummaryText(String amount) {
        return "You will be charged " + amount;
    }

    /** The top-up form's Pay button (SET_CONTINUE_BUTTON_TEXT true: the form pays). */
    default String activeText() {
        return "Pay";
    }

    default String inactiveText() {
        return "Inactive";
    }

    default String formTitle() {
        return "Enter the code";
    }

    default String formHint() {
        return "Code";
    }

    default String formSubtitle() {
        return "Enter the last four digits";
    }

    default String formAction() {
        return "Confirm";
    }

    default String confirmText() {
        return "Confirm";
    }

    default String primaryActionText() {
        return "Continue";
    }

    default String secondaryActionText() {
        return "Cancel";
    }

    default String alternativeActionText() {
        return "Not now";
    }

    default String enabledLabel() {
        return "Enabled";
    }

    default String disabledLabel() {
        return "Disabled";
    }

    default String proceedLabel() {
        return "Proceed";
    }

    default String dismissLabel() {
        return "Dismiss";
    }

    default String primaryText() {
        return "The data on this screen may be out of date";
    }

    default String secondaryText() {
        return "Refresh";
    }

    /**
     * The text of a label the screens name by key (high demand, the payment methods, the close
     * button's cross); an unknown key is shown as it is.
     */
    default String get(String key) {
        if (key == null) {
            return "";
        }
        switch (key) {
            case "CROSS":
                return closeText();
            case "HIGH_DEMAND":
                return "High demand";
            case "PAYMENT_WALLET":
                return "Wallet";
            case "CREDIT_CARD":
                return "Card";
            case "PAYMENT_CASH":
                return "Cash";
            case "PAYMENT_TERMINAL":
                return "Terminal";
            case "PAYMENT_CORPORATE":
                return "Corporate account";
            case "APPLE_PAY":
                return "Apple Pay";
            default:
                return key;
        }
    }

    /** Unit after a number of seconds ("5 sec"). */
    default String secondsLabel() {
        return "sec";
    }

    /** Short unit written right after a number of seconds ("30s"). */
    default String secondsSuffix() {
        return "s";
    }

    /** Short unit written right after a number of minutes ("5m"). */
    default String minutesSuffix() {
        return "m";
    }

    /** Short unit written right after a number of hours ("2h"). */
    default String hoursSuffix() {
        return "h";
    }

    /** Short unit written right after a number of days ("3d"). */
    default String daysSuffix() {
        return "d";
    }

    /** Unit written right after a number of hours in a log line ("1h"). */
    default String hoursUnit() {
        return "h";
    }

    /** Unit after a number of minutes in a log line ("30 min"). */
    default String minutesUnit() {
        return "min";
    }

    default String imperialShortLabel() {
        return "mi";
    }

    default String metricShortLabel() {
        return "km";
    }

    default String imperialLongLabel() {
        return "miles";
    }

    default String metricLongLabel() {
        return "kilometers";
    }

    /** The button of a confirmation dialog. */
    default String actionLabel() {
        return "OK";
    }

    default String getBackLabel() {
        return backLabel();
    }

    default String getBackText() {
        return backLabel();
    }

    default String cardsTitle() {
        return "Your cards";
    }

    default String infoTitle() {
        return "Card payments";
    }

    default String infoText() {
        return "Cards you add here can be used to pay for your rides.";
    }

    default String getComposeTitle() {
        return "New message";
    }

    default String getRecipientHint() {
        return "To";
    }

    default String getBodyHint() {
        return "Message";
    }

    default String verificationTitle() {
        return "Verification";
    }

    default String verificationHint() {
        return "Enter the 4-digit code we sent you";
    }

    /** The cancel screen's reason form's dismiss button (ScreenWorkflow 3). */
    default String getErrorText() {
        return getBackText();
    }

    default String getPrimaryText() {
        return "Contact support";
    }

    default String getStoreTitle() {
        return "Contact us";
    }

    default String getAddPhoneText() {
        return "Add phone number";
    }

    default String getAddEmailText() {
        return "Add email";
    }

    default String getLoggedInText() {
        return "Logged in";
    }

    default String getCompanyText() {
        return "Company";
    }

    default String methodsTitle() {
        return "Payment methods";
    }

    default String topUpTitle() {
        return "Top up";
    }

    /** The order cancel screen's row of a reason the passenger can choose (SendCodeRunner 16). */
    default String cancellationReasonText(app.api2.CancellationReason reason) {
        switch (reason) {
            case FARE_IS_TOO_HIGH:
                return "The fare is too high";
            case DRIVER_IS_TOO_FAR_AWAY:
                return "The driver is too far away";
            case VEHICLE_DOESNT_FIT_CLASS:
                return "The car doesn't fit the class";
            case JUST_TRYING_THE_APP:
                return "Just trying the app";
            case CHANGED_MY_MIND:
                return "I changed my mind";
            case DRIVER_DIDNT_SHOW_UP:
                return "The driver didn't show up";
            case NO_DRIVER_ASSIGNED:
                return "No driver was assigned";
            case CUSTOM_REASON:
                return reasonOther();
            default:
                return reasonUnknown();
        }
    }

    // Texts of the reasons an order is cancelled for, one per cancellation reason.
    default String reasonUnknown() {
        return "Unknown reason";
    }

    default String reasonDriver() {
        return "The driver asked me to cancel";
    }

    default String reasonNoCar() {
        return "No car was found";
    }

    default String reasonWaitTime() {
        return "The waiting time is too long";
    }

    default String reasonBadExperience() {
        return "Bad experience before";
    }

    default String reasonDifferentCost() {
        return "The cost is different from the estimate";
    }

    default String reasonLongPickupProcess() {
        return "The pickup takes too long";
    }

    default String reasonOther() {
        return "Other reason";
    }

    default String reasonNoAddress() {
        return "The address could not be found";
    }

    default String reasonAnotherCar() {
        return "I took another car";
    }

    default String reasonReservationInstead() {
        return "I will book in advance instead";
    }

    default String reasonLateCar() {
        return "The car is late";
    }

    default String reasonLostThings() {
        return "I lost my things";
    }

    default String reasonOtherAddress() {
        return "I need a different address";
    }

    default String reasonLongPickupWay() {
        return "The car is too far away";
    }

    default String reasonRedundantWaiting() {
        return "I had to wait for nothing";
    }

    default String reasonCannotPassMedkit() {
        return "The car has no first aid kit";
    }

    default String reasonWantCheaper() {
        return "I want a cheaper ride";
    }

    default String reasonWantFaster() {
        return "I want a faster ride";
    }

    default String reasonNeedComfort() {
        return "I need a more comfortable car";
    }

    default String reasonAntisocial() {
        return "The driver behaved badly";
    }

    /** Title of the dialog that explains the phone number check. */
    default String phoneVerificationTitle() {
        return "Phone verification";
    }

    default String phoneVerificationMessage() {
        return "We will send you a code by SMS to confirm your phone number";
    }

    default String phoneVerificationButton() {
        return "OK";
    }

    /** Button that closes an error dialog. */
    default String errorDialogButton() {
        return "OK";
    }

    /** The dialog shown once feedback was sent. */
    default String likeDialogTitle() {
        return "Thank you!";
    }

    default String likeDialogMessage() {
        return "Your feedback has been sent";
    }

    default String likeDialogButton() {
        return "OK";
    }

    /** Title of a wallet transaction without a category. */
    default String noTransactionReasonTitle() {
        return "Transaction";
    }

    /** Title of a wallet transaction of category ordinal 0 (app.api2.TransactionType). */
    default String transactionReasonTitle0() {
        return "Withdrawal";
    }

    default String transactionReasonTitle1() {
        return "Top-up";
    }

    default String transactionReasonTitle2() {
        return "Trip payment in cash";
    }

    default String transactionReasonTitle3() {
        return "Trip payment by card";
    }

    default String transactionReasonTitle4() {
        return "Subscription fee";
    }

    default String transactionReasonTitle5() {
        return "Company charge";
    }

    default String transactionReasonTitle9() {
        return "Order fee";
    }

    default String transactionReasonTitle10() {
        return "Refund";
    }

    default String transactionReasonTitle11() {
        return "Cash transaction fee";
    }

    default String transactionReasonTitle12() {
        return "Card transaction fee";
    }

    default String transactionReasonTitle13() {
        return "Trip payment with coupon";
    }

    default String transactionReasonTitle14() {
        return "Terminal transaction fee";
    }

    default String transactionReasonTitle15() {
        return "Payout";
    }

    default String transactionReasonTitle16() {
        return "Cancellation fee";
    }

    default String transactionReasonTitle21() {
        return "Credit transfer";
    }

    default String transactionReasonTitle22() {
        return "Third-party transaction fee";
    }

    default String transactionReasonTitle23() {
        return "Trip payment via third party";
    }

    default String transactionReasonTitle24() {
        return "Wallet authorization for trip";
    }

    default String transactionReasonTitle25() {
        return "Trip payment from wallet";
    }

    default String transactionReasonTitle26() {
        return "Wallet transaction fee";
    }

    default String transactionReasonTitle28() {
        return "Trip payment by corporate account";
    }

    default String transactionReasonTitle30() {
        return "Manual change";
    }

    default String transactionReasonTitle31() {
        return "Trip charge";
    }

    default String transactionReasonTitle32() {
        return "Cancellation fee charge";
    }

    default String transactionReasonTitle33() {
        return "Trip charge compensation";
    }

    default String transactionReasonTitle34() {
        return "Top-up in cash";
    }

    default String transactionReasonTitle35() {
        return "Top-up at terminal";
    }

    default String transactionReasonTitle36() {
        return "Top-up by card";
    }

    default String transactionReasonTitle37() {
        return "Top-up via third party";
    }

    default String transactionReasonTitle38() {
        return "Top-up by corporate account";
    }

    default String transactionReasonTitle39() {
        return "Trip change";
    }

    default String transactionReasonTitle40() {
        return "Top-up with Apple Pay";
    }

    default String transactionReasonTitle41() {
        return "Trip payment with Apple Pay";
    }

    default String transactionReasonTitle42() {
        return "Apple Pay transaction fee";
    }

    /** Title above a wallet transaction's comment. */
    default String transactionCommentTitle() {
        return "Comment";
    }

    /** Loading text while the feedback screen sends its message. */
    default String sendingFeedbackText() {
        return "Sending your feedback…";
    }

    /** The wallet safety message, under the name the onboarding screen reads. */
    default String getWalletSafety() {
        return "Using wallet means 100% safety";
    }

    /** Trip payment row text when the trip has no payment method. */
    default String noPaymentMethodText() {
        return "No payment method";
    }

    default String receiptLabel() {
        return "Receipt";
    }

    /** Name of the receipt button's icon. */
    default String receiptIcon() {
        return "RECEIPT";
    }

    default String noAmountText() {
        return "No amount";
    }

    /** Title of the operation screen's default operation row. */
    default String defaultOperationTitle() {
        return "Operation";
    }

    /** Subtitle of the operation screen's default operation row. */
    default String defaultOperationSubtitle() {
        return "Choose how to continue";
    }

    /** Name of operation type 1 in the operation screen's slots. */
    default String firstOperationTypeName() {
        return "Operation type 1";
    }

    /** Name of operation type 2 in the operation screen's slots. */
    default String secondOperationTypeName() {
        return "Operation type 2";
    }

    /** Name of operation type 3 in the operation screen's slots. */
    default String thirdOperationTypeName() {
        return "Operation type 3";
    }

    /** Name of operation type 4 in the operation screen's slots. */
    default String fourthOperationTypeName() {
        return "Operation type 4";
    }

    /** Name of operation type 5 in the operation screen's slots. */
    default String fifthOperationTypeName() {
        return "Operation type 5";
    }

    /** Name of operation type 6 in the operation screen's slots. */
    default String sixthOperationTypeName() {
        return "Operation type 6";
    }

    /** Name of operation type 7 in the operation screen's slots. */
    default String seventhOperationTypeName() {
        return "Operation type 7";
    }

    /** Name of operation type 8 in the operation screen's slots. */
    default String eighthOperationTypeName() {
        return "Operation type 8";
    }

    /** Name of operation type 9 in the operation screen's slots. */
    default String ninthOperationTypeName() {
        return "Operation type 9";
    }

    // Written from their caller (app.checkout3.ActionHandler: the pre-order details, side menu
    // and options screens).

    /** Title of the pre-order details screen. */
    default String preorderTitle() {
        return "Preorder created";
    }

    /** Message of the pre-order details screen; the note follows it on the next line. */
    default String preorderMessage() {
        return "Your ride is booked for the chosen time.";
    }

    /** Note under the pre-order details message. */
    default String preorderNote() {
        return getPreorderHelpText();
    }

    /** Title of the order options screen. */
    default String optionsTitle() {
        return "Options";
    }

    /** Text of the order options screen's submit button. */
    default String submitButtonText() {
        return "Done";
    }

    /** Content description of a screen's back button. */
    default String backButtonDescription() {
        return "Back";
    }

    /** Title of the side menu's kind of screen, which is the settings screen (ActionHandler SIDE_MENU). */
    default String sideMenuTitle() {
        return "Settings";
    }

    /** Summary of the calendar event a pre-order is exported as; the app's name is given. */
    default String calendarSummary(String appName) {
        return appName + " ride";
    }

    // Labels the screens read from any set (each set gives them as functions).
    default String getCashLabel() {
        return "Cash";
    }

    default String getAddCardLabel() {
        return "Add card";
    }

    default String getStoreLabel() {
        return "Store";
    }

    default String notificationPermissionTitle() {
        return "Notifications";
    }

    default String notificationPermissionMessage() {
        return "Allow notifications to hear when your car arrives.";
    }

    /** The referral row's texts (ReferralStrings): its invites left, and its share and invite buttons. */
    default String formatCount(String count) {
        return "Invites left: " + count;
    }

    default String noReferralText() {
        return "Share the app with your friends!";
    }

    default String inviteUserText() {
        return "Invite friends";
    }

    default String shareText() {
        return "Share";
    }
}
