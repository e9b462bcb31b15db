/*
 * Holds four untyped slots whose meaning depends on the constructor that filled them, and each
 * method casts only the slots its own constructor set. The slots serve several different jobs. One
 * instance decrypts and counter-checks a JWE challenge response, using a transformer and a secret
 * key. Another decides from remote config whether to start an in-app review flow. Another queues
 * session-lifecycle messages and later sends them on a coroutine context. Others build a config
 * stream or an SDK component from lazily memoized providers.
 */
package threeds.core

import Mg.n_2

import Ng.h_2
import Ng.j_2

import O6.StoreReviewCounters

import R1.i_2

import Wi.D_2

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.Log

import androidx.lifecycle.X_2

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.lanviren.taxi.passenger.application.PassengerApp

import fi.H_2
import fi.d0_2
import fi.t0_2

import java.nio.charset.StandardCharsets
import java.security.Key
import app.wire.ParseException
import java.util.Arrays
import java.util.Objects
import java.util.concurrent.LinkedBlockingDeque

import javax.crypto.SecretKey

import kf.l
import kf.m_2
import kf.t_2

import kotlin.collections.OwnerLambda
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

import app.phone2.InAppReviewFunctions
import app.phone2.InAppReviewInitializer
import app.phone2.InAppReviewHost

import payment3.C_2

/**
 * Calling a method on an instance built by a different constructor fails at the first cast, so the
 * constructor and the method must match.
 */
public class SdkServiceHolder {

    /**
     * Depending on the constructor this is the message transformer, a logger, the background
     * dispatcher, the app or the launcher args.
     */
    @JvmField
    val first: Any?

    @JvmField
    var second: Any? = null

    /**
     * Holds the error reporter, remote config, polling helper, message queue, a lazy value or a
     * context provider.
     */
    @JvmField
    val third: Any?

    @JvmField
    var fourth: Any? = null

    /**
     * Stores the four values as given, with no casting or checks.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /** Decrypts a JWE challenge response and verifies the ACS-to-SDK counter. */
    fun decryptResponse(message: String): JSONObject {
        // The same object is cast to Kg.d_2 and to Kg.b_2, so it must be both; the Kg.b_2 view
        // supplies the counter flag a and the counter c used below.
        val transformer = first as Kg.d_2
        val key: Key = second as SecretKey
        val defaultTransformer = transformer as Kg.b_2

        // Compact JWE serialization has exactly five dot-separated Base64URL parts: header,
        // encrypted key, IV, ciphertext and authentication tag.
        val parts = kf.h_2.a(message)
        if (parts.size != 5) {
            throw ParseException("Unexpected number of Base64URL parts, must be five", 0)
        }
        val headerPart = parts[0]
        val encryptedKeyPart = parts[1]
        val ivPart = parts[2]
        val cipherTextPart = parts[3]
        val authTagPart = parts[4]

        val jweObject = m_2()
        try {
            Objects.requireNonNull(headerPart)
            // A header that fails to parse is rethrown with an "Invalid JWE header" prefix and
            // error offset 0.
            jweObject.b = l.c(headerPart)
        } catch (e: ParseException) {
            val text = "Invalid JWE header: " + e.message
            throw ParseException(text, 0)
        }
        // Empty optional parts (encrypted key, IV, tag) are stored as null; the ciphertext is
        // required non-null.
        if (encryptedKeyPart != null && !encryptedKeyPart.a.isEmpty()) {
            jweObject.c = encryptedKeyPart
        } else {
            jweObject.c = null
        }
        if (ivPart != null && !ivPart.a.isEmpty()) {
            jweObject.d = ivPart
        } else {
            jweObject.d = null
        }
        Objects.requireNonNull(cipherTextPart)
        jweObject.e = cipherTextPart
        if (authTagPart != null && !authTagPart.a.isEmpty()) {
            jweObject.f = authTagPart
        } else {
            jweObject.f = null
        }
        // State 2 marks the object as encrypted; the locked block below requires it and moves it
        // to 3 only after a successful decrypt.
        jweObject.i = 2

        // Some encryption methods only use the trailing part of the key
        val encryptionMethod = jweObject.b.F
        var encoded = key.encoded
        val w = kf.f_2.w
        if (w == encryptionMethod) {
            encoded = Arrays.copyOfRange(encoded, encoded.size - w.c / 8, encoded.size)
        }
        val decrypter = lf.a_2(encoded)

        // Locking on the JWE object keeps the state check, the plaintext write and the state
        // change together.
        synchronized(jweObject) {
            if (jweObject.i != 2) {
                throw IllegalStateException("The JWE object must be in an encrypted state")
            }
            // A compressed payload whose ciphertext is over 100000 characters is rejected before
            // any decryption is attempted.
            if (jweObject.b.H != null && jweObject.e.a.length > 100000) {
                throw kf.g_2("The JWE compressed cipher text exceeds the maximum allowed length of 100000 characters")
            }
            try {
                val header = jweObject.b
                // The ASCII bytes of the encoded header serve as the additional authenticated
                // data, as JWE requires.
                val plainBytes = decrypter.c(
                    header,
                    jweObject.c,
                    jweObject.d,
                    jweObject.e,
                    jweObject.f,
                    header.a().a.toByteArray(StandardCharsets.US_ASCII),
                )
                jweObject.a = t_2(plainBytes)
            } catch (e: kf.g_2) {
                throw e
            } catch (e: Exception) {
                val errorMessage = e.message
                throw kf.g_2(errorMessage, e)
            }
            jweObject.i = 3
        }

        // The header, IV, ciphertext and tag must all pass Kg.b_2.a; otherwise the method ends
        // with "Invalid encryption." below.
        if (Kg.b_2.a(jweObject.b.toString()) &&
            Kg.b_2.a(jweObject.d.a) &&
            Kg.b_2.a(jweObject.e.a) &&
            Kg.b_2.a(jweObject.f.a)
        ) {
            val response = JSONObject(jweObject.a.toString())

            // check ACS to SDK message order
            if (defaultTransformer.a) {
                if (!response.has("acsCounterAtoS")) {
                    throw Z2.g_2.g("acsCounterAtoS")
                }
                val parsedCounter = runCatching {
                    response.getString("acsCounterAtoS").toByte()
                }
                if (parsedCounter.exceptionOrNull() != null) {
                    throw Z2.g_2.f("acsCounterAtoS")
                }
                val acsCounter = parsedCounter.getOrThrow()
                if (defaultTransformer.c != acsCounter) {
                    throw Ng.f_2(
                        j_2.DataDecryptionFailure,
                        "Counters are not equal. SDK counter: ${defaultTransformer.c}, ACS counter: $acsCounter",
                    )
                }
            }

            // The counter advances after every accepted response, whether or not it was checked.
            // From 127 it wraps to -128 without error. From -1 it reaches 0 and throws, so the
            // response is not returned.
            if (++defaultTransformer.c == 0.toByte()) {
                throw IllegalArgumentException("ACS to SDK counter is zero")
            }
            return response
        }

        throw Ng.f_2(j_2.DataDecryptionFailure, "Invalid encryption.")
    }

    fun createConfigStream(): Sh.l {
        // Needs the instance built from a polling helper and key; the source comes from the
        // helper's fields.
        val pollingHelper = third as O6.h_2
        val source = Sh.l.w(pollingHelper.a.a(), pollingHelper.b)
        val filter = I9.j_2(pollingHelper, 19)
        val mapped = Z2.g_2.v(fi.d_2(source, filter, 5)).r(Aa.ConfigValueMapper(this, 2), Int.MAX_VALUE)
        val distinct = d0_2(mapped)
        return Z2.g_2.v(fi.b_2(distinct))
    }

    fun maybeRequestInAppReview(rating: Int, defaultRatingThreshold: Int, triggerEvent: String): Sh.a_2 {
        // Both lookups below read the same remoteConfig.a.
        val remoteConfig: B7.e_2 = third as B7.d_2
        val eventConfig = remoteConfig.a
        val thresholdConfig = remoteConfig.a
        val configuredEvent = eventConfig.c("review_trigger_event")
        // A missing review_trigger_event means "rate". With trigger "rate",
        // review_rating_threshold "4" and rating 5, the review proceeds. A threshold that is
        // missing or not numeric falls back to defaultRatingThreshold.
        if (triggerEvent == (configuredEvent ?: "rate")) {
            val ratingThreshold = thresholdConfig.c("review_rating_threshold")?.toIntOrNull()
            if (rating >= (ratingThreshold ?: defaultRatingThreshold)) {
                // Events other than "rate" also need the stored order count to reach
                // review_orders_threshold, which defaults to 1; if it falls short, the result is
                // the same as when gating fails.
                if (triggerEvent != "rate") {
                    val ordersCount = (fourth as StoreReviewCounters).a("store_review_orders_count_tag", 0)
                    val ordersThreshold = thresholdConfig.c("review_orders_threshold")?.toIntOrNull()
                    if (ordersCount < (ordersThreshold ?: 1)) {
                        return Z2.g_2.t(bi.j_2.a)
                    }
                }

                val reviewHost = second as InAppReviewHost
                val hostContext = reviewHost.a
                val applicationContext = hostContext.applicationContext
                // The application context is preferred, and the host context is used when it is
                // null.
                val context: Context = applicationContext ?: hostContext
                val reviewService = v4.f_2(context)
                val reviewManager = Cc.c_2()
                // Results are delivered through a handler on the main looper.
                reviewManager.b = Handler(Looper.getMainLooper())
                reviewManager.a = reviewService

                val activities = reviewHost.b
                val filtered = Z2.g_2.v(fi.d_2(activities, InAppReviewFunctions.i, 5))
                // The review flow runs against the first activity from the host's stream that
                // passes the filter and mapping.
                val firstActivity = Z2.g_2.v(H_2(filtered, InAppReviewFunctions.v, 3)).F()
                val activitySingle = Z2.g_2.x(t0_2(firstActivity, 0))

                // Request the review flow from the Play Store service
                val service = reviewManager.a as v4.f_2
                val logger = v4.f_2.c
                logger.d("requestInAppReview (%s)", service.b)
                val connection = service.a
                val task: Task<Any?>
                // With no connection the task fails with t4.a_2(-1, 1), and an error is logged
                // only if the PlayCore tag is loggable at ERROR.
                if (connection == null) {
                    // A missing connection yields a failed task instead of throwing.
                    if (Log.isLoggable("PlayCore", Log.ERROR)) {
                        Log.e(
                            "PlayCore",
                            Eh.a_2.f(logger.b, "Play Store app is either not installed or not the official version"),
                        )
                    }
                    task = Tasks.forException(t4.a_2(-1, 1))
                } else {
                    // The request is posted to the connection's handler, and the returned task
                    // completes through the completion source.
                    val source = TaskCompletionSource<Any?>()
                    val request = v4.d_2(service, source, source)
                    val runnable = w4.f_2(connection, source, source, request)
                    connection.a().post(runnable)
                    task = source.task
                }

                // Combines the chosen activity with the review task, then launches the flow
                // through the review manager.
                val reviewFlow = Sh.t_2.m(activitySingle, i_2.U(task), InAppReviewFunctions.w)
                val launchFlow = l4.f_2(reviewManager, 11)
                val launched = Z2.g_2.x(gi.i_2(reviewFlow, launchFlow, 1))
                val completable = Z2.g_2.t(bi.a_2(7, launched, InAppReviewFunctions.A))
                // The trigger event is passed on after the flow completes, and errors are logged
                // through the logger stored in first.
                val tracked = completable.h(B7.c_2(triggerEvent, 20))
                val errorLogger = first as b9.a_2
                val logged = tracked.i(Aa.c_2(errorLogger, 8))
                return Z2.g_2.t(bi.a_2(3, logged, Xh.f_2.f))
            }
        }
        return Z2.g_2.t(bi.j_2.a)
    }

    fun enqueueMessage(message: Message) {
        // The queue holds at most 20 messages; offer never blocks, and when the queue is full the
        // message is logged and dropped.
        val queue = third as LinkedBlockingDeque<Message>
        if (queue.offer(message)) {
            Log.d("SessionLifecycleClient", "Queued message " + message.what + ". Queue size " + queue.size)
            return
        }
        Log.d("SessionLifecycleClient", "Failed to enqueue message " + message.what + ". Dropping.")
    }

    fun dispatchQueuedMessages(messageCode: Int) {
        val messages = ArrayList<Message>()
        (third as LinkedBlockingDeque<Message>).drainTo(messages)
        val message = Message.obtain(null, messageCode, 0, 0)
        messages.add(message)
        CoroutineScope(first as CoroutineContext).launch(block = E0.LifecycleMessageSender(this, messages, null, 21) as suspend CoroutineScope.() -> Unit)
    }

    fun createSdkComponent(): C_2 {
        // Needs the instance built by the six-argument constructor, whose third and fourth slots
        // are memoized providers.
        val application = second as Application
        val args = first as xg.e_2
        // Separate suppliers over the same args are made for the component and the launcher.
        val argsSupplier = OwnerLambda(args, 6)
        val context = (third as dagger.internal.Provider<*>).get() as CoroutineContext
        val emptyCollection = emptySet<Any?>()
        X2.a_2.e(emptyCollection)
        val launcherArgsSupplier = OwnerLambda(args, 6)
        X2.a_2.e(emptyCollection)
        val launcher = sg.a_2(application, launcherArgsSupplier, emptyCollection)
        val logger = (fourth as dagger.internal.Provider<*>).get() as Of.b_2
        val workContext = third.get() as CoroutineContext
        val requestExecutor = Wf.k(logger, workContext)
        val componentLogger = (fourth as dagger.internal.Provider<*>).get() as Of.b_2
        return C_2(application, argsSupplier, context, emptyCollection, launcher, requestExecutor, componentLogger)
    }

    /**
     * Only the first two slots are read by decryptResponse; the error reporter and config are only
     * stored.
     */
    constructor(
        messageTransformer: Kg.d_2,
        secretKey: SecretKey,
        errorReporter: Jg.e_2,
        creqExecutorConfig: n_2,
    ) {
        first = messageTransformer
        second = secretKey
        third = errorReporter
        fourth = creqExecutorConfig
    }

    constructor(reviewHost: InAppReviewHost, remoteConfig: B7.d_2, preferences: StoreReviewCounters) {
        // The logger is created for this class and is used when logging errors from the review
        // flow.
        first = b9.a_2.g(SdkServiceHolder::class.java)
        second = reviewHost
        third = remoteConfig
        fourth = preferences
    }

    constructor(pollingHelper: O6.h_2, key: String) {
        // The fourth slot stays null here.
        first = b9.a_2.g(javaClass)
        third = pollingHelper
        second = key
    }

    constructor(backgroundDispatcher: CoroutineContext) {
        first = backgroundDispatcher
        // The capacity of 20 is what makes enqueueMessage drop messages once the queue is full.
        third = LinkedBlockingDeque<Message>(20)
        fourth = app.session3.ServiceConnectionImpl(this, 1)
    }

    constructor(app: PassengerApp, activities: Sh.l) {
        // Both lazy values use Kotlin's default synchronized initialization and are created on
        // first access.
        third = lazy(InAppReviewInitializer(this, 0))
        fourth = lazy(InAppReviewInitializer(this, 1))
        first = app
        second = activities
    }

    constructor(
        contextModule: dh.g_2,
        loggerModule: P5.b_2,
        application: Application,
        dispatcher: D_2,
        savedState: X_2,
        args: xg.e_2,
    ) {
        first = args
        second = application
        // DoubleCheck makes each provider create its value once and then return that same value.
        third = dagger.internal.DoubleCheck.provider(Ac.c_2(contextModule, 10))
        fourth = dagger.internal.DoubleCheck.provider(Cg.b_2(loggerModule, vg.a_2.a, 5))
    }

    public companion object {

        /** Returns the most recent message with the given code, or null if there is none. */
        @JvmStatic
        fun latestMessageOfType(holder: SdkServiceHolder?, messages: ArrayList<Message>, what: Int): Message? =
            messages.filter { it.what == what }.maxByOrNull { it.`when` }

        /**
         * Builds error data for a "CRes" message, carrying the request's identifiers and the error
         * code as a string.
         */
        @JvmStatic
        fun createErrorData(request: Ng.b_2, errorCode: Int, errorDescription: String, errorDetail: String): h_2 =
            h_2(
                request.b,
                request.c,
                errorCode.toString(),
                errorDescription,
                errorDetail,
                "CRes",
                request.a,
                request.d,
                4,
            )
    }

    /**
     * The session-lifecycle client's slots (the instance built from a background dispatcher), under
     * the names its service connection reads: the messages waiting for the service (third), the
     * messenger to the bound service (second; null while disconnected) and the dispatcher the
     * queued messages are sent on (first).
     */
    val queuedMessages: Any?
        get() = third

    /**
     * Reads and writes the second slot directly; assigning null marks the session client as
     * disconnected.
     */
    var messenger: android.os.Messenger?
        get() = second as android.os.Messenger?
        set(value) {
            second = value
        }

    val backgroundContext: Any?
        get() = first
}
