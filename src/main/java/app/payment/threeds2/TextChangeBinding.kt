/*
 * Dispatches one single-argument callback to eighteen behaviours chosen by actionType, covering
 * text fields, country pickers, checkout navigation, analytics and result building. The captured
 * target and payload, plus the argument to invoke(), are cast to the types each branch expects,
 * and a mismatch throws ClassCastException. Some branches work as pairs over shared state.
 * Branches 2 and 5 register text watchers in a field's textWatchers map keyed by listener.
 * Branches 3 and 4 disable every watcher in that map while replacing text, then enable them again.
 * Most branches return Unit; others return a Job, a starter, a Result, a view or a checkout
 * result.
 */
package app.payment.threeds2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.a0_2
import cancel.CancelTask
import challenge.ChallengeResult
import checkout.CheckoutUrls
import checkout.CheckoutViewModel
import checkout.DeferredFinishTask
import checkout.FinishTask
import client.AnalyticsRequestFactory
import payment3.ApplicationHolder as ClientContext
import com.lanviren.taxi.design.customviews.TextField
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.view.CountryTextInputLayout
import configupdate.RemoteConfigUpdate
import country.CountryOption
import fields.FieldTextWatcher
import fields.TextField2
import flow.CheckoutOutcome
import flow.DeferredMode
import flow.PaymentMode
import flow.SetupMode
import host.LauncherHost
import app.widget.AmountTextWatcher
import app.widget.CodeEditBinding as InputState
import java.util.function.Consumer
import json.JsonFormat
import kotlinx.coroutines.launch
import launcher.HostStarter
import launcher.RegisteredStarter
import app.lazy.LazyValue
import mainthread.HandlerDispatcher
import navigation.NavigationTask
import org.json.JSONObject
import params.IntentInfo
import params.PaymentConfirmation
import params.PaymentMethodInput
import params.SetupConfirmation
import parsing.PaymentMethodJsonParser
import processing.PaymentResultProcessor
import registry.LauncherRegistry
import app.phone2.RemoteConfigListener
import reporting.EventReporter
import app.payment4.ResponseHandler
import results.CheckoutResult
import results.SelectedMethod
import serial.Deserializer
import tasks.ResumeTask
import transaction.TransactionHandler
import widget.ListenerTextWatcher

/**
 * Single-argument callback shared by several call sites; [actionType] selects the behaviour,
 * [target] and [payload] are the values captured by that call site.
 */
class TextChangeBinding(actionType: Int, target: Any?, payload: Any?) : Function1<Any?, Any?> {
    /**
     * Selects the branch of invoke(); 0 to 16 each have their own case and every other value
     * builds a checkout result.
     */
    @JvmField val actionType: Int = actionType
    @JvmField val target: Any? = target
    @JvmField val payload: Any? = payload

    override fun invoke(value: Any?): Any? {
        val actionType = this.actionType
        val payload = this.payload
        val target = this.target
        return when (actionType) {
            // Launches ChallengeResultTask on the scope that a0_2.f gives for the activity and
            // returns the Job without waiting for it.
            0 -> {
                val activity = target as Stripe3ds2TransactionActivity
                val handler = payload as TransactionHandler
                val challengeResult = value as ChallengeResult
                a0_2.f(activity).launch(
                    block = ChallengeResultTask(activity, challengeResult, handler, null, 0)
                )
            }
            // The registry is read on every call; a registered launcher wins, and only when it is
            // null does a HostStarter wrap the passed host with the reporter.
            1 -> {
                val registryLazy = target as LazyValue
                val reporter = payload as EventReporter
                val host = value as LauncherHost
                val launcher = (registryLazy.get() as LauncherRegistry).launcher
                if (launcher != null) RegisteredStarter(launcher) else HostStarter(host, reporter)
            }
            // Stores the new watcher under its listener in the field's map before attaching it,
            // which is what lets branch 3 find and mute it later.
            2 -> {
                val field = target as TextField
                val listener = payload as AmountTextWatcher
                val editText = value as EditText
                val watcher = ListenerTextWatcher(listener)
                field.textWatchers.put(listener, watcher)
                editText.addTextChangedListener(watcher)
                Unit
            }
            // Only watchers recorded in field.textWatchers are muted, so a watcher added to the
            // EditText some other way still sees this change.
            3 -> {
                val field = target as TextField
                val text = payload as String?
                val editText = value as EditText
                val watchers = field.textWatchers
                // Mute the watchers while the text is replaced programmatically.
                for (entry in watchers.entries) {
                    (entry.value as ListenerTextWatcher).enabled = false
                }
                // Non-null text replaces the whole range of the existing Editable, e.g. "12"
                // becomes "345" by replacing characters 0 to 2; null goes through setText, which
                // leaves the field empty.
                if (text != null) {
                    editText.text.replace(0, editText.text.length, text)
                } else {
                    editText.setText(text)
                }
                // Watchers are re-enabled only once the replacement has finished, so the mute
                // covers the whole edit.
                for (entry in watchers.entries) {
                    (entry.value as ListenerTextWatcher).enabled = true
                }
                Unit
            }
            // Same muting sequence as branch 3, for TextField2 and the FieldTextWatcher entries
            // that branch 5 registers.
            4 -> {
                val field = target as TextField2
                val text = payload as String?
                val editText = value as EditText
                val watchers = field.textWatchers
                // Mute the watchers while the text is replaced programmatically.
                for (entry in watchers.entries) {
                    (entry.value as FieldTextWatcher).enabled = false
                }
                if (text != null) {
                    editText.text.replace(0, editText.text.length, text)
                } else {
                    editText.setText(text)
                }
                for (entry in watchers.entries) {
                    (entry.value as FieldTextWatcher).enabled = true
                }
                Unit
            }
            // Here the listener is the target and the field the payload, the reverse of branch 2;
            // the watcher is mapped by listener so branch 4 can mute it.
            5 -> {
                val listener = target as AmountTextWatcher
                val field = payload as TextField2
                val editText = value as EditText
                val watcher = FieldTextWatcher(listener)
                field.textWatchers.put(listener, watcher)
                editText.addTextChangedListener(watcher)
                Unit
            }
            // Drops any posts of this ResumeTask still pending on the dispatcher's handler; a run
            // already in progress is not affected.
            6 -> {
                val dispatcher = target as HandlerDispatcher
                val task = payload as ResumeTask
                dispatcher.handler.removeCallbacks(task)
                Unit
            }
            // Routes a URL loaded during checkout by prefix: return URL, then cancel URL,
            // otherwise plain navigation.
            7 -> {
                val url = target as String
                val viewModel = payload as CheckoutViewModel
                val mode = viewModel.mode
                val dispatcher = viewModel.dispatcher
                val urls = value as CheckoutUrls
                if (url.startsWith(urls.returnUrl)) {
                    when (mode) {
                        is PaymentMode -> a0_2.h(viewModel).launch(dispatcher, block = FinishTask(viewModel, false, null, 0))
                        is SetupMode -> a0_2.h(viewModel).launch(dispatcher, block = FinishTask(viewModel, false, null, 1))
                        is DeferredMode -> a0_2.h(viewModel).launch(block = DeferredFinishTask(url, viewModel, null))
                    }
                } else if (url.startsWith(urls.cancelUrl)) {
                    // Same split as the return branch, but FinishTask receives true, and deferred
                    // mode launches CancelTask instead of DeferredFinishTask.
                    when (mode) {
                        is PaymentMode -> a0_2.h(viewModel).launch(dispatcher, block = FinishTask(viewModel, true, null, 0))
                        is SetupMode -> a0_2.h(viewModel).launch(dispatcher, block = FinishTask(viewModel, true, null, 1))
                        is DeferredMode -> a0_2.h(viewModel).launch(block = CancelTask(viewModel, null, 8))
                    }
                } else {
                    // A URL matching neither prefix goes to NavigationTask whatever the mode.
                    a0_2.h(viewModel).launch(block = NavigationTask(viewModel, url, null, 19))
                }
                Unit
            }
            // The cast of the format and the decode both run inside runCatching, so a wrong format
            // type or a malformed body comes back as a failed Result instead of throwing.
            8 -> {
                val responseHandler = target as ResponseHandler
                val deserializer = payload as Deserializer<*>
                val body = value as String
                runCatching { (responseHandler.format as JsonFormat).decode(deserializer, body) }
            }
            // Inflates the layout resource held by U0, with the parent supplying layout params but
            // without attaching; the root must be a TextView or the cast throws.
            9 -> {
                val context = target as Context
                val layout = payload as CountryTextInputLayout
                val parent = value as ViewGroup
                val view = LayoutInflater.from(context).inflate(layout.U0, parent, false)
                view as TextView
            }
            // The selected code is set even when no country is chosen, as null; the error text
            // shows only while the country is null and is cleared otherwise.
            10 -> {
                val layout = target as CountryTextInputLayout
                val errorMessage = payload as String?
                val country = value as CountryOption?
                layout.`setSelectedCountryCode$payments_core_release`(country?.code)
                if (country != null) {
                    layout.setError(null)
                    layout.setErrorEnabled(false)
                } else {
                    layout.setError(errorMessage)
                    layout.setErrorEnabled(true)
                }
                Unit
            }
            // Copies the update's values into a new HashSet, dropping duplicates, so the listener
            // gets a set separate from the update.
            11 -> {
                val listener = target as RemoteConfigListener
                val update = payload as RemoteConfigUpdate
                listener.coreListener.onSuccess2(HashSet(update.values))
                Unit
            }
            // The argument is a layout resource id; parent may be null, and the view is never
            // attached here.
            12 -> {
                val inflater = target as LayoutInflater
                val parent = payload as ViewGroup?
                inflater.inflate(value as Int, parent, false)
            }
            // Reports a payment method creation, with its code and product usage tokens, through
            // the client; the caller gets Unit.
            13 -> {
                val client = target as ClientContext
                val methodInput = payload as PaymentMethodInput
                val requestFactory = client.analyticsRequestFactory
                val paymentMethodCode = methodInput.code
                val productUsageTokens = methodInput.productUsageTokens()
                client.fireAnalyticsRequest(
                    AnalyticsRequestFactory.create(
                        requestFactory,
                        PaymentAnalyticsEvent.PaymentMethodCreate,
                        productUsageTokens,
                        paymentMethodCode,
                        null,
                        null,
                        56
                    )
                )
                Unit
            }
            // Reports a payment intent confirmation along with the failure message the client
            // derives from the result.
            14 -> {
                val confirmation = target as PaymentConfirmation
                val client = payload as ClientContext
                val result = value as Result<*>
                val methodInput = confirmation.paymentMethodParams
                var code = methodInput?.code
                // The source fallback runs only when there are no payment method params or their
                // code is null. Without source params the code stays null; a null type or one
                // outside the list maps to "unknown", e.g. "klarna" gives "unknown" while
                // "sepa_debit" is kept.
                if (code == null) {
                    // Fall back to the source type, limited to the known ones.
                    var sourceType: String? = null
                    val source = confirmation.sourceParams
                    if (source != null) {
                        val type = source.type
                        sourceType = if (type != null) {
                            when (type) {
                                "bancontact" -> "bancontact"
                                "alipay" -> "alipay"
                                "sofort" -> "sofort"
                                "three_d_secure" -> "three_d_secure"
                                "wechat" -> "wechat"
                                "unknown" -> "unknown"
                                "eps" -> "eps"
                                "p24" -> "p24"
                                "card" -> "card"
                                "giropay" -> "giropay"
                                "ideal" -> "ideal"
                                "multibanco" -> "multibanco"
                                "sepa_debit" -> "sepa_debit"
                                else -> "unknown"
                            }
                        } else {
                            "unknown"
                        }
                    }
                    code = sourceType
                }
                val requestFactory = client.analyticsRequestFactory
                val failure = client.failureMessage(result)
                client.fireAnalyticsRequest(
                    AnalyticsRequestFactory.create(
                        requestFactory,
                        PaymentAnalyticsEvent.PaymentIntentConfirm,
                        null,
                        code,
                        null,
                        failure,
                        26
                    )
                )
                Unit
            }
            // Setup confirmation reporting has no source fallback, so the code is null whenever
            // the confirmation has no payment method params.
            15 -> {
                val client = target as ClientContext
                val confirmation = payload as SetupConfirmation
                val result = value as Result<*>
                val requestFactory = client.analyticsRequestFactory
                val methodInput = confirmation.paymentMethodParams
                val code = methodInput?.code
                val failure = client.failureMessage(result)
                client.fireAnalyticsRequest(
                    AnalyticsRequestFactory.create(
                        requestFactory,
                        PaymentAnalyticsEvent.SetupIntentConfirm,
                        null,
                        code,
                        null,
                        failure,
                        26
                    )
                )
                Unit
            }
            // Forwards the text only while the input state reports it is setting a value and a
            // consumer exists; any other call drops it.
            16 -> {
                val state = target as InputState
                val consumer = payload as Consumer<String?>?
                val text = value as String?
                if (state.isSettingValue && consumer != null) {
                    consumer.accept(text)
                }
                Unit
            }
            else -> {
                // Reached for every actionType outside 0 to 16.
                val processor = target as PaymentResultProcessor
                val outcome = payload as CheckoutOutcome
                val intent = value as IntentInfo
                val json = outcome.paymentMethodJson
                // Any exception from building the JSONObject or parsing it is logged and yields
                // null, so a bad payment method still produces a result, just without a selection.
                val paymentMethod = try {
                    PaymentMethodJsonParser.parse(JSONObject(json))
                } catch (e: Exception) {
                    processor.logger.error("Failed to parse PaymentMethod", e)
                    null
                }
                val selection = if (paymentMethod != null) {
                    SelectedMethod(paymentMethod, outcome.summary, outcome.option, outcome.details)
                } else {
                    null
                }
                // The second argument is always null here, and the selection is null whenever
                // parsing failed.
                CheckoutResult(intent, null, selection)
            }
        }
    }
}
