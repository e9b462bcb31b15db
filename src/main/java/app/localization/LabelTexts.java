package app.localization;

/**
 * The labels that LocalizedText gives with getters, each with its English text. They are not part of
 * MessageSource: the Kotlin language sets give the same labels some as properties and some as functions,
 * and one declaration in MessageSource can't serve both.
 */
public interface LabelTexts {
    default String getAcceptedLabel() {
        return "Accepted";
    }

    default String getActivateCouponLabel() {
        return "Activate coupon";
    }

    default String getAddCouponLabel() {
        return "Add coupon";
    }

    default String getAddCreditCardLabel() {
        return "Add credit card";
    }

    default String getAddFirstStopLabel() {
        return "Add your first stop";
    }

    default String getAddStopLabel() {
        return "Add a stop";
    }

    default String getApplePayAvailableMessage() {
        return "Apple Pay is available for payments.\n Change payment method to try it now!";
    }

    default String getCalculationLabel() {
        return "Calculation";
    }

    default String getCallLabel() {
        return "Call";
    }

    default String getCardLabel() {
        return "Card";
    }

    default String getChangeBookingTimeLabel() {
        return "Change booking time";
    }

    default String getChangeCouponLabel() {
        return "Change coupon";
    }

    default String getChangePaymentMethodLabel() {
        return "Change payment method";
    }

    default String getChooseCompanyLabel() {
        return "Choose company";
    }

    default String getCompletedLabel() {
        return "Completed";
    }

    default String getConfirmDropOffLabel() {
        return "Confirm drop-off point";
    }

    default String getConfirmOrderLabel() {
        return "Confirm order";
    }

    default String getConfirmPointLabel() {
        return "Confirm point";
    }

    default String getConvenienceStoreLabel() {
        return "Convenience Store";
    }

    default String getCorporateAccountUnavailableMessage() {
        return "Corporate account is not available";
    }

    default String getDeletingOrderMessage() {
        return "Deleting order. Please, wait";
    }

    default String getDriverLabel() {
        return "Driver";
    }

    default String getDropOffLocationLabel() {
        return "Drop-off location";
    }

    default String getExpressDeliveryLabel() {
        return "Express Delivery";
    }

    default String getFindDriverLabel() {
        return "Find a driver";
    }

    default String getFinishingOrderLabel() {
        return "Finishing the order";
    }

    default String getFoodLabel() {
        return "Food";
    }

    default String getGroceriesLabel() {
        return "Groceries";
    }

    default String getHypermarketLabel() {
        return "Hypermarket";
    }

    default String getInviteFriendsLabel() {
        return "Invite friends";
    }

    default String getNameLabel() {
        return "Name";
    }

    default String getNewLabel() {
        return "New";
    }

    default String getNewMessageLabel() {
        return "New message";
    }

    default String getNoCouponsLabel() {
        return "No coupons";
    }

    default String getNoTipLabel() {
        return "No tip";
    }

    default String getNotPaidLabel() {
        return "Not paid";
    }

    default String getNowLabel() {
        return "Now";
    }

    default String getOopsLabel() {
        return "Oops :(";
    }

    default String getOrderDetailsLabel() {
        return "Order details";
    }

    default String getOrderNowLabel() {
        return "Order now";
    }

    default String getOrderPriceLabel() {
        return "Order price";
    }

    default String getPaymentMethodsLabel() {
        return "Payment methods";
    }

    default String getPerHourLabel() {
        return "Per hour";
    }

    default String getPetStoreLabel() {
        return "Pet Store";
    }

    default String getPickUpAddressLabel() {
        return "Pick-up address";
    }

    default String getPreorderCreatedMessage() {
        return "Preorder created!";
    }

    default String getPriceLabel() {
        return "Price";
    }

    default String getProcessingPaymentLabel() {
        return "Processing payment";
    }

    default String getPromoLabel() {
        return "Promo";
    }

    default String getReasonLabel() {
        return "Reason";
    }

    default String getSeatsLabel() {
        return "Seats";
    }

    default String getSendEmailLabel() {
        return "Send email";
    }

    default String getSetBonusAmountLabel() {
        return "Set bonus amount";
    }

    default String getSetPointOnMapLabel() {
        return "Set point on map";
    }

    default String getShareOrderStatusLabel() {
        return "Share order status";
    }

    default String getShopLabel() {
        return "Shop";
    }

    default String getShowRouteLabel() {
        return "Show the route";
    }

    default String getSupermarketLabel() {
        return "Supermarket";
    }

    default String getTerminalLabel() {
        return "Terminal";
    }

    default String getTipLabel() {
        return "Tip";
    }

    default String getTopUpBalanceLabel() {
        return "Top up your balance";
    }

    default String getTransactionFeesNotice() {
        return "Transaction fees may apply";
    }

    default String getUpdateAvailableLabel() {
        return "Update available";
    }

    default String getUpdatePriceLabel() {
        return "Update the price";
    }

    default String getWalletLabel() {
        return "Wallet";
    }

    default String getWalletSafetyMessage() {
        return "Using wallet means 100% safety";
    }
}
