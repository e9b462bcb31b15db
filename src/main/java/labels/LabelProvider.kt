package labels

/**
 * The labels and messages of the app's localized strings (app.locale2.LocalizedStrings), each in the set's language.
 */
interface LabelProvider {
    val pharmacy: String
    val share: String
    val promoCodeLimitReached: String
    val deleteOrder: String
    fun seatsCountText(value: String, category: String?): String
    val market: String
    val wantFasterRideQuestion: String
    val setUpOrder: String
    val lookingForDriver: String
    val addPaymentMethod: String
    val more: String
    val home: String
    val confirmCancelOrderQuestion: String
    val thankYou: String
    val minimarket: String
    val express: String
    fun rangeText(from: String, till: String): String
    val other: String
    val orderCancelledNotice: String
    val stop2: String
    val defaultTips: String
    val cancellationWaitWarning: String
    fun noDriversMessage(): String
    fun driverAssignLaterMessage(): String
    fun enterPromoCodeHint(): String
    fun orderStartedMessage(): String
    fun inviteFriendMessage(code: String, maxDiscount: String, provider: String, link: String): String
    fun invitationsLeftMessage(invitationCount: String): String
    fun referralCodeHint(): String
    fun lookingForDriverMessage(): String
    fun driverAssignedMessage(): String
    fun cancelOrderLabel(): String
    fun shareAppMessage(appName: String, link: String): String
    fun dropOffAddressLabel(): String
    fun paymentDeclinedMessage(): String
    fun orderStartedAtMessage(time: String): String
    fun regionInfoUnavailableMessage(): String
    fun addPlaceLabel(): String
    fun bonusAttractsDriversHint(): String
    fun payByCardLabel(): String
    fun topUpCancelledMessage(): String
    fun orderNowLabel(): String
    fun thirdPartyOrderNotice(): String
    fun orderNotCreatedMessage(): String
    fun daysLeftMessage(daysLeft: String): String
    fun noBonusLabel(): String
    fun managePreordersHint(): String
    fun topUpWithCouponLabel(): String
    fun confirmStopPointLabel(): String
    fun topUpCodeUsedMessage(): String
    fun highDemandLabel(): String
    fun ordersLeftMessage(ordersLeft: String): String
    fun extraAmountLabel(): String
    fun myLocationLabel(): String
    fun getPaymentVerificationMessage(): String
    fun getNoDriverMessage(): String
    fun getDebtBeforeOrderMessage(): String
    fun getDiscountMessage(discount: String, orders: String, service: String, pluralForm: String?): String
    fun getCancelOrderLabel2(): String
    fun getDriverOnWayLabel(): String
    fun getDriverRemovedMessage(): String
    fun getOrderCancelledLabel(): String
    fun getOrderCancelledPrompt(): String
    fun getActivateLabel(): String
    fun getCancelOrderButtonText(): String
    fun getEmergencyButtonLabel(): String
    fun getAddressLabel(): String
    fun getVehicleAndDriverLabel(): String
    fun getPaymentLabel(): String
    fun getPickUpText(time: String): String
    fun getDriverBonusLabel(): String
    fun getPaymentMethodLabel(): String
    fun getFastDeliveryLabel(): String
    fun getCouponsLabel(): String
    fun getMyOrdersLabel(): String
    fun getDropOffText(time: String): String
    fun getTryAnotherAddressMessage(): String
    fun getCardTopUpUnavailableMessage(): String
    fun getDeleteDestinationErrorMessage(): String
    fun getMenuLabel(): String
    fun getOrderReassignedMessage(): String
    fun getThirdPartyOnlyMessage(): String
    val invalidPromoMessage: String
    val deselectAllLabel: String
    val addCreditCardLabel: String
    val confirmOrderLabel: String
    val oopsLabel: String
    val dayLightSavingMessage: String
    val pickUpLocationLabel: String
    val millisZeroLabel: String
    val startingFareLabel: String
    val deletingOrderMessage: String
    val workLabel: String
    val orderCancelledMessage: String
    val noDriversNearbyMessage: String
    val previousTripSuffix: String
    val setBonusAmountLabel: String
    val processingPaymentLabel: String
    val inviteFriendsLabel: String
    val noCouponsLabel: String
    val topUpBalanceLabel: String
    val driverLabel: String
    val orderDetailsLabel: String
    val pickUpLabel: String
    val plannedOrderDetails: String
    fun getCashLabel(): String
    val selectCashPaymentMessage: String
    val cardLabel: String
    val priceLabel: String
    val cancelReasonPrompt: String
    val cancelOrderLabel3: String
    val nowLabel: String
    val foodLabel: String
    val hypermarketLabel: String
    val changeCouponLabel: String
    fun getAddCardLabel(): String
    val expressDeliveryLabel: String
    val addressSchemeLabel: String
    fun invalidReferralMessage(code: String): String
    val tipPrompt: String
    fun getTopUpWalletLabel(): String
    val driverArrivedText: String
    val newLabel: String
    val verifyPickupTimeLabel: String
    val petStoreLabel: String
    val driverAlmostHereLabel: String
    val completedLabel: String
    val noTipLabel: String
    val terminalLabel: String
    val dontKeepWaitingLabel: String
    fun getLocalTimeLabel(cityName: String): String
    val chooseCompanyLabel: String
    val updatingPaymentInfoMessage: String
    val walletSafetyMessage: String
    val finishingOrderLabel: String
    val walletLabel: String
    val calculationLabel: String
    val nameLabel: String
    val dropOffLocationLabel: String
    fun getCallLabel(): String
    fun joinWithAnd(leftLabel: String, rightLabel: String): String
    val walletUnavailableMessage: String
    val activateCouponLabel: String
    val shopLabel: String
    fun getPreorderCreatedMessage(): String
    val convenienceStoreLabel: String
    val maxFareLabel: String
    val somethingWentWrongMessage: String
    val updateAvailableLabel: String
    val corporateAccountUnavailableMessage: String
    val paymentMethodsLabel: String
    fun getTransactionFeeNotice(): String
    val payWithPayLabel: String
    val walletNameLabel: String
    val findDriverLabel: String
    fun getStoreLabel(): String
    fun getLocationDisclosureMessage(appName: String): String
    val driverIsHereLabel: String
    val priceChangedLabel: String
    val fifteenMinuteDeliveryLabel: String
    val pickUpAddressLabel: String
    fun getTopUpPrompt(): String
    fun getPerHourLabel(): String
    fun getTimeBeforeShift(): String
    fun formatDiscountLimit(limit: String): String
    fun formatTip(tip: String): String
    fun getSetDropOffAddress(): String
    fun formatFrom(place: String): String
    fun getNoServiceAvailable(): String
    fun getEntrance(): String
    fun getFoodAndGrocery(): String
    fun getCancelOrderLabel(): String
    fun getThirtyMinDelivery(): String
    fun getDiscountCoupon(): String
    fun getGrocery(): String
    fun getMarketplace(): String
    fun formatUseToPay(method: String): String
    fun getDelivery(): String
    fun getEats(): String
    fun getWhereAreYouGoing(): String
    fun getGroceriesLabel(): String
    fun getConfirmPickUpPoint(): String
    fun getConfirmPrompt(): String
    fun formatInviteMessage(code: String, discount: String, service: String, link: String): String
    fun getPaymentFailedMessage(): String
    fun getNotEnoughFunds(): String
    fun getChangeTipLabel(): String
    fun getSelectPickUpPointPrompt(): String
    fun getExcessiveCancellationWarning(): String
    fun getCodeActiveMessage(): String
    fun getMinimumFare(): String
    fun getDeliveryLabel(): String
    fun topUpCodeInvalid(): String
    fun topUpCode(): String
    fun creatingOrder(): String
    fun walletBalanceValidationError(): String
    fun getOrLabel(left: String, right: String): String
    fun changePaymentMethod(): String
    fun preOrder(): String
    fun orderCancelledStartNew(): String
    fun cancelled(): String
    fun completed(): String
    fun savedPlaces(): String
    fun commentForDriver(): String
    fun paymentAuthorizationFailed(): String
    fun pickupTimeUnavailable(): String
    fun tryAgain(): String
    fun waitForDriver(): String
    fun pricesChangeWithDemand(): String
    fun getInviteDiscountMessage(discountAmount: String): String
    fun addOrderNotes(): String
    fun setDropOffForWallet(): String
    fun getTollsNotIncludedLabel(): String
    fun shareApp(): String
    fun promoCode(): String
    fun becomeDriver(): String
    fun noFixedFare(): String
    val contactLabel: String
    fun getNonExistentBookingMessage(): String
    val orderCancelledMessage2: String
    val newMessageLabel: String
    val seatsLabel: String
    val confirmDropOffLabel: String
    val cancelOrderLabel4: String
    val addCreditCardHint: String
    val addFirstStopHint: String
    fun getNoDriversMessage(): String
    val promoCodeUsedMessage: String
    val cancelledByDriverMessage: String
    val shareOrderStatusLabel: String
    val addPaymentMethodHint: String
    val waitingCancelMessage: String
    val plannedLabel: String
    fun getAboutWalletLabel(): String
    val applePayAvailableMessage: String
    val destinationLabel: String
    val safeAndEasyMessage: String
    val addCouponLabel: String
    val changePaymentMethodLabel: String
    val driverBusyMessage: String
    fun inviteFriendsMessage(friendDiscount: String, ownDiscount: String): String
    fun getLeftToPayLabel(amountLeft: String): String
    fun inviteMessage(appName: String, downloadLink: String, inviteCode: String): String
    val promoLabel: String
    val changePickupTimeLabel: String
    val confirmPointLabel: String
    val paymentLimitError: String
    fun getStopAtLabel(time: String): String
    fun getPaymentCompletedLabel(): String
    fun getCancelledByOperatorLabel(): String
    fun getUpdatePriceLabel(): String
    fun getNotPaidLabel(): String
    fun getTimeAfterShiftLabel(): String
    fun getSendEmailLabel(): String
    fun getReasonLabel(): String
    fun getAddStopLabel(): String
    fun getCannotDeleteDropOffMessage(): String
    fun pickUpPointLabel(): String
    fun addStopLabel(): String
    fun showRouteLabel(): String
    fun rideLabel(): String
    fun getHelpLabel(): String
    fun writeMessagePrompt(): String
    fun tipLabel(): String
    fun noServiceInAreaMessage(): String
    fun topUpLabel(): String
    fun cardPaymentsNote(): String
    fun supermarketLabel(): String
    fun submitLabel(): String
    fun acceptedLabel(): String
    fun onTheWayMessage(link: String): String
    fun walletHelpText(): String
    fun promoExpiredMessage(): String
    fun orderStatusErrorMessage(): String
    fun rideInProgressLabel(): String
    fun maxLimitMessage(locationName: String, maxLimit: String): String
    fun setPointOnMapHint(): String
    fun cancellationFeeMessage(fee: String): String
    val selectPickUpPoint: String
    val enjoyServiceGreeting: String
    val orderPrice: String
    val selectCurrency: String
    val surgePricingNotice: String
}
