package app.texts

/**
 * The texts that only the app.localization.LocalizedStrings2 set gives, in the set's language.
 */
interface LocalizedTexts {
    val callLabel: String
    val topUpWalletLabel: String
    val perHourLabel: String
    val cancelOrderLabel: String
    val changeTipLabel: String
    val aboutWalletLabel: String
    val notPaidLabel: String
    val sendEmailLabel: String
    val reasonLabel: String
    val addStopLabel: String
    val tipLabel: String
    val promotionLabel: String
    val setPointOnMapLabel: String
    val foodLabel: String
    val inServiceLabel: String
    val topUpLabel: String
    val showRouteLabel: String
    val supermarketLabel: String
    val helpLabel: String
    val acceptedLabel: String
    val orderPriceLabel: String
    fun getAddCreditCardLabel(): String
    fun getChangePaymentMethodLabel(): String
    fun getNewMessageLabel(): String
    fun getSeatsLabel(): String
    fun getAddFirstStopLabel(): String
    fun getCancelledByDriverLabel(): String
    fun getOrderNowLabel(): String
    fun getDestinationLabel(): String
    fun getAddCouponLabel(): String
    fun getInviteFriendsMessage(discount: String): String
    fun getAmountLeftToPayText(amount: String): String
    val preorderCreatedMessage: String
    val transactionFeesNotice: String
    val groceriesLabel: String
    val noReservationTimeMessage: String
    val cancelledByDispatchMessage: String
    val updatePriceLabel: String
    val afterShiftTimeLabel: String
    val deleteDropOffErrorMessage: String
    val noServiceAreaMessage: String
    val forCardPaymentsText: String
    val orderStateChangeErrorMessage: String
    val writeMessageHint: String
    fun formatWithMax(value: String, maxAmount: String): String
    val enjoyServiceLabel: String
    fun getAddStopLabel2(): String
    fun getSelectPickupPointLabel(): String
    fun getSurgePricingText(): String
    fun topUpRegionError(): String
    fun addPlace(): String
    fun bonusAttractsDrivers(): String
    fun payWithCard(): String
    fun topUpCodeCancelled(): String
    fun orderNow(): String
    fun thirdPartyOrder(): String
    fun orderNotCreated(): String
    fun daysLeft(count: String): String
    fun noBonus(): String
    fun managePreorders(): String
    fun topUpWithCoupon(): String
    fun confirmStopPoint(): String
    fun topUpCodeUsed(): String
    fun highDemand(): String
    fun ordersLeft(count: String): String
    fun extraAmount(): String
    fun myLocation(): String
    fun additionalVerificationRequired(): String
    fun nobodyCanAccept(): String
    fun payOffDebt(): String
    fun discountDescription(discount: String, orderCount: String, serviceName: String, pluralCategory: String?): String
    fun cancelOrder(): String
    fun driverOnTheWay(): String
    fun driverRemoved(): String
    fun orderCancelled(): String
    fun orderCancelledRetry(): String
    fun activate(): String
    fun cancelOrderButton(): String
    fun emergencyButton(): String
    fun address(): String
    fun vehicleAndDriver(): String
    fun payment(): String
    fun pickUpAt(place: String): String
    fun driverBonus(): String
    fun paymentMethod(): String
    fun fastDelivery(): String
    fun coupons(): String
    fun myOrders(): String
    fun dropOffAt(place: String): String
    fun tryAnotherAddress(): String
    fun cardTopUpUnavailable(): String
    fun cannotDeleteDestination(): String
    fun menu(): String
    fun orderAssignedToOtherDriver(): String
    fun thirdPartyServicesOnly(): String
    fun askTip(): String
    fun driverArrived(): String
    fun addCard(): String
    fun expressDelivery(): String
    fun now(): String
    fun food(): String
    fun hypermarket(): String
    fun changeCoupon(): String
    fun cash(): String
    fun scheduledOrderDetails(): String
    fun pickUpLocation(): String
    fun orderDetails(): String
    fun driver(): String
    fun topUpBalance(): String
    fun noCoupons(): String
    fun inviteFriends(): String
    fun processingPayment(): String
    fun bonusAmountPrompt(): String
    fun previousTripSuffix(): String
    fun cancelOrder3(): String
    fun cancellationReasonHint(): String
    fun price(): String
    fun card(): String
    fun referralCodeInvalid(referralCode: String): String
    fun promoCodeInvalid(): String
    fun deselectAll(): String
    fun addCreditCard(): String
    fun confirmOrder(): String
    fun errorTitle(): String
    fun daylightSavingNotice(): String
    fun baseFare(): String
    fun deletingOrderMessage(): String
    fun workLabel(): String
    fun reservationCancelledMessage(): String
    fun newLabel(): String
    fun checkReservationTime(): String
    fun petStore(): String
    fun driverArriving(): String
    fun completed(): String
    fun noTip(): String
    fun terminal(): String
    fun driverWaitNotice(): String
    fun chooseCompany(): String
    fun updatingPaymentInfo(): String
    fun walletSafetyNote(): String
    fun finishingTrip(): String
    fun wallet(): String
    fun calculation(): String
    fun nameLabel(): String
    fun dropOffLocation(): String
    fun walletCreationUnavailable(): String
    fun activateCoupon(): String
    fun shop(): String
    fun payment2(): String
    fun convenienceStore(): String
    fun maxFare(): String
    fun genericError(): String
    fun updateAvailable(): String
    fun paymentRejected(): String
    fun corporateAccountUnavailable(): String
    fun paymentMethods(): String
    fun payWithApplePay(): String
    fun findDriver(): String
    fun locationConsentMessage(applicationName: String): String
    fun pickupAddressLabel(): String
    fun beforeShiftTimeLabel(): String
    fun discountLimitMessage(limitAmount: String): String
    fun tipMessage(tipAmount: String): String
    fun dropOffAddressPrompt(): String
    fun fromPriceLabel(price: String): String
    fun noFareAvailableMessage(): String
    fun foodAndGroceryLabel(): String
    fun discountCouponLabel(): String
    fun useToPayMessage(selectedPaymentMethodLabel: String): String
    fun insufficientFundsLabel(): String
    fun pickupPointSelectionMessage(): String
    fun frequentCancellationWarning(): String
    fun whereToPrompt(): String
    fun codeActiveMessage(): String
    fun areYouSureLabel(): String
    fun confirmPickupPointLabel(): String
    fun getMinimumFareLabel(): String
    fun getPickupTimeUnavailableMessage(): String
    fun getPriceChangeNotice(): String
    fun getWalletDropOffMessage(): String
    fun getShareAppLabel(): String
    fun getPaymentAuthorizationFailedMessage(): String
    fun getWalletBalanceErrorMessage(): String
    fun getReserveLabel(): String
    fun getOrderCancelledMessage(): String
    fun getOrderCancelledPrompt(): String
    fun getConfirmDropOffLabel(): String
    fun getPromoAlreadyUsedMessage(): String
    fun getShareOrderStatusLabel(): String
    fun getWaitingForCancelConfirmation(): String
    fun getApplePayAvailableMessage(): String
    fun getChangePaymentMethodLabel2(): String
    fun getShareInviteMessage(appName: String, appURL: String, referralCode: String): String
    fun getInviteFriendsMessage(inviteeDiscount: String, inviterDiscount: String): String
    fun getConfirmPickupPointLabel(): String
    fun getPaymentLimitExceededMessage(): String
    fun getPromotionLabel2(): String
    fun getChangeReservationTimeLabel(): String
    fun getDriverBusyWithOrderMessage(): String
}
