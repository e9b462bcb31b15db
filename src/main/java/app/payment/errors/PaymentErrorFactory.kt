/*
 * Holds an optional Context used for two jobs. createComponent wires a runtime component from
 * factories, and getErrorMessage picks a user-facing message for a failed payment or setup intent.
 * The context must be set first: createComponent throws IllegalStateException without it, and the
 * message paths dereference it with !!. createLauncher hands the same context to a
 * ContextPresenter.
 */
package app.payment.errors


import avas.ride.taxi.maldives.passenger.R
import android.content.Context

import app.adapter.ContextPresenter
import app.adapter.Phrased
import app.adapter.Presenter
import app.adapter.PresenterConfig

import app.payment6.ConfirmableIntent
import app.payment6.Money
import app.api2.PaymentErrorType
import app.payment6.PaymentIntent
import app.payment6.SdkNextAction
import app.payment6.SetupErrorType
import app.payment6.SetupIntent

import backends.RegistryFactory
import backends.ValueFactory

import com.stripe.android.model.StripeIntent.Status

import failures.ErrorMessages

import providers.CachingProvider

import runtime.ClockFactory
import runtime.CompositeFactory
import runtime.ExecutorFactory
import runtime.RuntimeComponent

import scheduling.SchedulerFactory

import store.SchemaFactory

import uploader.UploaderFactory
import uploader.WorkInitializerFactory

class PaymentErrorFactory() : Phrased {
    @JvmField
    var context: Context? = null

    /**
     * The flag is ignored; only the context is stored.
     */
    constructor(flag: Boolean, context: Context?) : this() {
        this.context = context
    }

    fun createComponent(): RuntimeComponent {
        // The context is checked before anything is built, so no half-wired component is returned.
        val context = context ?: throw IllegalStateException(Context::class.java.canonicalName
                + " must be set")
        val component = RuntimeComponent()
        component.executorProvider = CachingProvider.of(ExecutorFactory.INSTANCE)
        val contextFactory = ValueFactory(context, 1)
        component.contextFactory = contextFactory
        val wrappedContextFactory = ValueFactory(contextFactory, 0)
        component.registryProvider = CachingProvider.of(RegistryFactory(contextFactory, wrappedContextFactory, 0))
        // Later steps read fields back from the component, so each assignment has to stay above
        // the lines that read it.
        val appContextFactory = component.contextFactory
        component.schemaFactory = SchemaFactory(appContextFactory, 1)
        val namedSchemaProvider = CachingProvider.of(SchemaFactory(appContextFactory, 0))
        val schemaFactory = component.schemaFactory
        val storeProvider = CachingProvider.of(RegistryFactory(schemaFactory, namedSchemaProvider, 1))
        component.storeProvider = storeProvider
        val clockFactory = ClockFactory(1)
        val storeContextFactory = component.contextFactory
        // This config is shared by the scheduler, uploader and work initializer, and the single
        // storeProvider fills several slots in each of them.
        val schedulerConfig = CompositeFactory(storeContextFactory, storeProvider, clockFactory, 1)
        val executorProvider = component.executorProvider
        val registryProvider = component.registryProvider
        val scheduler = SchedulerFactory(executorProvider, registryProvider, schedulerConfig, storeProvider, storeProvider)
        val uploader = UploaderFactory(storeContextFactory, registryProvider, storeProvider, schedulerConfig,
                executorProvider, storeProvider, storeProvider)
        val workInitializer = WorkInitializerFactory(executorProvider, storeProvider, schedulerConfig, storeProvider)
        // The runtime provider is assembled last, from the three pieces built above.
        component.runtimeProvider = CachingProvider.of(CompositeFactory(scheduler, uploader, workInitializer, 0))
        return component
    }

    fun getErrorMessage(intent: ConfirmableIntent, code: Int): String? {
        val context = context
        // Code 4 returns the generic processing error whatever the intent's state.
        if (code == 4) {
            return context!!.resources.getString(R.string.payment_process_error)
        }
        // Only intents needing a payment method or an action get a message, and not a card intent
        // whose next action is an SdkNextAction; e.g. such a card intent in RequiresAction yields
        // null.
        if ((intent.paymentMethod()?.type != Money.Card
                || intent.nextAction() !is SdkNextAction) && (intent.currentStatus() == Status.RequiresPaymentMethod || intent.currentStatus() == Status.RequiresAction)) {
            when (intent) {
                is PaymentIntent -> {
                    val status = intent.intentStatus
                    val error = intent.lastError
                    // Requiring an action without an attached method, or with a type that
                    // disallows pending actions, is reported as an authentication failure.
                    if (status == Status.RequiresAction) {
                        val paymentMethod = intent.attachedPaymentMethod
                            ?: return context!!.resources.getString(R.string.payment_authentication_error)
                        val type = paymentMethod.type
                        if (type == null || !type.allowsPendingAction) {
                            return context!!.resources.getString(R.string.payment_authentication_error)
                        }
                    }
                    // An authentication failure code wins over a card error.
                    if (error?.code == "payment_intent_authentication_failure") {
                        return context!!.resources.getString(R.string.payment_authentication_error)
                    }
                    if (error != null && error.type == PaymentErrorType.CARD_ERROR) {
                        val localContext = context!!
                        // The server message is used only when local messages are not preferred
                        return if (ErrorMessages.preferLocalMessages()) {
                            ErrorMessages.forCode(localContext, error.code)
                        } else {
                            error.message ?: ErrorMessages.forCode(localContext, error.code)
                        }
                    }
                    // Any other payment error, or none at all, produces no message.
                    return null
                }
                is SetupIntent -> {
                    // Same order as the payment branch; anything else falls through to the null
                    // return below.
                    val setupError = intent.lastSetupError
                    if (setupError?.code == "setup_intent_authentication_failure") {
                        return context!!.resources.getString(R.string.payment_authentication_error)
                    }
                    if (setupError != null && setupError.type == SetupErrorType.CardError) {
                        val localContext = context!!
                        return if (ErrorMessages.preferLocalMessages()) {
                            ErrorMessages.forCode(localContext, setupError.code)
                        } else {
                            setupError.message ?: ErrorMessages.forCode(localContext, setupError.code)
                        }
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
        return null
    }

    /**
     * The launcher receives the context as it is, possibly null.
     */
    override fun createLauncher(config: PresenterConfig): Presenter = ContextPresenter(context, 2)
}
