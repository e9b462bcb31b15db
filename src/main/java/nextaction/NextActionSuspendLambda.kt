/*
 * Eleven coroutine bodies live in one suspend-lambda class, and classId chooses which one runs.
 * The bodies post intent outcomes to an ApplePayToken, fetch an HTTP stream, restore
 * fraud-detection data from shared preferences, drive card-scan screens, tie a lifecycle scope to
 * its lifecycle, save a preference and compare UI states. Control always passes from invoke to
 * create, which builds a fresh instance bound to the given continuation, and then to
 * invokeSuspend, which runs the chosen body with a Unit result. None of the bodies calls a
 * suspending function, so each returns its value directly in one step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package nextaction


import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScopeImpl
import camera.CameraAdapter
import cards.ScannedCard
import cardscan.CardScanCompletedResult
import cardscan.CardScanEventsReporter
import cardscan.ViewStateFinished
import cardscan.ViewStateFound
import cardscan.ViewStateNotFound
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import errors.IntentResultException
import fraud.FraudDetectionData
import requests.RequestHolder
import intents.StripeIntentModel
import items.ItemsHolder
import json.JsonUtils
import keys.PreferenceKeys
import lambdas.CapturingFunction
import org.json.JSONObject
import payments.IntentResult
import payments.IntentStatusMappings
import preferences.EditablePreferences
import reporting.ErrorReporter
import scanstate.FinishedScanState
import scanstate.FoundScanState
import scanstate.NotFoundScanState
import scanstate.ScanCompleted
import scanstate.ScanStateUpdate
import scanstats.DefaultScanStatistics
import scanstats.ScanType
import state.ErrorUiState
import state.InitialUiState
import state.UiState
import storage.FraudDetectionDataStore
import java.net.HttpURLConnection
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Several two-argument suspend blocks sharing one class; [classId] selects the block to run.
 */
internal class NextActionSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the body: 0 to 9 pick their own branch, and any other value is rebuilt as 10 by
     * create and handled by the final else branch of invokeSuspend.
     */
    val classId: Int
    /**
     * Mutable because create overwrites it with the first invoke argument for ids 3, 5, 8, 9 and
     * 10, while the other ids keep the object given at construction.
     */
    var target: Any?
    val captured: Any?

    constructor(target: Any?, captured: Any?, continuation: Continuation<*>?, classId: Int) :
        super(2, continuation as Continuation<Any?>?) {
        this.classId = classId
        this.target = target
        this.captured = captured
    }

    /**
     * Leaves target null, so create must assign it before invokeSuspend reads it.
     */
    constructor(captured: Any?, continuation: Continuation<*>?, classId: Int) :
        super(2, continuation as Continuation<Any?>?) {
        this.classId = classId
        this.target = null
        this.captured = captured
    }

    /**
     * Returns a new instance on every call, which keeps each invocation's continuation and target
     * apart from the receiver's.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        when (classId) {
            0 -> return NextActionSuspendLambda(target, captured, completion, 0)
            1 -> return NextActionSuspendLambda(target, captured, completion, 1)
            2 -> return NextActionSuspendLambda(target, captured, completion, 2)
            // Here the receiver's own target is dropped and replaced by the value passed to
            // invoke.
            3 -> {
                val lambda = NextActionSuspendLambda(captured, completion, 3)
                lambda.target = value
                return lambda
            }
            4 -> return NextActionSuspendLambda(target, captured, completion, 4)
            5 -> {
                val lambda = NextActionSuspendLambda(captured, completion, 5)
                lambda.target = value
                return lambda
            }
            6 -> return NextActionSuspendLambda(target, captured, completion, 6)
            7 -> return NextActionSuspendLambda(target, captured, completion, 7)
            8 -> {
                val lambda = NextActionSuspendLambda(captured, completion, 8)
                lambda.target = value
                return lambda
            }
            9 -> {
                val lambda = NextActionSuspendLambda(captured, completion, 9)
                lambda.target = value
                return lambda
            }
            else -> {
                val lambda = NextActionSuspendLambda(captured, completion, 10)
                lambda.target = value
                return lambda
            }
        }
    }

    /**
     * The second argument must be a Continuation, or the cast throws ClassCastException before any
     * body runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as NextActionSuspendLambda).invokeSuspend(Result.success(Unit))
    }

    /**
     * The incoming result is never read, since no branch resumes after a suspension.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (classId) {
            0 -> {
                // The same intent is sent both inside RetrieveSuccess and as the second argument
                // of postResult.
                val intent = captured as StripeIntentModel
                (target as ApplePayToken).postResult(RetrieveSuccess(intent), intent)
                Unit
            }
            1 -> {
                val launcher = target as ApplePayToken
                val intentResult = captured as IntentResult
                val intent = intentResult.intent
                val outcome = intentResult.outcome
                // Outcome codes: 1 success, 2 failure, 3 canceled, 4 timed out, anything else unknown.
                var resolvedOutcome = 0
                // A nonzero outcome from the IntentResult is used unchanged, and only outcome 0 is
                // derived from the intent status. For example, outcome 0 with status index 3
                // resolves to 2 and posts a failure tagged failedIntentOutcomeError.
                if (outcome != 0) {
                    resolvedOutcome = outcome
                } else {
                    val status = intent.status
                    // Branch numbers are the compiled enum switch-map indices, not the ordinals.
                    when (if (status == null) -1
                        else IntentStatusMappings.`$SwitchMap$com$stripe$android$model$StripeIntent$Status`[status.ordinal]) {
                        // Without next-action data this status counts as a failure. With it, a
                        // missing type (-1) or type index 1 to 6 counts as canceled, and index 7
                        // to 13 counts as success.
                        1 -> {
                            if (intent.nextActionData == null) {
                                resolvedOutcome = 2
                            } else {
                                val type = intentResult.intent.nextActionType
                                resolvedOutcome = when (if (type != null)
                                    IntentStatusMappings.`$SwitchMap$com$stripe$android$model$StripeIntent$NextActionType`[type.ordinal]
                                    else -1) {
                                    -1, 1, 2, 3, 4, 5, 6 -> 3
                                    7, 8, 9, 10, 11, 12, 13 -> 1
                                    else -> throw NoWhenBranchMatchedException()
                                }
                            }
                        }
                        2 -> resolvedOutcome = 3
                        3 -> resolvedOutcome = 2
                        4, 5, 6 -> resolvedOutcome = 1
                        // Success only when the payment method's details are confirmed. Otherwise
                        // resolvedOutcome stays 0, as it does for a null status or an unmatched
                        // index, and ends as the unknown-error failure.
                        7 -> {
                            val paymentMethod = intentResult.intent.paymentMethod
                            if (paymentMethod != null) {
                                val details = paymentMethod.details
                                if (details != null && details.confirmed) {
                                    resolvedOutcome = 1
                                }
                            }
                        }
                    }
                }
                // Outcome 4 is reached only through a nonzero outcome passed straight through,
                // because the status mapping never yields 4.
                launcher.postResult(
                    when (resolvedOutcome) {
                        1 -> RetrieveSuccess(intentResult.intent)
                        2 -> PaymentFailed(IntentResultException(intentResult.failureMessage, "failedIntentOutcomeError"))
                        3 -> PaymentCanceled
                        4 -> PaymentFailed(
                            IntentResultException(
                                "Payment fails due to time out. \n" + intentResult.failureMessage,
                                "timedOutIntentOutcomeError"
                            )
                        )
                        else -> PaymentFailed(
                            IntentResultException(
                                "Payment fails due to unknown error. \n" + intentResult.failureMessage,
                                "unknownIntentOutcomeError"
                            )
                        )
                    },
                    intentResult.intent
                )
                Unit
            }
            // Unlike branches 0 and 1, this failure is posted without an intent.
            2 -> {
                (target as ApplePayToken).postResult(PaymentFailed(captured as Throwable))
                Unit
            }
            // Opens the URL held in requestHolder.target and returns its open input stream, which
            // the caller must close. Returns null on a non-200 response or any exception.
            3 -> {
                val requestHolder = captured as RequestHolder
                val inputStream = runCatching {
                    val connection = URL(requestHolder.target as String).openConnection() as HttpURLConnection
                    connection.doInput = true
                    connection.connect()
                    // Only exactly 200 succeeds, so other 2xx codes such as 204 also release the
                    // connection and return null.
                    if (connection.responseCode == 200) connection.inputStream else {
                        connection.errorStream?.close()
                        connection.disconnect()
                        null
                    }
                }
                // An exception is handed to the holder's listener and still yields null, because
                // getOrNull follows.
                val error = inputStream.exceptionOrNull()
                if (error != null) {
                    (requestHolder.listener as ErrorReporter).report(error)
                }
                inputStream.getOrNull()
            }
            // A null list is replaced with an empty list, so setItems never receives null.
            4 -> {
                val itemsHolder = target as ItemsHolder
                val list = captured as List<*>?
                itemsHolder.setItems(list ?: emptyList<Any?>())
                Unit
            }
            // A missing preference falls back to an empty string, which makes JSONObject throw,
            // and runCatching turns that into a null result.
            5 -> {
                val store = captured as FraudDetectionDataStore
                runCatching {
                    val json = JSONObject(
                        ((store.prefs as Lazy<*>).value as SharedPreferences)
                            .getString("key_fraud_detection_data", null) ?: ""
                    )
                    // The timestamp is read only after guid, muid and sid are all present. Any
                    // absent key returns null without calling the supplier.
                    val timestampSupplier = CapturingFunction(json, 15)
                    val guid = JsonUtils.optString("guid", json)
                    if (guid != null) {
                        val muid = JsonUtils.optString("muid", json)
                        if (muid != null) {
                            val sid = JsonUtils.optString("sid", json)
                            if (sid != null) {
                                // If the supplier does not return a Number, the cast throws and
                                // runCatching makes the result null.
                                FraudDetectionData((timestampSupplier.invoke() as Number).toLong(), guid, muid, sid)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }.getOrNull()
            }
            // Maps each scan state class to its matching view state. Any other state type throws
            // NoWhenBranchMatchedException.
            6 -> {
                val activity = captured as CardScanActivity
                val state = (target as ScanStateUpdate).state
                if (state is NotFoundScanState) {
                    activity.displayState(ViewStateNotFound)
                } else if (state is FoundScanState) {
                    activity.displayState(ViewStateFound)
                } else {
                    if (state !is FinishedScanState) {
                        throw NoWhenBranchMatchedException()
                    }
                    activity.displayState(ViewStateFinished)
                }
                Unit
            }
            // Shows the finished view and detaches the camera before reporting the result and
            // closing the scanner.
            7 -> {
                val activity = target as CardScanActivity
                activity.displayState(ViewStateFinished)
                val cameraAdapter = activity.getCameraAdapter()
                activity.lifecycleRegistry.removeObserver(cameraAdapter)
                // The bound count is clamped at zero. For example, 0 becomes -1, an error is
                // logged, and the count is reset to 0 before updateBinding runs.
                val count = cameraAdapter.boundLifecycleCount - 1
                cameraAdapter.boundLifecycleCount = count
                if (count < 0) {
                    Log.e(CameraAdapter.TAG, "Bound lifecycle count $count is below 0")
                    cameraAdapter.boundLifecycleCount = 0
                }
                cameraAdapter.updateBinding()
                val resultHandler = activity.resultHandler
                val pan = (captured as ScanCompleted).pan
                val card = ScannedCard(pan)
                val owner = resultHandler.owner as CardScanActivity
                val reporter = owner.cardScanEventsReporter
                val stats = reporter.stats
                val scanType = ScanType.CardScan
                // The success event carries a snapshot of the reporter's scan statistics, taken
                // before the result is set.
                reporter.trackEvent(
                    "cardscan_success",
                    CardScanEventsReporter.toParams((stats as DefaultScanStatistics).snapshot())
                )
                val intent = Intent().putExtra("result", CardScanCompletedResult(ScannedCard(pan)))
                // The scanned PAN travels under the "result" extra.
                owner.setResult(Activity.RESULT_OK, intent)
                activity.closeScanner()
                Unit
            }
            // Lifecycle states are ordered with DESTROYED below INITIALIZED, so this test fails
            // only for a destroyed lifecycle. In that case the outer scope's context is cancelled
            // instead of adding an observer.
            8 -> {
                val scope = target as CoroutineScope
                val lifecycleScope = captured as LifecycleCoroutineScopeImpl
                val lifecycle = lifecycleScope.lifecycle
                if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
                    lifecycle.addObserver(lifecycleScope)
                } else {
                    scope.coroutineContext.cancel(null)
                }
                Unit
            }
            // Writes the captured string under PreferenceKeys.savedValue.
            9 -> {
                val preferences = target as EditablePreferences
                val key = PreferenceKeys.savedValue
                val value = captured as String
                preferences.put(key, value)
                Unit
            }
            else -> {
                val emitted = target as UiState
                val expected = captured as UiState
                if (expected is InitialUiState || expected is ErrorUiState || emitted !== expected) false else true
            }
        }
    }
}
