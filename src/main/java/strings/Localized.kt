package strings

/**
 * A set of texts in one language, chosen by the region code it was made for (app.locale.LocalizedStrings).
 */
interface Localized {
    fun home(): String
    fun confirmCancelOrder(): String
    fun thanks(): String
    fun minimarket(): String
    fun express(): String
    fun fromTo(start: String, end: String): String
    fun Other(): String
    fun orderCancelledAbsent(): String
    fun stop(): String
    fun defaultTips(): String
    fun cancelingWarning(): String
    fun allDriversBusy(): String
    fun driverAssignedLater(): String
    fun enterPromoCode(): String
    fun orderStarted(): String
    fun inviteMessage(code: String, amount: String, brand: String, link: String): String
    fun invitationsLeft(count: String): String
    fun referralCodeHint(): String
    fun lookingForDriver(): String
    fun getNoBonusLabel(): String
    fun getPreorderHelpText(): String
    fun getTopUpWithCouponLabel(): String
    fun getBonusHintText(): String
    fun getPayByCardLabel(): String
    val callLabel: String
    fun getDaysLeftText(daysToLive: String): String
    fun getOrderNotCreatedText(): String
    fun getThirdPartyOrderText(): String
    fun getCancelOrderText(): String
    fun getOrderNowLabel(): String
    fun getConfirmStopPointLabel(): String
    fun getAddPlaceLabel(): String
    fun getDriverAssignedText(): String
    fun buildInviteMessage(brandName: String, downloadLink: String): String
    fun getDropOffAddressLabel(): String
    fun getPaymentDeclinedText(): String
    fun getDiscountMessage(days: String, plural: String?): String
    fun getTopUpUnavailableText(): String
    fun getTopUpCodeCancelledText(): String
    fun getOrderStartedText(orderTime: String): String
    fun topUpCodeUsed(): String
    fun highDemand(): String
    fun ordersLeft(count: String): String
    fun extraAmount(): String
    fun myLocation(): String
    fun verificationRequired(): String
    fun noDriverAccepted(): String
    fun payDebtFirst(): String
    fun discountMessage(amount: String, count: String, firstName: String, serviceType: String?): String
    fun cancelOrder(): String
    fun driverOnTheWay(): String
    fun driverRemoved(): String
    fun orderCanceled(): String
    fun orderCanceledRetry(): String
    fun activate(): String
    fun rejectOrder(): String
    fun emergencyButton(): String
    fun address(): String
    fun vehicleAndDriver(): String
    fun payment(): String
    fun pickUpAt(s1: String): String
    fun bonusForDriver(): String
    fun paymentMethod(): String
    fun fastDelivery(): String
    fun yourCoupons(): String
    fun myOrders(): String
    fun dropOffAt(s1: String): String
    fun tryAnotherAddress(): String
    fun topUpByCardUnavailable(): String
    fun cannotDeleteDestination(): String
    val topUpLabel: String
    fun menu(): String
    fun orderReassigned(): String
    fun onlyThirdPartyServices(): String
    fun wouldYouLikeToTip(): String
    fun driverArrived(): String
    fun addCard(): String
    fun expressDelivery(): String
    fun now(): String
    fun food(): String
    fun hypermarket(): String
    fun getLocalTimeLabel(tz: String): String
    fun changeCoupon(): String
    fun cash(): String
    fun plannedOrderDetails(): String
    fun noDriversNearby(): String
    fun pickUpLocation(): String
    fun orderDetails(): String
    fun driver(): String
    fun topUpBalance(): String
    fun noCoupons(): String
    fun inviteFriends(): String
    fun getPreorderCreatedMessage(): String
    fun processingPayment(): String
    fun setBonusAmount(): String
    fun forPreviousTrip(): String
    fun cancellationReasonPrompt(): String
    fun price(): String
    fun card(): String
    fun invalidReferralCode(promocode: String): String
    fun invalidPromoCode(): String
    fun deselectAll(): String
    fun getTransactionFeesNotice(): String
    fun addCreditCard(): String
    fun confirmOrder(): String
    fun oops(): String
    fun daylightSavingShift(): String
    fun flagDownFee(): String
    fun deletingOrder(): String
    fun work(): String
    fun orderCancelledTechnicalProblems(): String
    fun newLabel(): String
    fun verifyBookingTime(): String
    val perHourLabel: String
    val petStore: String
    val driverArrivingSoon: String
    val completed: String
    val noTip: String
    val terminal: String
    val waitingHint: String
    val chooseCompany: String
    val updatingPaymentInfo: String
    val walletSafetyNote: String
    val cancelOrderLabel: String
    val finishingOrder: String
    val wallet: String
    val calculation: String
    val name: String
    val dropOffLocation: String
    val walletCreationError: String
    val activateCoupon: String
    val groceriesLabel: String
    val shop: String
    val conveniceStore: String
    val maximumFare: String
    val somethingWentWrong: String
    val updateAvailable: String
    val paymentDeclined: String
    val corporateAccountUnavailable: String
    val paymentMethods: String
    fun getChangeTipLabel(): String
    val payWithApplePay: String
    fun getWalletName(): String
    fun getFindDriverLabel(): String
    fun getLocationConsentMessage(appName: String): String
    fun getDriverArrivedMessage(): String
    fun getPriceChangedMessage(): String
    fun getFifteenMinDeliveryLabel(): String
    fun getPickupAddressLabel(): String
    fun getTopUpMessage(): String
    fun getTimeBeforeShiftLabel(): String
    fun joinWithOr(first: String, second: String): String
    fun getDiscountLimitText(amount: String): String
    fun getTipText(amount: String): String
    fun getSetDropOffLabel(): String
    fun getFromPriceText(price: String): String
    fun getNoServiceMessage(): String
    fun getEntranceLabel(): String
    fun getFoodAndGroceryLabel(): String
    fun getThirtyMinDeliveryLabel(): String
    fun getCouponDiscountLabel(): String
    fun getGroceryLabel(): String
    fun getMarketplaceLabel(): String
    fun getDropOffPromptMessage(appName: String): String
    fun getInviteFriendsMessage(discount: String): String
    fun getDeliveryLabel(): String
    fun getNotEnoughFundsMessage(): String
    fun minimumFareLabel(): String
    fun deliveryLabel(): String
    fun destinationPrompt(): String
    fun pickupTimeUnavailableMessage(): String
    fun paymentFailedMessage(): String
    fun selectPickupPointHint(): String
    fun cancellationWarning(): String
    fun confirmPickupPointLabel(): String
    fun confirmPrompt(): String
    fun promoCodeActiveLabel(): String
    fun foodCategoryLabel(): String
    val tollsNotIncludedLabel: String
    val nonExistentBookingTimeLabel: String
    fun topUpCode(): String
    fun finished(): String
    fun promoCode(): String
    fun becomeDriver(): String
    fun topUpCodeInvalid(): String
    fun retry(): String
    fun waitForDriver(): String
    fun savedPlaces(): String
    val noDriversAvailableLabel: String
    fun priceChangeNotice(): String
    fun addOrderNotes(): String
    fun creatingOrder(): String
    fun walletAddressNotice(): String
    fun canceled(): String
    fun shareApp(): String
    fun getPaymentAuthFailedMessage(): String
    val aboutWalletLabel: String
    fun getWalletValidationErrorMessage(): String
    fun getChangePaymentMethodLabel(): String
    fun getPreOrderLabel(): String
    fun getBookingRejectedMessage(): String
    fun getLeftToPayMessage(amount: String): String
    fun getDriverCommentLabel(): String
    fun getNoFixedRatesLabel(): String
    fun getContactLabel(): String
    fun getOrderCancelledMessage(): String
    fun getNewMessageLabel(): String
    fun getStopAtMessage(time: String): String
    fun getSeatsLabel(): String
    fun getConfirmDropOffLabel(): String
    fun getCancelOrderLabel2(): String
    fun getAddCreditCardLabel(): String
    fun getPaymentCompletedLabel(): String
    fun getAddFirstStopLabel(): String
    fun getPromoAlreadyUsedMessage(): String
    fun getCancelledByDriverLabel(): String
    fun getShareOrderStatusLabel(): String
    fun getOperatorCancelledLabel(): String
    fun getAddPaymentMethodHint(): String
    fun getCancelPendingMessage(): String
    fun getOrderNowLabel2(): String
    fun getPlannedLabel(): String
    fun getApplePayNotice(): String
    fun getDestinationLabel(): String
    fun getSafeAndEasyText(): String
    fun getAddCouponLabel(): String
    fun getChangePaymentLabel(): String
    fun getInviteMessage(appName: String, downloadLink: String, inviteCode: String): String
    fun getSendEmailText(): String
    fun getReferralMessage(discount: String, reward: String): String
    fun getConfirmPointLabel(): String
    fun getPaymentFailedMessage(): String
    fun getPromoLabel(): String
    fun getChangeBookingTimeLabel(): String
    fun getDriverBusyMessage(): String
    fun getSetMapPointText(): String
    fun getSetPickUpPointText(): String
    fun getNoServiceText(): String
    fun getWriteMessageText(): String
    fun getPromoText(): String
    fun getCardPaymentsText(): String
    fun getPromoExpiredText(): String
    fun getSubmitText(): String
    fun getFoodText(): String
    fun getOnMyWayMessage(link: String): String
    fun getShowRouteText(): String
    fun getTimeAfterShiftText(): String
    fun getRideText(): String
    fun getSupermarketText(): String
    fun getHelpText(): String
    fun getAcceptedText(): String
    fun getUpdatePriceText(): String
    fun getReasonText(): String
    fun getTripText(): String
    fun getTopUpText(): String
    fun getNotPaidText(): String
    fun getMaxLimitText(value: String, max: String): String
    fun getDropOffDeleteErrorText(): String
    fun getAddStopText(): String
    fun getStatusChangeFailedText(): String
    fun getInviteCouponMessage(coupon: String): String
    fun getCancellationFeeMessage(fee: String): String
    fun getSelectPickupPointText(): String
    fun getEnjoyServiceText(): String
    fun getOrderPriceLabel(): String
    fun getSelectCurrencyText(): String
    fun getSurgePricingMessage(): String
    fun getPharmacyLabel(): String
    fun getShareLabel(): String
    fun getPromoCodeLimitMessage(): String
    fun getDeleteOrderLabel(): String
    fun getSeatCountText(count: String, quantity: String?): String
    fun getMarketLabel(): String
    fun getFasterRideQuestion(): String
    fun getSetUpOrderText(): String
    fun getLookingForDriverText(): String
    fun addPaymentMethod(): String
    fun more(): String
}
