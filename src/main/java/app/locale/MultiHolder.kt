/*
 * Packs many unrelated roles into one object with two untyped slots, first and second, and picks
 * the role by kind or by which interface method is called. Among its roles are a regex match
 * result over a Matcher, a blocking HTTP call mapper, stream subscribers that run a finally action
 * or store a handle, a chained stack-trace trimmer, an analytics event router, an int position
 * table with shifting entries, a keyed lock releaser with a small pool, and a queue of callbacks
 * waiting for a view. Each method casts the slots to the types its role expects, so a method
 * called on a holder built for another role may fail with a ClassCastException. The secondary
 * constructors set kind and fill the slots to suit one role.
 */
package app.locale

import analytics.AnalyticsMessageListener

import breadcrumbs.BreadcrumbReceiver

import crashlyticsevents.CrashlyticsEventReceiver

import eventreceivers.AnalyticsEventSink

import headers.HeaderEntry

import httpclient.ClientFactory
import httpclient.HttpClients

import locks.KeyLock

import app.logging.Logger2

import network.NetworkComponents

import pools.ObjectPool

import positions.PositionedEntry

import preconditions.NullChecks

import app.rx.CompletionObserver
import reactive.SingleSubscriber

import reactivedisposable.StreamHandle

import app.failure.CombinedException

import app.functional.ValueMapper

import reactivehelper.HandleSlots

import reactiveobserver.HandleHolder

import registry.Registry

import requests.RequestResult
import requests.RequestSpec

import responses.HttpResponseData

import app.config.ServiceConfig

import singleops.SingleFinally

import stacktrace.StackTraceTrimmer

import trimming.DepthLimitedTrimmer

import android.os.Bundle
import android.util.Log
import android.view.View

import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.regex.Matcher

import kotlin.text.MatchResult

import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

/**
 * Holds two untyped slots whose meaning depends on [kind].
 */
class MultiHolder(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
) : AnalyticsMessageListener, CompletionObserver, StackTraceTrimmer, SingleSubscriber,
    MatchResult, ValueMapper<Any?, Any?>, Vh.i_2 {
    /**
     * The flag does not affect the result; both slots start null.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)

    constructor(config: ServiceConfig) : this(0, Logger2.create(MultiHolder::class.java), config)

    /**
     * Kind 7: the trimmers to try in order sit in first, and a depth-limited trimmer built with 27
     * sits in second as the last resort for trimStackTrace.
     */
    constructor(trimmers: Array<StackTraceTrimmer>) : this(7, trimmers, DepthLimitedTrimmer(27))

    /**
     * Kind 8: the downstream subscriber goes in first and the finally action in second, which is
     * the layout onSuccess and onError read.
     */
    constructor(action: SingleFinally, downstream: SingleSubscriber) : this(8, downstream, action)

    /**
     * Kind 5 puts the same empty list in both slots. Kind 11 pairs a map of locks with a pool
     * built with 21, which is the layout release reads. Kind 13 pairs a registry with a map. Any
     * other kind leaves first null and puts an empty list in second, the layout whenReady,
     * attachView and insertGap read.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            5 -> {
                first = Collections.EMPTY_LIST
                second = first
            }
            11 -> {
                first = HashMap<Any?, Any?>()
                second = ObjectPool(21)
            }
            13 -> {
                first = Registry()
                second = HashMap<Any?, Any?>()
            }
            else -> second = ArrayList<Any?>()
        }
    }

    /**
     * Kind 9: first holds the Matcher and second holds a group collection built over this holder;
     * the match state is read from the Matcher on each access.
     */
    constructor(matcher: Matcher, input: CharSequence) : this(9, matcher, null) {
        second = kotlin.text.MatcherGroups(this)
    }

    /**
     * The end is exclusive, so a match with start 3 and end 7 gives the range 3..6.
     */
    override val range: IntRange
        get() = (first as Matcher).let { it.start() until it.end() }

    override val value: String
        get() = (first as Matcher).group()

    override val groups: MatchGroupCollection
        get() = second as MatchGroupCollection

    /**
     * Holds groupCount() + 1 entries, with the whole match at index 0; a group that took no part
     * in the match gives "". Two groups give three entries.
     */
    override val groupValues: List<String>
        get() = (first as Matcher).let { matcher -> List(matcher.groupCount() + 1) { matcher.group(it) ?: "" } }

    /**
     * Only the one match held by the Matcher is exposed; there is no following match.
     */
    override fun next(): MatchResult? = null

    /**
     * Refills the position table with -1 in place, keeping its size, and drops the entry list, so
     * later shifts skip the entry loop.
     */
    fun reset() {
        (first as IntArray?)?.fill(-1)
        second = null
    }
    /**
     * Builds a client for the spec on the connection pool of the network components in second,
     * then runs the call synchronously on the calling thread, so an IOException from execute
     * propagates. The status code, headers as entries and the whole body as bytes (null when there
     * is no body) are returned under the spec id.
     */
    override fun apply(obj: Any?): Any {
        obj as OkHttpClient
        val spec = first as RequestSpec
        val client = HttpClients.factory.buildClient(spec, (second as NetworkComponents).connectionPool.value)
        val response = client.newCall(ClientFactory.buildRequest(spec)).execute()
        val code = response.code
        val headers = response.headers.map { (headerName, headerValue) -> HeaderEntry(headerName, headerValue) }
        val bytes = response.body?.bytes()
        return RequestResult(spec.id, HttpResponseData(code, headers, bytes))
    }
    /**
     * Kind 6 stores the handle in the holder in first; every other kind passes it on to the
     * subscriber in first.
     */
    override fun onSubscribe(d: StreamHandle) {
        when (kind) {
            6 -> HandleSlots.assign(first as HandleHolder, d)
            else -> (first as SingleSubscriber).onSubscribe(d)
        }
    }
    /** The same for a completion source: its handle is passed on as a StreamHandle. */
    override fun onSubscribe(disposable: app.rx.dispose.DisposableResource) {
        onSubscribe(object : StreamHandle {
            override fun dispose() = disposable.dispose()
            override fun isDisposed(): Boolean = disposable.isDisposed()
        })
    }
    /**
     * A trace of at most 1024 frames is returned as is. Filters run in order until one output
     * fits; for example, 2000 frames trimmed to 1500 and then to 900 returns the 900. If none
     * fits, or there are no filters, the depth-limited trimmer works on the last output.
     */
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= 1024) return stackTrace
        var cur = stackTrace
        val filters = first as Array<StackTraceTrimmer>
        for (i in filters.indices) {
            if (cur.size <= 1024) break
            // Each filter starts again from the untrimmed trace.
            cur = filters[i].trimStackTrace(stackTrace)
        }
        return if (cur.size > 1024) (second as DepthLimitedTrimmer).trimStackTrace(cur) else cur
    }
    /**
     * The message is logged only when verbose logging is on for that tag. An event without "name"
     * is dropped. A missing params bundle becomes empty. An "_o" origin of "clx" routes to the
     * receiver in first and any other origin to the one in second; a null receiver drops the
     * event.
     */
    override fun onAnalyticsEvent(i: Int, bundle: Bundle) {
        val message = "Analytics listener received message. ID: $i, Extras: $bundle"
        if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
        val name = bundle.getString("name")
        if (name != null) {
            val extras = bundle.getBundle("params") ?: Bundle()
            val receiver: AnalyticsEventSink? = if ("clx" == extras.getString("_o")) {
                first as CrashlyticsEventReceiver?
            } else {
                second as BreadcrumbReceiver?
            }
            receiver?.onEvent(extras, name)
        }
    }
    /**
     * The first table has max(i, 10) + 1 slots, so ensureCapacity(3) gives 11. Growth doubles
     * until the length passes i, so 11 slots and i = 30 give 44. The new slots are set to -1.
     */
    fun ensureCapacity(i: Int) {
        val iArr = first as IntArray?
        if (iArr == null) {
            first = IntArray(Math.max(i, 10) + 1).apply { fill(-1) }
        } else if (i >= iArr.size) {
            var length = iArr.size
            while (length <= i) length *= 2
            val updated = IntArray(length)
            System.arraycopy(iArr, 0, updated, 0, iArr.size)
            updated.fill(-1, iArr.size, updated.size)
            first = updated
        }
    }
    /**
     * Moves the values from index onward right by count and fills the gap with -1. The copy length
     * is the size minus index and count, so the last count values drop off the end. Entries at or
     * past index move up by count. Nothing happens when there is no table or index is past its
     * end.
     */
    fun insertGap(index: Int, count: Int) {
        val iArr = first as IntArray? ?: return
        if (index >= iArr.size) return
        ensureCapacity(index + count)
        System.arraycopy(first as IntArray, index, first as IntArray, index + count, (first as IntArray).size - index - count)
        (first as IntArray).fill(-1, index, index + count)
        val entriesList = second as ArrayList<PositionedEntry>? ?: return
        for (i in entriesList.size - 1 downTo 0) {
            val entry = entriesList[i]
            if (entry.position >= index) entry.position += count
        }
    }
    /**
     * Moves values left by count and sets the last count slots to -1. Entries inside [index, index
     * + count) are removed and later ones move down; with index 4 and count 2, an entry at 5 goes
     * and one at 9 becomes 7. The loop runs backwards so removeAt skips no element.
     */
    fun removeRange(index: Int, count: Int) {
        val iArr = first as IntArray? ?: return
        if (index >= iArr.size) return
        ensureCapacity(index + count)
        System.arraycopy(first as IntArray, index + count, first as IntArray, index, (first as IntArray).size - index - count)
        (first as IntArray).fill(-1, (first as IntArray).size - count, (first as IntArray).size)
        val entriesList = second as ArrayList<PositionedEntry>? ?: return
        for (i in entriesList.size - 1 downTo 0) {
            val entry = entriesList[i]
            if (entry.position >= index) {
                if (entry.position < index + count) entriesList.removeAt(i) else entry.position -= count
            }
        }
    }
    /**
     * The count update and the map removal happen under this holder's monitor, while the unlock
     * comes after it. A missing key fails before any change, and a count below 1 throws. At zero
     * the lock leaves the map and is offered back to the pool only while fewer than 10 are pooled.
     */
    fun release(safeKey: String) {
        val lock: KeyLock
        synchronized(this) {
            val found = (first as HashMap<String, KeyLock>)[safeKey]
            NullChecks.requireArgument(found, "Argument must not be null")
            lock = found!!
            val holders = lock.interestedThreads
            if (holders < 1) throw IllegalStateException("Cannot release a lock that is not held, safeKey: $safeKey, interestedThreads: ${lock.interestedThreads}")
            lock.interestedThreads = holders - 1
            if (lock.interestedThreads == 0) {
                val removed = (first as HashMap<String, KeyLock>).remove(safeKey)!!
                if (removed != lock) throw IllegalStateException("Removed the wrong lock, expected to remove: $lock, but actually removed: $removed, safeKey: $safeKey")
                val pool = second as ObjectPool
                synchronized(pool.queue as ArrayDeque<*>) {
                    if ((pool.queue as ArrayDeque<KeyLock>).size < 10) (pool.queue as ArrayDeque<KeyLock>).offer(removed)
                }
            }
        }
        lock.lock.unlock()
    }
    /**
     * Queued callbacks run first in, first out with the new view. A null view leaves them queued.
     */
    fun attachView(view: View?) {
        val listeners = second as ArrayList<Function1<View, Unit>>
        first = view
        while (listeners.isNotEmpty() && view != null) listeners.removeAt(0)(view)
    }

    /**
     * Runs at once when a view is attached; otherwise it waits in second until attachView gets a
     * non-null view.
     */
    fun whenReady(update: Function1<View, Unit>) {
        (first as View?)?.let(update::invoke) ?: (second as ArrayList<Function1<View, Unit>>).add(update)
    }
    override fun onComplete() = (second as CompletionObserver).onComplete()
    /**
     * Kind 6 forwards the error. Other kinds run the finally action first; if the action throws,
     * the downstream gets both errors combined.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            6 -> (second as CompletionObserver).onError(e)
            else -> {
                var th = e
                try {
                    (second as SingleFinally).action.run()
                } catch (ex: Throwable) { android.support.v4.media.session.a_2.t(ex); th = CombinedException(e, ex) }
                (first as SingleSubscriber).onError(th)
            }
        }
    }
    /**
     * The finally action runs before the value is passed on; if it throws, the downstream gets
     * that error and never the value.
     */
    override fun onSuccess(t: Any?) {
        val wrapped = (first as SingleSubscriber)
        try { (second as SingleFinally).action.run() } catch (ex: Throwable) { android.support.v4.media.session.a_2.t(ex); wrapped.onError(ex); return }
        wrapped.onSuccess(t)
    }
}
