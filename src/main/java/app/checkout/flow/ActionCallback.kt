/*
 * Bundles many unrelated deferred actions into one Runnable. The constructor records an integer
 * kind plus a target and an argument, and run() picks a branch by kind, casts both objects to the
 * types that branch expects and does the work. Instances share no state with each other beyond
 * what the branches read or write on their targets and on static holders. Several branches run
 * their body only when ReflectionGuard.isCrashing is false for a given class, and send any
 * Throwable to ReflectionGuard.handle. Callers must pair each kind with matching target and
 * argument types, because a mismatch shows up as a ClassCastException only when run() executes,
 * not at construction.
 */
package app.checkout.flow



import kotlin.text.Charsets
import kotlin.collections.ArrayList
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.StrictMode
import android.util.Log
import android.util.Pair
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import app.passenger.TradeSessionController as APIClient2
import app.api2.JoinReferralRequest
import app.camera.CameraController
import app.camera.ErrorCallback
import app.checkout3.ReferralAdapter
import app.checkout3.UserInfoPresenter
import app.map.overlay.ActionRunnable
import app.pairs.TypedValue2
import app.params.ParameterHolder
import app.shared.StoreConsumer
import app.checkout.flow.ResultActionHandler as SwitchedConsumer
import app.checkout.flow.CallbackRunner as SwitchedFunction
import app.signup.CodeController
import app.tasks.TaskAction
import com.google.firebase.perf.metrics.AppStartTrace
import com.lanviren.taxi.design.customviews.TextField
import guard.ReflectionGuard
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Date
import java.util.Timer
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

/**
 * Kinds 0 to 27 have their own branches, and any other kind value falls through to the final else
 * branch. The fields are read only in run(), so building an instance has no side effects until it
 * is executed.
 */
class ActionCallback(val kind: Int, val target: Any?, val argument: Any?) :
    Runnable {

    /**
     * Convenience form for the non-fatal exception branch: it fixes kind at 23 so the caller
     * cannot pair the task and exception with the wrong branch.
     */
    constructor(task: U4.q_2, exception: Exception) : this(23, task, exception)

    override fun run() {
        when (kind) {
            0 -> {
                target as Controller
                argument as TypedValue2<*, *>
                target.controllerInteractor.submit(argument)
            }
            1 -> {
                target as EditText
                argument as TextField
                // The EditText is focused before the soft keyboard is requested, so the
                // showSoftInput call targets a view that already holds focus.
                target.requestFocus()
                val imm =
                    argument.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
            }
            2 -> {
                // The callback runs only when target.b is a non-null View. A null b skips it
                // silently, and a non-View b throws on the cast.
                target as g1.c_2
                argument as (View) -> Unit
                (target.b as View?)?.let(argument)
            }
            3 -> {
                target as CameraController
                argument as InterruptedException
                // The InterruptedException is handed to the camera's error callback instead of
                // being rethrown on this thread.
                target.errorCallback.onError(argument)
            }
            4 -> {
                target as Runnable
                argument as J0.q_2
                // The finally block makes argument.a() run even when target.run() throws, and the
                // exception still propagates afterwards.
                try {
                    target.run()
                } finally {
                    argument.a()
                }
            }
            5 -> run {
                target as CodeController
                argument as ActionRunnable
                // The in-progress flag is set before the action starts, so the controller is
                // marked busy for the whole time argument.run() is working.
                target.setInProgress(true)
                argument.run()
            }
            6 -> run {
                target as N5.w_2
                argument as Context?
                if (target.a == null && argument != null) {
                    target.a = argument.getSharedPreferences(
                        "FirebasePerfSharedPrefs",
                        Context.MODE_PRIVATE
                    )
                }
            }
            7 -> run {
                target as O4.o_2
                argument as D5.b_2
                // O4.o_2.d is the marker value b holds before anything is provided. Once b is
                // replaced, any second call fails with IllegalStateException.
                if (target.b !== O4.o_2.d) {
                    throw IllegalStateException("provide() can be called only once.")
                }
                val listener: D5.a_2
                // The listener is taken and cleared, and b is set, in one locked step, so the
                // listener is read exactly once. It is then called outside the lock with the
                // provided value.
                synchronized(target) {
                    listener = target.a
                    target.a = null
                    target.b = argument
                }
                listener.g(argument)
            }
            8 -> {
                target as O4.m_2
                argument as D5.b_2
                // Under the lock, a null b means the argument is queued in a as a whole. Once b
                // exists, the value from argument.get() is added to b directly.
                synchronized(target) {
                    if (target.b == null) {
                        target.a.add(argument)
                    } else {
                        target.b.add(argument.get())
                    }
                }
            }
            9 -> {
                target as P.b_2
                argument as Typeface
                target.i(argument)
            }
            10 -> {
                target as P4.a_2
                argument as Runnable
                android.os.Process.setThreadPriority(target.c)
                target.d?.let(StrictMode::setThreadPolicy)
                argument.run()
            }
            11 -> {
                target as Callable<*>
                argument as Y5.c_2
                val taskCompletionSource: C.i_2 = argument.b as P4.i_2
                try {
                    taskCompletionSource.k(target.call())
                } catch (e: Exception) {
                    taskCompletionSource.l(e)
                }
            }
            12 -> {
                target as ArrayList<*>
                argument as Q1.x_2
                // Each element of target must be a Pair whose first item receives its second item.
                // These are run before any pending token refresh is handled.
                for (element in target) {
                    val pair = element as Pair<*, *>
                    (pair.first as Q1.r_2).a(pair.second as Q1.y_2)
                }
                for (element in argument.d) {
                    val pendingRefresh = element as Q1.e_2
                    val refreshResult: Q1.f_2 = pendingRefresh.a
                    val oldToken: Q1.a_2 = pendingRefresh.b
                    val permissionsCallSucceeded = pendingRefresh.c
                    val permissions = pendingRefresh.d
                    val declinedPermissions = pendingRefresh.e
                    val expiredPermissions = pendingRefresh.f
                    val tokenManager: Q1.h_2 = pendingRefresh.g
                    val refreshInProgress = tokenManager.d
                    val refreshedToken = refreshResult.c as String?
                    val refreshedExpiresAt = refreshResult.a
                    val refreshedDataAccessExpiration = refreshResult.e as Long?
                    val refreshedDomain = refreshResult.d as String?
                    try {
                        val managerHolder = Q1.h_2.f
                        // The new token is built only if a current token exists and its w field is
                        // the identical object (===) to the old token's w, and only if something
                        // actually changed: the permissions call succeeded, a new token string
                        // arrived or an absolute expiry was returned.
                        if (managerHolder.k().c != null) {
                            val currentToken: Q1.a_2? = managerHolder.k().c
                            if (currentToken?.w === oldToken.w &&
                                (permissionsCallSucceeded.get() || refreshedToken != null || refreshedExpiresAt != 0)
                            ) {
                                var expirationTime = oldToken.a
                                // An absolute expiry in seconds since the epoch wins over a
                                // relative one. For example, with a = 0 and b = 3600, the expiry
                                // becomes the current time plus 3,600,000 ms, one hour from now.
                                // With both zero, the old token's expiry is kept.
                                if (refreshResult.a != 0) {
                                    expirationTime = Date(refreshResult.a * 1000L)
                                } else if (refreshResult.b != 0) {
                                    val now = Date().time
                                    expirationTime = Date(refreshResult.b * 1000L + now)
                                }
                                // Permission, declined and expired sets come from the refresh only
                                // when the permissions call succeeded, and otherwise are copied
                                // from the old token. Token string, data-access expiry and domain
                                // fall back to the old token's values when the refresh returned
                                // null.
                                val newToken = Q1.a_2(
                                    refreshedToken ?: oldToken.e, oldToken.v, oldToken.w,
                                    if (!permissionsCallSucceeded.get()) oldToken.b else permissions,
                                    if (!permissionsCallSucceeded.get()) oldToken.c else declinedPermissions,
                                    if (!permissionsCallSucceeded.get()) oldToken.d else expiredPermissions,
                                    oldToken.f, expirationTime, Date(),
                                    if (refreshedDataAccessExpiration != null)
                                        Date(refreshedDataAccessExpiration * 1000L) else oldToken.A,
                                    refreshedDomain ?: oldToken.B
                                )
                                managerHolder.k().c(newToken, true)
                            }
                        }
                    } finally {
                        // The in-progress flag is cleared in finally, so a throw while building or
                        // storing the token still lets another refresh start later.
                        refreshInProgress.set(false)
                    }
                }
            }
            13 -> {
                target as AppStartTrace
                argument as X5.B_2
                // The value from argument.i() is cast to X5.E_2 and passed together with the
                // FOREGROUND_BACKGROUND constant.
                target.b.c(
                    argument.i() as X5.E_2, X5.i_2.FOREGROUND_BACKGROUND
                )
            }
            14 -> run {
                target as R1.b_2
                argument as R1.f_2
                // When ReflectionGuard.isCrashing reports the class, the whole branch is skipped.
                // Failures go to ReflectionGuard.handle instead of propagating.
                if (!ReflectionGuard.isCrashing(R1.j_2::class.java)) {
                    try {
                        val collection: R1.g_2 = R1.j_2.a
                        synchronized(collection) {
                            // The event is added under the collection's lock. A null result from
                            // f(target) means the event is dropped without error.
                            collection.f(target)?.a(argument)
                        }
                        // More than 100 queued events trigger an immediate flush, unless the flush
                        // setting is EXPLICIT_ONLY. Otherwise a flush is scheduled for 15 seconds
                        // later, but only if none is pending, so repeated events do not stack
                        // timers.
                        if (P5.b_2.s() != R1.l.EXPLICIT_ONLY &&
                            R1.j_2.a.e() > 100
                        ) {
                            R1.j_2.d(R1.p_2.EVENT_THRESHOLD)
                        } else if (R1.j_2.c == null) {
                            R1.j_2.c = R1.j_2.b.schedule(
                                R1.j_2.d, 15L,
                                TimeUnit.SECONDS
                            )
                        }
                    } catch (t: Throwable) {
                        ReflectionGuard.handle(t, R1.j_2::class.java)
                    }
                }
            }
            15 -> {
                target as R1.b_2
                argument as R1.t_2
                if (!ReflectionGuard.isCrashing(R1.j_2::class.java)) {
                    try {
                        // Same guard pattern as the branch above: if R1.j_2 is marked as crashing
                        // the call is skipped, and a Throwable is handled rather than propagated.
                        R1.k.v(target, argument)
                    } catch (t: Throwable) {
                        ReflectionGuard.handle(t, R1.j_2::class.java)
                    }
                }
            }
            16 -> {
                target as Context
                argument as R1.m_2
                val initializeBundle = Bundle()
                var initializeBundleFlags = 0
                // The two arrays are parallel: index i of the class names matches index i of the
                // property keys, so both must keep the same order and length.
                val ML_FRAMEWORK_CLS_NAMES = arrayOf(
                    "com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService"
                )
                val ML_FRAMEWORK_PROPS = arrayOf(
                    "core_lib_included",
                    "login_lib_included",
                    "share_lib_included",
                    "places_lib_included",
                    "messenger_lib_included",
                    "applinks_lib_included",
                    "marketing_lib_included",
                    "gamingservices_lib_included",
                    "all_lib_included",
                    "billing_client_lib_included",
                    "billing_service_lib_included"
                )
                // One bit per class found on the classpath
                ML_FRAMEWORK_CLS_NAMES.forEachIndexed { idx, cls ->
                    try {
                        Class.forName(cls)
                        initializeBundle.putInt(ML_FRAMEWORK_PROPS[idx], 1)
                        // Bit idx records that class idx was found. For example, if only the first
                        // two classes load, the mask is 1 or 2 = 3 and the bundle holds
                        // core_lib_included and login_lib_included set to 1.
                        initializeBundleFlags = initializeBundleFlags or (1 shl idx)
                    } catch (e: ClassNotFoundException) {
                        // do nothing
                    }
                }
                val sp =
                    target.getSharedPreferences(
                        "com.facebook.sdk.appEventPreferences",
                        Context.MODE_PRIVATE
                    )
                // The initialize event is sent only when the detected set differs from the mask
                // saved last time. An unchanged set returns early and sends nothing.
                if (sp.getInt("kitsBitmask", 0) == initializeBundleFlags) {
                    return
                }
                // The new mask is stored before the event is logged, so if logging then fails, the
                // same mask will not trigger another attempt on a later run.
                sp.edit().putInt("kitsBitmask", initializeBundleFlags).apply()

                if (!ReflectionGuard.isCrashing(argument)) {
                    try {
                        argument.f("fb_sdk_initialize", null, initializeBundle, true, Z1.c_2.b())
                    } catch (t: Throwable) {
                        ReflectionGuard.handle(t, argument)
                    }
                }
            }
            17 -> {
                target as View
                argument as S1.d_2
                if (!ReflectionGuard.isCrashing(S1.d_2::class.java)) {
                    try {
                        // Only EditText views are passed on. Any other View is accepted but
                        // ignored.
                        if (target is EditText) {
                            argument.b(target)
                        }
                    } catch (t: Throwable) {
                        ReflectionGuard.handle(t, S1.d_2::class.java)
                    }
                }
            }
            18 -> {
                target as Int?
                argument as List<*>
                // Work happens only for an id that is absent from T1.k.a and present in T1.k.b.
                if (!T1.k.a.contains(target) &&
                    T1.k.b.contains(target)
                ) {
                    // T1.k.e counts how many prepends have happened. After five, the next call
                    // clears the list and resets the count to zero instead of prepending, so the
                    // list is rebuilt every sixth call.
                    if (T1.k.e >= 5) {
                        T1.k.b().clear()
                        T1.k.e = 0
                    } else {
                        // The argument list is inserted at index 0, so newer entries come before
                        // older ones.
                        T1.k.b().addAll(0, argument as List<Nothing>)
                        T1.k.e++
                    }
                }
            }
            19 -> run {
                target as String
                argument as Bundle
                if (!ReflectionGuard.isCrashing(U1.c_2::class.java)) {
                    try {
                        val applicationContext: Context = Q1.n_2.a()
                        // A new R1.m_2 is built for each call from the application context
                        // returned by Q1.n_2.a(), with null as the second argument.
                        R1.m_2(applicationContext, null).d(argument, target)
                    } catch (t: Throwable) {
                        ReflectionGuard.handle(t, U1.c_2::class.java)
                    }
                }
            }
            20 -> {
                target as U1.k
                argument as U1.j_2
                if (!ReflectionGuard.isCrashing(U1.k::class.java)) {
                    try {
                        try {
                            // Any earlier timer is cancelled and d is reset before a new one
                            // starts, so only one indexing timer runs per target.
                            target.c?.cancel()
                            target.d = null
                            val indexer = Timer()
                            // The task runs at once (0 ms delay) and then every 1000 ms at a fixed
                            // rate on the new Timer's thread.
                            indexer.scheduleAtFixedRate(argument, 0, (1000).toLong())
                            target.c = indexer
                        } catch (e: Exception) {
                            // Exceptions from scheduling are only logged here. Other Throwables
                            // reach the outer catch and go to ReflectionGuard.handle.
                            Log.e(U1.k.e, "Error scheduling indexing job", e)
                        }
                    } catch (t: Throwable) {
                        ReflectionGuard.handle(t, U1.k::class.java)
                    }
                }
            }
            21 -> {
                target as String
                argument as U1.k
                if (!ReflectionGuard.isCrashing(U1.k::class.java)) {
                    try {
                        val digest: String? = "MD5".let { algorithm ->
                            return@let try {
                                val digest = MessageDigest.getInstance(algorithm)
                                digest.update(
                                    target.toByteArray(charset = Charsets.UTF_8)
                                )
                                val messageDigest = digest.digest()
                                val builder = StringBuilder()
                                for (b: Byte in messageDigest) {
                                    // Each byte becomes two lowercase hex digits, high nibble
                                    // first. For example, byte -1 gives (0xff and 0xf0) ushr 4 =
                                    // 15 and then 0x0f, producing "ff", and a 16-byte MD5 gives 32
                                    // characters.
                                    builder.append(
                                        Integer.toHexString((b.toInt() and 0xf0) ushr 4)
                                    )
                                    builder.append(Integer.toHexString(b.toInt() and 0x0f))
                                }
                                builder.toString()
                            } catch (e: NoSuchAlgorithmException) {
                                null
                            }
                        }
                        val accessToken = Y0.r_2.i()
                        // argument.b is called when the hash differs from the stored argument.d,
                        // or when MD5 is unavailable and the digest is null. An unchanged string
                        // skips the call.
                        if (digest == null || digest != argument.d) {
                            argument.b(Z2.g_2.c(target, accessToken, Q1.n_2.b()), digest)
                        }
                    } catch (t: Throwable) {
                        ReflectionGuard.handle(t, U1.k::class.java)
                    }
                }
            }
            22 -> run {
                target as U4.m_2
                argument as String
                target.c(argument, false)
            }
            23 -> {
                target as U4.q_2
                argument as Exception
                val data: Map<String, String> = emptyMap()
                val controller: U4.m_2 = target.h
                val thread = Thread.currentThread()
                val time = System.currentTimeMillis()
                val crashHandler = controller.n
                // The non-fatal event is written only when there is no crash handler or its e flag
                // is false.
                if (crashHandler == null || !crashHandler.e.get()) {
                    // The millisecond time is divided down to whole seconds for the event
                    // metadata. For example, 1,700,000,123,456 ms becomes 1,700,000,123.
                    val timestampSeconds = time / 1000
                    val s = controller.e()
                    // With no open session there is nowhere to persist the event, so it is dropped
                    // with a warning.
                    if (s == null) {
                        Log.w(
                            "FirebaseCrashlytics",
                            "Tried to write a non-fatal exception while no session was open.", null
                        )
                    } else {
                        val eventMetadata = W4.c_2(s, timestampSeconds, data)
                        val reportingCoordinator = controller.m
                        val message = "Persisting non-fatal event for session $s"
                        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                            Log.v("FirebaseCrashlytics", message, null)
                        }
                        // The event is passed with the fixed type "error", the current thread,
                        // metadata holding an empty custom-data map, and false as the last flag.
                        reportingCoordinator.n(
                            argument, thread, "error", eventMetadata, false
                        )
                    }
                }
            }
            24 -> {
                target as ParameterHolder
                argument as Map<*, *>
                // putAll overwrites any existing values whose keys also appear in the argument
                // map.
                target.values.putAll(argument as Map<Nothing, Nothing>)
            }
            25 -> run {
                target as Ti.n_2<Any?>
                argument as Ui.HandlerContext
                // Unit is passed as the value, with the handler context as the first argument.
                target.B(argument, Unit)
            }
            26 -> {
                target as V5.f_2
                argument as V5.b_2
                // The two fields of the argument are unpacked and passed separately to target.d.
                target.d(argument.a, argument.b)
            }
            27 -> {
                target as payment.checkout.CheckoutFlow
                argument as List<*>
                (target.receiver as W4.h_2).i(target.name as String, argument as List<Nothing>)
            }
            28 -> run {
                target as UserInfoPresenter
                argument as String
                val api: APIClient2 = target.getSession()
                // The code is set on the session as the promo code and also sent in the
                // join-referral request.
                api.promoCode = argument
                val joinReferralRequest = JoinReferralRequest()
                joinReferralRequest.referralCode = argument
                val joined = api.joinReferral(joinReferralRequest)
                // Each stage wraps the one before it, in the order shown, so the join result flows
                // through the target's handlers, the session store and the adapter before the
                // update stage.
                val afterJoin = Z2.g_2.x(gi.e_2(joined, SwitchedConsumer(target, 11), 2))
                val mapped = Z2.g_2.x(gi.g_2(afterJoin, SwitchedFunction(target, 4), 0))
                val userStore = api
                val stored = Z2.g_2.x(gi.e_2(mapped, StoreConsumer(userStore, 19), 1))
                val filtered = Z2.g_2.x(gi.i_2(stored, ReferralAdapter(7), 0))
                val referralUpdates = Z2.g_2.u(Zh.e_2(filtered, SwitchedConsumer(target, 6), 1))
                    .e(TaskAction(22, target, argument))
                val subscriptions = arrayOf<Th.c_2>(
                    Z2.g_2.u(di.q_2(referralUpdates, Xh.f_2.f, 1))
                        .o(SwitchedConsumer(target, 7), Xh.f_2.e, Xh.f_2.c)
                )
                // The resulting subscription is added to the presenter's disposables, so it can be
                // disposed together with the presenter's other subscriptions.
                target.disposables.d(*subscriptions)
            }
            else -> run {
                target as X1.g_2
                argument as R1.c_2
                if (!ReflectionGuard.isCrashing(X1.g_2::class.java)) {
                    try {
                        // target.r is copied into a new list first, so d works on a snapshot
                        // rather than on the live collection.
                        target.d(ArrayList(target.r), argument)
                    } catch (t: Throwable) {
                        ReflectionGuard.handle(t, X1.g_2::class.java)
                    }
                }
            }
        }
    }
}
