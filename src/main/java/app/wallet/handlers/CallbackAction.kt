package app.wallet.handlers


import java.util.Arrays
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.acs.AcsData
import app.actions.SignInActions
import app.analytics.EventReceiver
import app.api2.OrderStatus
import app.binder.BaseProxy
import app.cancel.BackPressed
import app.cancel.CameraPermissionDenied
import app.cancel.CancellationReason
import app.cancel.ClosedByUser
import app.cancel.UserCannotScan
import app.cardscan.CanceledResult
import app.cardscan.ScanEventsReporter
import app.checkout.flow.EntryComparator
import app.functional.ValueMapper
import app.client.ServiceClient
import app.client.ServiceProxy
import app.io.MessageWriter
import app.io.MessageWriter as OutputWriter
import app.crashlytics.CrashController
import app.crashlytics.CrashReportSender
import app.dispatch4.TaggedCallback
import app.disposables.DisposableHandle
import app.rx.helpers.DisposalHelper
import app.distribution.ResponseTransformer
import app.distribution.SizeSampler
import reporting.ErrorReporter
import app.fetch.graph.ForkGraph
import app.fetch.graph.PruneListener
import app.flows.FlowFactory
import app.functional.ValueConsumer
import app.flow.FlowUtils
import app.jose.JoseKeyException
import app.json.JsonUtils
import app.jwk.CurveSpecs
import app.jwk.EcKey
import app.logging.Logger
import app.maybe.DelegatingObserver
import app.measurement.AnalyticsConnector
import app.messages.ObfuscatedMessage
import app.network.SslSetup
import app.notifications.NotificationClearTracker
import operators.ActionCompletion
import app.operators.CompletionWrapper
import app.passenger.PassengerOrder
import app.payments.PaymentRequest
import app.plugins.Plugin
import app.wire.Message2
import app.rx.Completion
import app.recycler.BoundsCallback
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemHolder
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import androidx.recyclerview.widget.RecyclerView.LayoutParams as ItemLayoutParams
import app.recycler.UpdateOp
import app.requests.ServiceRequest
import app.results.ServiceResult
import app.rx.ResultObserver
import app.scanconfig.DefaultScanConfigProvider
import app.screens.KeyResolver
import androidx.fragment.app.Fragment as ScreenFragment
import app.session.SessionAction
import app.settings.AppSettings
import app.signup.ManagedStep
import app.signup.SignInStep
import app.session.SessionAction as StoreAction
import app.tflite.ModuleFeature
import app.trip.state.TripStateSets
import app.ui.VisibilityListener
import app.wallet.ParcelCodec
import app.wallet.PaymentCallbacks
import app.wallet.WalletClient
import app.wallet.WalletService
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.d_2
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.stripe.android.stripecardscan.cardscan.CardScanActivity
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.reflect.Method
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.ECPublicKey
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec
import java.security.spec.InvalidKeySpecException
import app.wire.ParseException
import java.util.Collections
import java.util.LinkedList
import java.util.ServiceLoader
import java.util.concurrent.atomic.AtomicReference

/**
 * Each instance pairs one target with a kind, and every method casts target to the type that
 * method needs, so calling a method whose type doesn't match the target fails with
 * ClassCastException. Only toString, then and the two-argument accept read kind.
 */
class CallbackAction(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : SignInActions, app.checkout.flow.UpdateActions, KeyResolver, ValueConsumer<Any?>, FlowFactory, OnFailureListener, BoundsCallback, p_2, ValueMapper<Any?, Any?>,
    ResultObserver, ResponseTransformer, EventReceiver, SuccessContinuation<Any?, Any?> {


    /**
     * These constructors fix kind by argument type: Logger gives 22, ErrorReporter 17, the map 3,
     * CrashReportSender 29 and Context 0.
     */
    constructor(loggerImpl: Logger) : this(loggerImpl, 22)
    constructor(errorReporter: ErrorReporter) : this(errorReporter, 17)

    /**
     * unmodifiableMap returns a read-only view, not a copy, so later writes to the passed HashMap
     * still show up in resolve.
     */
    constructor(map: HashMap<*, *>) : this(Collections.unmodifiableMap(map), 3)

    /**
     * s is not used. Because kind 29 differs from 28, then() takes the crash-report branch for
     * this target.
     */
    constructor(target: CrashReportSender, s: String) : this(target, 29)

    /**
     * The argument doubles as kind. For 19 the target is a ServiceLoader over Plugin, and for any
     * other value it is SslSetup(2).
     */
    constructor(i: Int) : this(
        when (i) {
            19 -> ServiceLoader.load(Plugin::class.java)
            else -> SslSetup(2)
        },
        i
    )

    constructor(context: Context) : this(SignInPreferences.getInstance(context), 0) {
        val settings = target as SignInPreferences
        // The default account is loaded before any key is read, so the lookups below see what it
        // stored.
        settings.loadDefaultAccount()
        val optionsKey = settings.getValue("defaultGoogleSignInAccount")
        // A null or empty account key skips the options lookup entirely.
        if (!TextUtils.isEmpty(optionsKey)) {
            // The options key is derived from the account key. A missing entry leaves nothing to
            // parse.
            val scopeKey = settings.getValue(SignInPreferences.keyFor("googleSignInOptions", optionsKey))
            if (scopeKey != null) {
                try {
                    // The parsed value is discarded. A JSONException is swallowed, so a corrupt
                    // entry never stops construction.
                    GoogleSignInOptions.S(scopeKey)
                } catch (e: JSONException) {
                    // Stored options that cannot be parsed are ignored.
                }
            }
        }
    }

    @Synchronized
    fun clear() {
        val settings = target as SignInPreferences
        val lock = settings.lock
        // Unlocking in finally keeps the lock from staying held if edit, clear or apply throws.
        lock.lock()
        try {
            settings.preferences.edit().clear().apply()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Only children whose holder is not removed and whose position equals i qualify. A match whose
     * view is not hidden ends the scan. A hidden match is kept, but the scan goes on looking for a
     * visible one.
     */
    fun findViewHolderForPosition(i: Int): ItemHolder? {
        val rv = target as RecyclerView

        var holder: ItemHolder? = null
        val childCount = rv.f.getUnfilteredChildCount()
        for (i2 in 0 until childCount) {
            // A child with a null candidate is skipped.
            val candidate = RecyclerView.O(rv.f.getUnfilteredChildAt(i2))
            if (candidate != null && !candidate.isRemoved() && candidate.position == i) {
                if (!(rv.f.hiddenViews as ArrayList<*>).contains(candidate.itemView)) {
                    holder = candidate
                    break
                }
                holder = candidate
            }
        }
        // Example: a hidden child and a visible child both at position 5 give the visible one's
        // holder. If only the hidden one exists, the result is null.
        if (holder != null) {
            if (!(rv.f.hiddenViews as ArrayList<*>).contains(holder.itemView)) {
                return holder
            }
            if (RecyclerView.S0) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden")
            }
        }
        return null
    }

    /**
     * No duplicate check is made, so adding the same listener twice registers it twice. remove
     * drops only the first occurrence.
     */
    fun addListener(e: PruneListener) {
        ((target as ForkGraph).listeners as LinkedList<PruneListener>).add(e)
    }

    fun removeListener(e: PruneListener) {
        ((target as ForkGraph).listeners as LinkedList<PruneListener>).remove(e)
    }

    override fun getScrollRange(): Int {
        val lm = (target as RecyclerView.LayoutManager)
        return lm.o - lm.I()
    }

    /**
     * Only ADD, REMOVE, UPDATE and MOVE are dispatched; any other value is ignored.
     */
    fun dispatchUpdate(payload: UpdateOp) {
        // Only the UPDATE branch passes the RecyclerView itself; the other branches pass just the
        // start and count.
        val rv = target as RecyclerView
        when (payload.cmd) {
            UpdateOp.ADD -> {
                rv.E.d0(payload.positionStart, payload.itemCount)
            }

            UpdateOp.REMOVE -> {
                rv.E.g0(payload.positionStart, payload.itemCount)
            }

            UpdateOp.UPDATE -> {
                rv.E.i0(rv, payload.positionStart, payload.itemCount)
            }

            UpdateOp.MOVE -> {
                rv.E.f0(payload.positionStart, payload.itemCount)
            }

        }
    }

    override fun getItemCount(): Int {
        return (target as RecyclerView.LayoutManager).L()
    }

    /**
     * The list is sorted in place with the target comparator, and the same instance is returned,
     * not a copy. The caller's list is therefore reordered, and a read-only list can't be sorted.
     */
    override fun apply(input: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val entries = input as MutableList<Any?>
        entries.sortWith(
            (target as EntryComparator)
        )
        return entries
    }

    override fun toString(): String {
        val target = this.target
        // Only kind 4 casts the target to a fragment and adds it to the text.
        if (this.kind == 4) {
            return super.toString() + "{fragment=" + (target as ScreenFragment) + "}"
        }
        return super.toString()
    }

    override fun getTopDecoration(child: View): Int {
        val lp = child.getLayoutParams() as ItemLayoutParams
        // The child's top margin is subtracted, so the result reaches above the margin.
        return RecyclerView.LayoutManager.F(child) - lp.topMargin
    }

    override fun createSwitchProfileFlow(): Completion {
        // The flow merges two completions. The first runs SessionAction kind 1 under tracking. The
        // second combines store actions 12 and 13. The merged result is wrapped and tracked once
        // more.
        val flows = arrayOfNulls<Completion>(2)
        val core = (target as SignInStep).core
        val sessionManager = core.sessionManager
        val action = SessionAction(sessionManager, 1)
        flows[0] = FlowUtils.track(ActionCompletion(action, 0))
        val store = sessionManager.store
        flows[1] = sessionManager.combine(StoreAction(store, 12), StoreAction(store, 13))
        val switchProfileFlow = Completion.merge(flows)
        return FlowUtils.track(CompletionWrapper(switchProfileFlow))
    }

    override fun createLogoutFlow(): Completion {
        return (target as SignInStep).core.sessionManager.logout()
    }

    /**
     * A key with no entry gives null. A value that is not a String throws ClassCastException.
     */
    override fun resolve(s: String): String? {
        @Suppress("UNCHECKED_CAST")
        return (this.target as Map<String?, Any?>).get(s) as String?
    }

    override fun then(result: Any?): Task<Any?> {
        // Every kind other than 28 expects AppSettings as input and a CrashReportSender as target.
        if (this.kind != 28) {
            val settingsData = result as AppSettings?
            val reportIdProvider = (target as CrashReportSender).controller
            val reportIdTask: Task<Any?>
            // Null settings still yield a completed task, with a null result, so the continuation
            // chain goes on without sending anything.
            if (settingsData == null) {
                Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null as Throwable?)
                reportIdTask = Tasks.forResult<Any?>(null)
            } else {
                // Pending events are flushed and reports are sent on the controller's executor.
                // Tasks.whenAll completes when both tasks finish, and it fails if either of them
                // fails.
                val pendingTask = CrashController.flushPendingEvents(reportIdProvider)
                val sendTask = reportIdProvider.reportManager.sendReports(null, reportIdProvider.workers.executor)
                @Suppress("UNCHECKED_CAST")
                reportIdTask = Tasks.whenAll(pendingTask, sendTask) as Task<Any?>
            }
            return reportIdTask
        }
        // Kind 28 returns the referenced ServiceResult if one is set. Otherwise the task fails
        // with an exception built from d_2.
        val clientRef = this.target as AtomicReference<*>
        if (clientRef.get() != null) {
            return Tasks.forResult<Any?>(clientRef.get() as ServiceResult)
        } else {
            val exception = d_2(Status.i)
            return Tasks.forException<Any?>(exception)
        }
    }

    override fun onSubscribe(d: DisposableHandle) {
        DisposalHelper.setOnce(target as DelegatingObserver, d)
    }

    /**
     * onSuccess, onError and onComplete all forward unchanged to the delegating observer's
     * downstream ResultObserver.
     */
    override fun onSuccess(result: Any?) {
        ((target as DelegatingObserver).downstream as ResultObserver).onSuccess(result)
    }

    /**
     * The bundle is logged under a fixed origin and event name.
     */
    override fun logEvent(bundle: Bundle) {
        (target as AnalyticsConnector).logEvent("clx", "_ae", bundle)
    }

    override fun onSkip() {
        (target as SignInStep).advance()
    }

    /** The status screen's skip (UpdateActions' name for onSkip). */
    override fun onReconnect() {
        onSkip()
    }

    override fun onOpenStore() {
        val callback: ManagedStep = target as SignInStep
        // A null profile list counts as zero profiles.
        val profiles = callback.state().profiles
        val entityId = callback.state().entityId
        val count: Int
        if (profiles != null) {
            count = profiles.total()
        } else {
            count = 0
        }
        // Worked cases: with 0 profiles the state proceeds. With 1 profile and an entityId set, it
        // also proceeds. With 1 profile and no entityId, or with 2 or more profiles, loading is
        // restarted instead.
        if (count <= 1 && (entityId != null || count != 1)) {
            callback.state().proceed()
            return
        }
        val core = callback.core
        // The pending flag is set before the caches are reset and update(true) runs. Unlike
        // onRetry, this path leaves extraCache untouched.
        core.loadingState.pending = true
        core.primaryCache.reset()
        callback.core.secondaryCache.reset()
        callback.core.loadingState.update(true)
    }

    override fun onDismiss() {
    }

    fun markPositionsChanged(`object`: Any?, i: Int, i2: Int) {
        val rv = target as RecyclerView

        val childCount = rv.f.getUnfilteredChildCount()
        // The affected range is [i, i + i2). For example, i = 3 and i2 = 2 marks positions 3 and
        // 4.
        val limit = i2 + i

        for (i3 in 0..<childCount) {
            val child = rv.f.getUnfilteredChildAt(i3)
            val holder = RecyclerView.O(child)
            if (holder != null && !holder.shouldIgnore()) {
                val position = holder.position
                if (position >= i && position < limit) {
                    holder.addFlags(RecyclerView.ViewHolder.FLAG_UPDATE)
                    // A null payload sets FLAG_ADAPTER_FULLUPDATE. Once that flag is set, later payloads
                    // are no longer collected for that holder.
                    if (`object` == null) {
                        holder.addFlags(RecyclerView.ViewHolder.FLAG_ADAPTER_FULLUPDATE)
                    } else if ((RecyclerView.ViewHolder.FLAG_ADAPTER_FULLUPDATE and holder.flags) == 0) {
                        if (holder.payloads == null) {
                            holder.payloads = java.util.ArrayList<Any?>()
                            holder.unmodifiablePayloads = java.util.Collections.unmodifiableList<Any?>(holder.payloads)
                        }
                        holder.payloads!!.add(`object`)
                    }
                    val lp = child.getLayoutParams() as ItemLayoutParams
                    // Insets of each changed child are flagged dirty, so its decorations are
                    // measured again.
                    lp.insetsDirty = true
                }
            }
        }
        val recycler = rv.c
        val cached = recycler.cachedViews
        // The cache is walked from the end, so recycling the entry at i4 does not shift the
        // indices still to be visited.
        for (i4 in cached.size - 1 downTo 0) {
            val holder = cached.get(i4)
            if (holder != null) {
                val position = holder.position
                if (position >= i && position < limit) {
                    holder.addFlags(RecyclerView.ViewHolder.FLAG_UPDATE)
                    recycler.recycleCachedViewAt(i4)
                }
            }
        }
        rv.C0 = true
    }

    override fun getBottomDecoration(child: View): Int {
        val lp = child.getLayoutParams() as ItemLayoutParams
        return RecyclerView.LayoutManager.z(child) + lp.bottomMargin
    }

    fun hideView(view: View) {
        // The listener is told 0 after the view is hidden.
        view.setVisibility(View.GONE)
        (target as VisibilityListener).onVisibilityChanged(0)
    }

    /**
     * Every holder at position i or beyond moves by i2. For example, inserting 2 items at 4 moves
     * a holder at 4 to 6 and leaves one at 3 unchanged.
     */
    fun offsetForInsert(i: Int, i2: Int) {
        val rv = target as RecyclerView

        val childCount = rv.f.getUnfilteredChildCount()

        for (i3 in 0..<childCount) {
            val holder = RecyclerView.O(rv.f.getUnfilteredChildAt(i3))
            // Attached holders that shouldIgnore() reports are left at their old positions. The
            // cached loop below has no such check.
            if (holder != null && !holder.shouldIgnore() && holder.position >= i) {
                if (RecyclerView.S0) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child " + i3 + " holder " + holder + " now at position " + (holder.position + i2))
                }
                holder.offsetPosition(i2, false)
                rv.y0.f = true
            }
        }

        val cached = rv.c.cachedViews
        val cachedCount = cached.size
        // Cached holders are shifted too, so a later reuse binds them at their new position.
        for (i3 in 0..<cachedCount) {
            val holder = cached.get(i3)
            if (holder != null && holder.position >= i) {
                if (RecyclerView.S0) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert cached " + i3 + " holder " + holder + " now at position " + (holder.position + i2))
                }
                holder.offsetPosition(i2, false)
            }
        }
        rv.requestLayout()
        rv.B0 = true
    }

    override fun onFailure(e: Exception) {
        @Suppress("UNCHECKED_CAST")
        val entries = java.util.Arrays.toString(target as Array<ModuleFeature>)
        Log.w("TfLiteGMS", "Module installation for features " + entries + " failed", e)
    }

    override fun accept(i: Any?, i2: Any?) {
        // Kind 13 requests payment data from the wallet service. The outcome reaches source
        // through the PaymentCallbacks binder, not through a return value.
        if (this.kind == 13) {
            val client = i as WalletClient
            @Suppress("UNCHECKED_CAST")
            val source = i2 as TaskCompletionSource<Any?>

            val request = target as PaymentRequest

            val extras: Bundle = client.baseExtras()
            extras.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true)
            // The callbacks object is written as a strong binder, and the remote side reports back
            // through it. The RemoteException path below also completes through it.
            val callbacks = PaymentCallbacks(1, source)

            try {
                val service = client.getService() as WalletService

                val _data = Parcel.obtain()
                // The interface token has to come first, so that the receiving binder can check it
                // before reading the request and extras.
                _data.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService")
                ParcelCodec.writeParcelable(_data, request)
                ParcelCodec.writeParcelable(_data, extras)
                _data.writeStrongBinder(callbacks)
                try {
                    // FLAG_ONEWAY sends with a null reply parcel and returns without waiting for
                    // the service. The finally block recycles the parcel whether or not transact
                    // throws.
                    service.remote.transact(19, _data, null, IBinder.FLAG_ONEWAY)
                } finally {
                    _data.recycle()
                }
            } catch (e: RemoteException) {
                Log.e("WalletClientImpl", "RemoteException getting payment data", e)
                // On a RemoteException the callbacks receive Status.i and no data, so the task
                // still completes.
                callbacks.onResult(Status.i, null)
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            val task = i2 as TaskCompletionSource<Any?>

            val proxy: BaseProxy = (i as ServiceClient).getService() as ServiceProxy
            val request = target as ServiceRequest?

            val _data = Parcel.obtain()
            _data.writeInterfaceToken(proxy.descriptor)
            // A 0 or 1 marker written before the request lets the reader tell an absent request
            // from a present one.
            if (request == null) {
                _data.writeInt(0)
            } else {
                _data.writeInt(1)
                request.writeToParcel(_data, 0)
            }
            try {
                proxy.remote.transact(1, _data, null, IBinder.FLAG_ONEWAY)
            } finally {
                _data.recycle()
            }

            // The task is given a null result as soon as the one-way call is sent, without waiting
            // for the service. A RemoteException from transact is not caught in this branch, so it
            // leaves the task unset and propagates to the caller.
            task.setResult(null)
        }
    }

    override fun accept(value: Any?) {
        val order = value as PassengerOrder
        val tracker = target as NotificationClearTracker
        val id = order.details().id
        // Orders without an id are ignored.
        if (id != null) {
            val status = order.status()
            val key = id.toString()
            // Both finished states dismiss the notification keyed by the id's text.
            if (status != OrderStatus.FINISHED_PAID && status != OrderStatus.FINISHED_UNPAID) {
                // Only active trip states that have no pending callback go further. Other
                // unfinished states, and orders that already have a callback, are left alone.
                if (TripStateSets.activeStates.contains(status)) {
                    val pending = order.pendingCallback
                    if (pending == null) {
                        // A dirty order dismisses its notification at once, instead of attaching a
                        // callback.
                        if (order.dirty) {
                            tracker.dismiss(key)
                            return
                        }
                        // Otherwise a TaggedCallback for this key is stored on the order as its
                        // pending callback.
                        val action = TaggedCallback(tracker, key, order, 0)
                        if (pending == null) {
                            order.pendingCallback = action
                            return
                        }
                    }
                }
            } else {
                tracker.dismiss(key)
            }
        }
    }

    fun offsetForMove(i: Int, i2: Int) {
        val rv = target as RecyclerView
        val limit: Int
        val main: Int
        val direction: Int
        // The range [main, limit] spans from and to. The moved holder jumps by i2 - i, and every
        // other holder in the range shifts by direction. Moving 2 to 5 turns positions 2, 3, 4, 5
        // into 5, 2, 3, 4. Moving 5 to 2 turns 5, 2, 3, 4 into 2, 3, 4, 5.
        if (i < i2) {
            main = i
            limit = i2
            direction = -1
        } else {
            main = i2
            limit = i
            direction = 1
        }
        val childCount = rv.f.getUnfilteredChildCount()
        for (i4 in 0..<childCount) {
            val holder = RecyclerView.O(rv.f.getUnfilteredChildAt(i4))
            if (holder != null && holder.position >= main && holder.position <= limit) {
                if (RecyclerView.S0) {
                    Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i4 + " holder " + holder)
                }
                if (holder.position == i) {
                    holder.offsetPosition(i2 - i, false)
                } else {
                    holder.offsetPosition(direction, false)
                }
                rv.y0.f = true
            }
        }

        val cached = rv.c.cachedViews
        val cachedCount = cached.size
        for (i3 in 0..<cachedCount) {
            val holder = cached.get(i3)
            if (holder != null && holder.position >= main && holder.position <= limit) {
                // Cached holders get the same offsets, so a later reuse sees positions consistent
                // with the attached children.
                if (holder.position == i) {
                    holder.offsetPosition(i2 - i, false)
                } else {
                    holder.offsetPosition(direction, false)
                }
                if (RecyclerView.S0) {
                    Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + i3 + " holder " + holder)
                }
            }
        }
        rv.requestLayout()
        rv.B0 = true
    }

    override fun getChildAt(i: Int): View? {
        return (target as RecyclerView.LayoutManager).v(i)
    }

    override fun onError(e: Throwable) {
        ((target as DelegatingObserver).downstream as ResultObserver).onError(e)
    }

    override fun onComplete() {
        ((target as DelegatingObserver).downstream as ResultObserver).onComplete()
    }

    @Throws(IOException::class)
    override fun transform(message: Message2): Message2 {
        // The message is serialized only to measure its size
        val emptyByteArrayStream = ByteArrayOutputStream();
        // An IOException from writeTo propagates out of transform.
        message.writeTo(OutputWriter(emptyByteArrayStream), true, null);

        val originalPayloadSize = emptyByteArrayStream.size();
        // A negative count from the sampler is clamped to 0. For example, a 120-byte message with
        // the sampler returning 30 gets 30 zero bytes, and a return of -5 gets none.
        val fakePayload = ByteArray(Math.max((target as SizeSampler).extraBytesFor(originalPayloadSize), 0));
        val transformed = ObfuscatedMessage();
        // The original message is kept whole; the padding bytes go alongside it.
        transformed.originalMessage = message;
        transformed.trashBytes = fakePayload;
        return transformed;
    }

    override fun onRetry() {
        val callback: ManagedStep = (target as SignInStep)
        val core = callback.core
        // This restart resets extraCache as well as the two caches that onOpenStore resets.
        core.loadingState.pending = true
        core.primaryCache.reset()
        callback.core.secondaryCache.reset()
        callback.core.extraCache.reset()
        callback.core.loadingState.update(true)
    }

    companion object {
        @JvmField
        var instance: CallbackAction? = null

        @JvmField
        var cachedMethod: Method? = null

        @JvmField
        var otherInstance: CallbackAction? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): CallbackAction {
            // Only the application context is passed on, so the singleton doesn't keep the
            // caller's Activity alive.
            val appContext = context.applicationContext
            val action: CallbackAction
            synchronized(CallbackAction::class.java) {
                var current = instance
                if (current == null) {
                    current = CallbackAction(appContext)
                    instance = current
                }
                action = current
            }
            return action
        }

        @JvmStatic
        @Throws(ParseException::class, JoseKeyException::class)
        fun toEcPublicKey(obj: Any?): ECPublicKey {
            @Suppress("UNCHECKED_CAST")
            val key = if (obj is Map<*, *>) {
                EcKey.parse(obj as Map<String?, Any?>)
            } else {
                EcKey.parse(JsonUtils.parse(-1, obj?.toString() ?: ""))
            }

            val curve = key.curve
            val params = CurveSpecs.forCurve(curve)
            // An unknown curve fails with JoseKeyException before any key math is done.
            if (params == null) {
                throw JoseKeyException("Couldn't get EC parameter spec for curve $curve")
            }

            // The public point is built from the key's x and y coordinates, and the key factory
            // then checks it against the curve parameters.
            val pubPoint = ECPoint(key.x.toBigInteger(), key.y.toBigInteger())
            val pubSpec = ECPublicKeySpec(pubPoint, params)

            try {
                val factory = KeyFactory.getInstance("EC")
                return factory.generatePublic(pubSpec) as ECPublicKey
            } catch (ex: NoSuchAlgorithmException) {
                throw JoseKeyException(ex.message, ex)
            } catch (ex: InvalidKeySpecException) {
                throw JoseKeyException(ex.message, ex)
            }
        }
    }

    fun parseAcsData(payloadJson: JSONObject): AcsData {
        // runCatching captures any failure from parsing or key building, including an error from
        // either toEcPublicKey call.
        val result = runCatching {
            val obj = JsonUtils.parse(-1, payloadJson.toString()).toMap()
            AcsData(
                obj["acsURL"].toString(),
                toEcPublicKey(obj["acsEphemPubKey"]),
                toEcPublicKey(obj["sdkEphemPubKey"])
            )
        }
        val error = result.exceptionOrNull()
        // The target is cast to ErrorReporter only when parsing has failed. The report includes
        // the full payload.
        if (error != null) {
            val err = (target as ErrorReporter)
            err.reportError(IllegalArgumentException("Failed to parse ACS data: $payloadJson", error))
        }
        // getOrThrow rethrows the original failure after it has been reported, so callers still
        // see the error.
        return result.getOrThrow()
    }

    fun reportCancel(reason: CancellationReason) {
        val activity = this.target as CardScanActivity
        // If the activity's Z is null, this throws before any event is reported or any result is
        // set.
        val analyticsService = activity.Z
            ?: throw UninitializedPropertyAccessException("lateinit property cardScanEventsReporter has not been initialized")
        val eventItems = (analyticsService.configProvider as DefaultScanConfigProvider).provide()
        val defaultParamsForEvent = ScanEventsReporter.baseParams(eventItems)
        val reasonName = when (reason) {
            BackPressed -> "back"
            CameraPermissionDenied -> "camera_permission_denied"
            ClosedByUser -> "closed"
            UserCannotScan -> "user_cannot_scan"
            else -> throw NoWhenBranchMatchedException()
        }
        // The cancel event is reported before the result is set. On Map plus, the right-hand entry
        // wins, so cancellation_reason replaces any base parameter with that key.
        analyticsService.report(
            "cardscan_cancel",
            defaultParamsForEvent + mapOf(Pair("cancellation_reason", reasonName))
        )
        val cancelData = Intent().putExtra("result", CanceledResult(reason))
        // The reason travels under the "result" extra as a CanceledResult.
        activity.setResult(Activity.RESULT_CANCELED, cancelData)
    }
}
