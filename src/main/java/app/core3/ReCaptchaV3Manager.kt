package app.core3

import com.google.android.recaptcha.Recaptcha
import app.observers.ResultObserver
import app.imagepicker.ConsumerDispatcher
import app.phone2.ApplicationHolder
import app.phone2.PhoneNumberUtils
import app.logging.Logger2
import app.flow.FlowUtils
import app.disposables.ActiveSubscriptions
import app.tasks.RecaptchaCompat
import richtext.spans.SpanAttributeSetter
import kh.ErrorHandler
import app.singles.SingleMapper
import app.singles.SingleFlatMapper
import java.util.function.BiConsumer

/**
 * Holds one tasks client per site key; state moves to 2 while a request runs and to 4 when there
 * is no platform to build a client.
 */
class ReCaptchaV3Manager(@JvmField val executor: TraceFactory, @JvmField val platform: ApplicationHolder?) {
    @JvmField
    val logger = Logger2.getLogger(ReCaptchaV3Manager::class.java)

    /** The trace factory (executor), under the name the token task starts its trace with. */
    val tracer: TraceFactory get() = executor

    /** The initialization attempts left (the init callback retries while any remain). */
    @JvmField
    var remainingAttempts: Int = 3

    @JvmField
    val pending: ArrayList<Any?> = ArrayList()

    @JvmField
    var listener: SafeTrace? = null

    @JvmField
    var state: Int = 0

    @JvmField
    var task: RecaptchaTask? = null

    /** The last initialization failure (the init callback sets it; token requests fail with it). */
    @JvmField
    var initError: Throwable? = null

    /** The site key the client was last requested for; a retry initializes with it again. */
    @JvmField
    var initConfig: String? = null

    /** The site key, under the name the token requests read it. */
    val siteKey: String?
        get() = initConfig

    @JvmField
    var subscription: ResultObserver? = null

    /** The ready client, set by the init callback once the client is built (state 3). */
    @JvmField
    var client: CaptchaClient? = null

    /** Hands every pending token request to [consumer] (see drainPending), as the init callback does once a client is ready. */
    fun dispatch(consumer: BiConsumer<Any?, Any?>) = drainPending(consumer)

    /**
     * Copies and clears before dispatching, so callbacks that queue new entries land in the fresh
     * list instead of the one being walked.
     */
    fun drainPending(consumer: BiConsumer<Any?, Any?>) {
        val pending2 = ArrayList(this.pending)
        this.pending.clear()
        pending2.forEach(ConsumerDispatcher(consumer, 7))
    }

    /**
     * Any state other than 1 skips a repeat call with the same key; state 1 always starts a new
     * request.
     */
    fun initialize(siteKey: String?) {
        if (platform == null) {
            initError = IllegalStateException("Captcha client initialization requested when there's no platform implementation. It shouldn't be requested.")
            state = 4
            drainPending(SpanAttributeSetter(this, 12))
            return
        } else {
            // A differing key resets the retry budget to 3 when state is 3 and drops the old task.
            if (state != 1) {
                if (this.initConfig == siteKey) return
                if (state == 3) {
                    remainingAttempts = 3
                    logger.warn(IllegalStateException("Captcha client initialization requested second time with another key with already existing client. It is not recommended."))
                }
                task = null
            }
            state = 2
            this.initConfig = siteKey
            // Disposes the previous request so an older client result cannot overwrite the newer
            // key.
            ActiveSubscriptions.dispose(subscription)
            // Each attempt spends one retry; the budget starts at 3.
            remainingAttempts--
            logger.debug("ReCaptchaV3 client requested.")
            // siteKey must be non-null here or the call throws before any request starts.
            val single = FlowUtils.wrap(
                SingleFlatMapper(
                    FlowUtils.wrap(
                        SingleMapper(
                            FlowUtils.wrap(
                                SingleMapper(
                                    RecaptchaCompat.toSingle(Recaptcha.getTasksClient(platform.application, siteKey!!)),
                                    ErrorHandler(platform, 12),
                                    2
                                )
                            ),
                            PhoneNumberUtils.instance,
                            1
                        )
                    ),
                    CaptchaInitCallback(this, 0),
                    2
                )
            )
            val observer = ResultObserver(
                1,
                CaptchaInitCallback(this, 1),
                CaptchaInitCallback(this, 2)
            )
            single.subscribe(observer)
            // Kept so the next initialize can dispose this request.
            subscription = observer
        }
    }
}
