package app.labels

/**
 * The labels and messages of the app's localized strings (app.locale2.LocalizedStrings2), each in the set's language.
 */
interface LabelSource {
    fun getFromTillText(from: String, till: String): String
    fun getOther(): String
    fun getOrderCancelledAbsentMessage(): String
    fun getStop(): String
    fun getDefaultTips(): String
    fun cancelWarning(): String
    fun driversBusy(): String
    fun driverAssignLater(): String
    fun promoCodeHint(): String
    fun orderStarted(): String
    fun inviteShareMessage(inviteCode: String, discount: String, expiration: String, link: String): String
    fun invitationsLeft(count: String): String
    fun referralCodeHint(): String
    fun lookingForDriver(): String
    fun driverAssigned(): String
    fun cancelOrder(): String
    fun inviteFriendMessage(sender: String, ref: String): String
    fun dropOffAddress(): String
    fun paymentDeclined(): String
    fun orderStartedAt(time: String): String
    fun regionUnavailable(): String
    fun addPlace(): String
    fun getCallLabel(): String
    fun bonusHint(): String
    fun payByCard(): String
    fun topUpCancelled(): String
    fun orderNow(): String
    fun thirdPartyOrderNote(): String
    fun orderNotCreated(): String
    fun daysLeft(count: String): String
    fun noBonus(): String
    fun preorderHint(): String
    fun discountActiveMessage(weeks: String, rawPlural: String?): String
    fun topUpWithCoupon(): String
    fun confirmStopPoint(): String
    fun topUpCodeUsedMessage(): String
    fun ordersLeftMessage(count: String): String
    fun extraAmountLabel(): String
    fun myLocationLabel(): String
    fun additionalVerificationMessage(): String
    fun noDriverAcceptedMessage(): String
    fun payOffDebtMessage(): String
    fun discountMessage(discount: String, orderCount: String, service: String, countLabel: String?): String
    fun cancelOrder2(): String
    fun driverOnTheWayMessage(): String
    fun driverRemovedMessage(): String
    fun orderCancelledMessage(): String
    fun orderCancelledCreateNewMessage(): String
    fun activate(): String
    fun cancelRide(): String
    fun emergencyButton(): String
    fun addressLabel(): String
    fun vehicleAndDriverLabel(): String
    fun paymentLabel(): String
    fun pickUpAtMessage(place: String): String
    fun driverBonusLabel(): String
    fun paymentMethodLabel(): String
    fun fastDeliveryLabel(): String
    fun couponsLabel(): String
    fun myOrdersLabel(): String
    fun dropOffAtMessage(place: String): String
    fun tryAnotherAddressMessage(): String
    fun topUpByCardUnavailableMessage(): String
    fun cannotDeleteDestinationMessage(): String
    fun getTopUpWalletLabel(): String
    fun menuTitle(): String
    fun reassignedMessage(): String
    fun thirdPartyOnlyLabel(): String
    fun tipPrompt(): String
    fun driverArrivedMessage(): String
    fun addCardLabel(): String
    fun expressDeliveryLabel(): String
    fun nowLabel(): String
    fun foodLabel(): String
    fun hypermarketLabel(): String
    fun localTimeMessage(area: String): String
    fun changeCouponLabel(): String
    fun cashLabel(): String
    fun plannedOrderDetails(): String
    fun noDriversNearbyMessage(): String
    fun preorderCreatedMessage(): String
    fun pickUpLocationLabel(): String
    fun orderDetailsLabel(): String
    fun driverLabel(): String
    fun topUpBalanceLabel(): String
    fun transactionFeesNotice(): String
    fun noCouponsLabel(): String
    fun inviteFriendsLabel(): String
    fun processingPaymentLabel(): String
    fun setBonusAmountLabel(): String
    fun getPerHourLabel(): String
    fun previousTripSuffix(): String
    fun cancelOrderLabel(): String
    fun cancelReasonPrompt(): String
    fun priceLabel(): String
    fun cardLabel(): String
    fun invalidReferralMessage(string: String): String
    fun getCancelOrderLabel(): String
    fun invalidPromoMessage(): String
    fun deselectAllLabel(): String
    fun addCreditCardLabel(): String
    fun getGroceriesLabel(): String
    fun confirmOrderLabel(): String
    fun oopsTitle(): String
    fun daylightSavingMessage(): String
    fun getFlagDownFeeLabel(): String
    fun getChangeTipLabel(): String
    fun getDeletingOrderMessage(): String
    fun getWorkLabel(): String
    fun getTechnicalCancelMessage(): String
    fun getNewLabel(): String
    fun getVerifyBookingTimeLabel(): String
    fun getPetStoreLabel(): String
    fun getDriverAlmostHereMessage(): String
    fun getCompletedLabel(): String
    fun getNoTipLabel(): String
    fun getTerminalLabel(): String
    fun getDontKeepWaitingMessage(): String
    fun getChooseCompanyLabel(): String
    fun eitherOrLabel(option1: String, option2: String): String
    fun getUpdatingPaymentInfoMessage(): String
    fun getWalletSafetyMessage(): String
    fun getFinishingOrderLabel(): String
    fun getWalletLabel(): String
    fun getCalculationLabel(): String
    fun getNameSurnameLabel(): String
    fun getDropOffLocationLabel(): String
    fun getJoinedWithAnd(first: String, second: String): String
    fun getWalletCreationUnavailableMessage(): String
    fun getActivateCouponLabel(): String
    fun getShopLabel(): String
    fun getPaymentLabel(): String
    fun inviteDiscountMessage(discount: String): String
    fun getConvenienceStoreLabel(): String
    fun getMaximumFareLabel(): String
    fun getGenericErrorMessage(): String
    fun getUpdateAvailableLabel(): String
    fun getPaymentRejectedMessage(): String
    fun getCorporateAccountUnavailableMessage(): String
    fun getPaymentMethodsLabel(): String
    fun getApplePayLabel(): String
    fun getMyWalletLabel(): String
    fun tollsNotIncludedLabel(): String
    fun getFindDriverLabel(): String
    fun getWhereAreYouGoingPrompt(): String
    fun getNoServiceAvailableMessage(): String
    fun getFromLocationText(location: String): String
    fun getSetDropOffAddressLabel(): String
    fun getTipText(tipAmount: String): String
    fun getCouponDiscountLabel(): String
    fun getDiscountLimitText(limit: String): String
    fun getNotEnoughFundsLabel(): String
    fun nonexistentBookingTimeMessage(): String
    fun getPayWithAccountMessage(paymentName: String): String
    fun getInsufficientBalanceMessage(): String
    fun getDriverArrivedText(): String
    fun getPriceChangedText(): String
    fun getEntranceLabel(): String
    fun getDeliveryLabel(): String
    fun getMarketplaceLabel(): String
    fun getEatsLabel(): String
    fun getFoodAndGroceryLabel(): String
    fun getGroceryLabel(): String
    fun noDriversMessage(): String
    fun getPickUpAddressLabel(): String
    fun getTimeBeforeShiftLabel(): String
    fun getTrackingConsentText(application: String): String
    fun getThirtyMinDeliveryLabel(): String
    fun getSelectPickUpPointMessage(): String
    fun getCancelOrderLabel2(): String
    fun getExcessiveCancellationWarning(): String
    fun getAboutWalletLabel(): String
    fun getInviteShareMessage(inviteCode: String, discountDescription: String, appName: String, downloadUrl: String): String
    fun getFifteenMinDeliveryLabel(): String
    fun paymentInsufficientFundsMessage(): String
    fun codeActiveMessage(): String
    fun areYouSureTitle(): String
    fun confirmPickUpPointLabel(): String
    fun minimumFareLabel(): String
    fun deliveryLabel(): String
    fun pickUpTimeUnavailableMessage(): String
    fun tryAgainLabel(): String
    fun waitForDriverLabel(): String
    fun leftToPayMessage(amount: String): String
    fun savedPlacesLabel(): String
    fun priceChangeNotice(): String
    fun addOrderNotesLabel(): String
    fun creatingOrderLabel(): String
    fun walletDropOffRequiredMessage(): String
    fun canceledLabel(): String
    fun shareAppMessage(): String
    fun topUpCodeLabel(): String
    fun completedLabel(): String
    fun stopAtMessage(time: String): String
    fun promoCodeLabel(): String
    fun becomeDriverLabel(): String
    fun topUpCodeInvalidMessage(): String
    fun paymentAuthorizationFailedMessage(): String
    fun walletBalanceValidationError(): String
    fun changePaymentMethodLabel(): String
    fun preOrderLabel(): String
    fun commentForDriverLabel(): String
    fun noFixedRatesLabel(): String
    fun paymentCompletedLabel(): String
    fun getInTouchLabel(): String
    val orderCancelledMessage2: String
    val newMessageTitle: String
    val seatsLabel: String
    val confirmDropOffLabel: String
    val cancelOrderLabel3: String
    val addFirstStopLabel: String
    val promoCodeUsedMessage: String
    fun cancelledByOperatorMessage(): String
    val cancelledByDriverLabel: String
    val shareOrderStatusLabel: String
    val addPaymentMethodHint: String
    val waitingCancelConfirmationMessage: String
    val orderNowLabel: String
    val plannedLabel: String
    val applePayHint: String
    val goingToLabel: String
    val safeAndEasyMessage: String
    fun getUpdatePriceLabel(): String
    val addCouponLabel: String
    fun getInviteMessage(appName: String, downloadLink: String, inviteCode: String): String
    fun getInviteRewardMessage(discount: String, rewardDiscount: String): String
    val confirmPointLabel: String
    val paymentFailedMessage: String
    val promoLabel2: String
    val changeBookingTimeLabel: String
    fun notPaidLabel(): String
    val driverBusyMessage: String
    fun timeAfterShiftLabel(): String
    fun getSendEmailLabel(): String
    fun getReasonLabel(): String
    fun getAddStopLabel(): String
    fun cannotDeleteDropOffMessage(): String
    fun getTipLabel(): String
    fun noServiceInAreaMessage(): String
    fun getPromoLabel(): String
    fun forCardPaymentsLabel(): String
    fun getOrderStatusFailed(): String
    fun getSetPointOnMap(): String
    fun getFoodCategory(): String
    fun getOnRideStatus(): String
    fun getWriteMessage(): String
    fun getTopUp(): String
    fun getRide(): String
    fun getPromoExpiredMessage(): String
    fun getOnMyWayMessage(url: String): String
    fun getSupermarket(): String
    fun getHelpLabel(): String
    fun getAcceptedStatus(): String
    fun getMax(min: String, max: String): String
    fun getSubmit(): String
    fun getSetPickUpPoint(): String
    fun getWalletHelpText(): String
    fun getAddStop(): String
    fun getInviteText(amount: String): String
    fun getCancellationFeeText(fee: String): String
    fun getSelectPickupPoint(): String
    fun getEnjoyServiceText(): String
    fun getOrderPrice(): String
    fun getSelectCurrency(): String
    fun getSurgePricingNotice(): String
    fun getPharmacy(): String
    fun getShare(): String
    fun getPromoCodeLimitMessage(): String
    fun getDeleteOrder(): String
    fun getSeatsText(seats: String, quantity: String?): String
    fun getMarket(): String
    fun getFasterRideQuestion(): String
    fun getSetUpOrder(): String
    fun getLookingForDriver(): String
    fun getAddPaymentMethod(): String
    fun getMore(): String
    fun getHome(): String
    fun getCancelOrderConfirm(): String
    fun getThankYou(): String
    fun getMinimarket(): String
    fun getExpress(): String
}
