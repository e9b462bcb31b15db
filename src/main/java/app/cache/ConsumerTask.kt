package app.cache

import android.os.Bundle
import android.util.Log
import app.map.overlay.ActionConsumer
import app.analytics.Analytics
import events.FormParams
import app.autolog.AutoLogging
import app.card3ds.Card3DSecureController
import app.cardscan.CardScanConfiguration
import app.cardscan.CardScanRequest
import com.stripe.android.stripecardscan.cardscan.CardScanSheet
import app.checkout.flow.OrderRequest
import app.creditcard.AddCreditCardController
import app.disposables.Disposable
import app.events.EventCompletable
import app.events3.Observer
import app.facebook.FacebookLogger
import app.fbevents.PurchaseLogger
import app.util4.MoneyUtil
import app.api2.OrderStatus
import app.passenger.PassengerOrder
import app.rx.ResultObserver
import app.screen.Card3DSecureState
import app.screen.StateChange
import guard.ReflectionGuard
import guard.ReflectionGuard as CrashGuard
import app.analytics.TripEventParamsSetter
import com.google.android.gms.internal.measurement.l0_2
import com.lanviren.taxi.android.presentation.credit_card.card3DS.Card3DSecureActivity
import com.lanviren.taxi.android.presentation.creditcards.AddCreditCardActivity
import java.math.BigDecimal
import java.util.Currency
import java.util.Optional
import java.util.function.Consumer

/**
 * Runs one of several unrelated callbacks chosen by taskId. The argument must match the type that
 * branch casts to. Any unlisted taskId disposes a Disposable.
 */
class ConsumerTask(val taskId: Int) : Consumer<Any?> {

    override fun accept(inperm: Any?) {
        when (taskId) {
            0 -> return (inperm as ResultObserver).onNext(Optional.empty<Any>())
            1 -> return (inperm as Card3DSecureActivity).setProgressVisible(true)
            2 -> return (inperm as Card3DSecureActivity).setProgressVisible(false)
            3 -> return
            4 -> {
                val scanSheet = (inperm as AddCreditCardActivity).scanSheetHolder.cardScanSheet as CardScanSheet
                val configuration = CardScanConfiguration(null)
                scanSheet.launcher.launch(CardScanRequest(configuration))
                return
            }
            5 -> {
                val passengerOrder = inperm as PassengerOrder
                // The tracking call happens for every order. The purchase logging below only
                // happens once the status is FINISHED_PAID.
                Analytics.track("Trip Paid", ActionConsumer(passengerOrder, 26))
                if (passengerOrder.rideStatus === OrderStatus.FINISHED_PAID) {
                    val moneyPayment = (passengerOrder).pendingPayment
                    val analyticsService = Analytics.service()
                    if (analyticsService != null) {
                        val double = MoneyUtil.amount(moneyPayment)
                        val currencyCode = MoneyUtil.currencyCode(moneyPayment)
                        // Both amount and currency must resolve; otherwise nothing is logged to
                        // either service.
                        if (null != double && null != currencyCode) {
                            val d: Double = double
                            val facebookLogger = analyticsService as FacebookLogger
                            val appEventsLogger = facebookLogger.eventsLogger
                            if (null != appEventsLogger) {
                                try {
                                    val decimal = BigDecimal.valueOf(d)
                                    // Throws for an unknown currency code. The outer catch logs
                                    // this and continues to the Firebase event.
                                    val currency = Currency.getInstance(currencyCode)
                                    val purchaseLogger = appEventsLogger.logger as PurchaseLogger
                                    // Both checks must pass. Any throwable from logging goes to
                                    // CrashGuard instead of escaping.
                                    if (!ReflectionGuard.isDisabled(purchaseLogger)) {
                                        try {
                                            if (!ReflectionGuard.isDisabled(purchaseLogger)) {
                                                try {
                                                    // Warns because purchases could be counted twice
                                                    // when the SDK also auto-logs them.
                                                    if (AutoLogging.isEnabled()) {
                                                        Log.w(PurchaseLogger.logTag,
                                                                "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events")
                                                    }
                                                    purchaseLogger.logPurchase(decimal, currency, null, false)
                                                } catch (throwable: Throwable) {
                                                    ReflectionGuard.report(throwable, purchaseLogger)
                                                }
                                            }
                                        } catch (throwable: Throwable) {
                                            ReflectionGuard.report(throwable, purchaseLogger)
                                        }
                                    }
                                } catch (exception: Exception) {
                                    FacebookLogger.log.error("Error on log purchase to facebook.", exception)
                                }
                            }
                            // The Firebase purchase event is sent even if the Facebook log failed
                            // or had no logger.
                            val bundle = Bundle()
                            bundle.putDouble("value", d)
                            bundle.putString("currency", currencyCode)
                            val firebaseAnalytics = facebookLogger.firebase.client
                            firebaseAnalytics.e(l0_2(firebaseAnalytics, null as String?,"purchase", bundle, false, 2))
                            return
                        }
                        return
                    }
                    return
                }
                return
            }
            6 -> {
                // A null order is ignored without tracking.
                val passengerOrder2 = inperm as PassengerOrder?
                if (null != passengerOrder2) {
                    val orderRequest = OrderRequest(passengerOrder2.rideStatus, null)
                    val isInProgress = (passengerOrder2).isInProgress
                    val finalPayment = passengerOrder2.finalPayment
                    Analytics.track("Order cancelled", TripEventParamsSetter(isInProgress,passengerOrder2, orderRequest, MoneyUtil.amount(finalPayment), finalPayment))
                }
            }
            7 -> {
                val addCreditCardController = inperm as AddCreditCardController
                // The launch is allowed before the start step runs.
                addCreditCardController.logCallback("allowLaunch")
                addCreditCardController.startStep.activate()
            }
            8 -> return (inperm as EventCompletable).onComplete()
            9 -> return (inperm as Observer).onNext(null)
            10 -> {
                val add3DSecureController = inperm as Card3DSecureController
                add3DSecureController.stateChanges.onNext(StateChange(Card3DSecureState.CARD_3DS_FINISHED, null))
                return
            }
            11 -> {
                val formParams = inperm as FormParams
                // Marks the event as coming from a push for food delivery.
                formParams.put("source", "push")
                formParams.put("delivery_type", "FOOD")
                return
            }
            12 -> return (inperm as EventCompletable).onComplete()
            13 -> return (inperm as EventCompletable).onComplete()
            14 -> return
            15 -> return
            else -> return (inperm as Disposable).dispose()
        }
        return
    }
}
