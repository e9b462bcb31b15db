/*
 * Wraps two untyped slots, primary and secondary, whose contents are chosen by the integer kind
 * that each constructor sets, so a method only works on an instance built the matching way.
 * Calling it on any other kind fails with a ClassCastException at the first cast. The
 * eight-argument instance shares a registration set with a CallbackBroker and flushes it. The
 * Context and Format instances answer getString. An instance built from a bare kind keeps either
 * ordered binding buckets or two sorted filter maps, and the request instance forwards success and
 * failure to a RequestSession.
 */
package app.config

import app.analytics.Analytics
import android.content.Context
import android.content.res.Resources
import android.os.IBinder
import android.os.Messenger
import android.os.RemoteException
import android.util.Log
import app.adapter.AdapterEntry
import app.callbacks2.CallbackBroker
import app.callbacks2.CallbackOptions
import app.callbacks2.CallbackRegistry
import app.callbacks2.Scanner
import app.core3.DelegateHandler
import app.functional.ValueMapper
import app.metadata.MetadataReader
import app.metadata.ResourceLoader
import app.payment4.TypedHolder
import app.rx.Observable
import binder.CompatBinder
import binding.TypeBinding
import cache.CacheLog
import cache.CachedEnum
import app.device.detection.ValueHolder
import checks.Checks
import com.google.android.gms.internal.measurement.P_2
import com.google.android.gms.internal.measurement.U2_2
import com.google.android.gms.internal.measurement.c_2
import com.google.android.gms.internal.measurement.g_2
import com.google.android.gms.internal.measurement.o_2
import detection.DetectionTask
import detection.EmulatorState
import engine.RequestSession
import support.UnmatchedStateException
import fetch.ResponseListener
import app.query.IndexQuery
import app.logging.Logger2
import markers.MarkerStore
import measure.EventState
import app.flow.FlowUtils
import script.ScriptEnv
import sinks.Sink
import sources.DeferredFactory
import sources.EmptyValue
import store.MetadataStore
import tasks.TaskRunner
import transport.Transport
import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.Optional
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ScheduledExecutorService
import avas.ride.taxi.maldives.passenger.R

// Each constructor sets its own kind; the members use primary and secondary according to it.
class CallbackDispatcher : Format, ValueMapper<Any?, Any?>, ResponseListener {
    /**
     * Chooses the branch in apply and getString: 0 and 4 pick the logging and resource lookups, 8
     * the cached-enum lookup, and any other value falls to the default branch.
     */
    val kind: Int
    /**
     * Exposed as a plain field because RemoteConfigSubscriber and ConfigStateMapper read it and
     * cast it directly.
     */
    @JvmField val primary: Any?
    val secondary: Any?

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Same as the first constructor, but takes secondary before primary.
     */
    constructor(kind: Int, secondary: Any?, primary: Any?, swapped: Boolean) {
        this.kind = kind
        this.secondary = secondary
        this.primary = primary
    }

    /**
     * Resource lookup (kind 4): secondary holds the package that the marker string resource
     * belongs to, so getString looks names up in that package.
     */
    constructor(context: Context) {
        kind = 4
        Checks.checkNotNull(context)
        val resources = context.resources
        primary = resources
        secondary = resources.getResourcePackageName(R.string.resource_package_marker)
    }

    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        // Messenger client (kind 3): exactly one slot is set, primary to a Messenger for the
        // platform descriptor or secondary to a CompatBinder for the compat one.
        kind = 3
        val descriptor = binder.interfaceDescriptor
        if (Objects.equals(descriptor, "android.os.IMessenger")) {
            secondary = null
            primary = Messenger(binder)
        } else if (Objects.equals(descriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            primary = null
            secondary = CompatBinder(binder)
        } else {
            // Any other descriptor, including null, is logged and rejected with RemoteException;
            // reading interfaceDescriptor can also throw it.
            Log.w("MessengerIpcClient", "Invalid interface descriptor: $descriptor")
            throw RemoteException()
        }
    }

    /**
     * Logging wrapper (kind 0): getString forwards to the wrapped Format and logs every result.
     */
    constructor(format: Format) {
        kind = 0
        primary = Logger2.forClass(CallbackDispatcher::class.java)
        secondary = format
    }

    /**
     * Kind 7 gives two sorted filter maps for runFilters; any other value gives the key list and
     * binding map used by getOrCreateBucket and findAssignableTargets.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            7 -> {
                primary = TreeMap<Any, Any>()
                secondary = TreeMap<Any, Any>()
            }

            else -> {
                primary = ArrayList<Any>()
                secondary = HashMap<Any, Any>()
            }
        }
    }

    /**
     * Synchronized on this dispatcher, the same monitor RemoteConfigSubscriber holds while it adds
     * or removes registrations, so the set cannot change during the check. The broker is not
     * flushed while no registration is present.
     */
    @Synchronized
    fun flushPending() {
        if ((primary as LinkedHashSet<*>).isNotEmpty()) {
            (secondary as CallbackBroker).flush(0)
        }
    }

    override fun apply(value: Any?): Any? {
        return when (kind) {
            // Kind 8: primary supplies all enum entries and value is the cached key. The first
            // entry whose key() equals it is logged and emitted, otherwise an empty source is
            // returned; for example, a cached "B" over entries keyed A and B emits the B entry.
            8 -> {
                val cachedValue = value as String
                val entries = (primary as () -> Array<CachedEnum>).invoke()
                val match = entries.firstOrNull { it.key() == cachedValue }
                if (match != null) {
                    CacheLog.logger.debug("Enum ${secondary as String} state from cache: ${match.key()}")
                    Observable.just(match)
                } else {
                    FlowUtils.assemble(EmptyValue.instance)
                }
            }

            else -> {
                // Default: value is an optional detection result. Ordinal 0 emits true, 1 emits
                // false, 2 is logged as a skipped timeout and emits nothing, and any other ordinal
                // throws UnmatchedStateException.
                val stateOptional = value as Optional<*>
                if (stateOptional.isPresent) {
                    when ((stateOptional.get() as EmulatorState).ordinal) {
                        0 -> Observable.just(true)
                        1 -> Observable.just(false)
                        2 -> {
                            Analytics.logEvent("DEV_Emulator_Detection_Timeout_Skipped")
                            FlowUtils.assemble(EmptyValue.instance)
                        }

                        else -> throw UnmatchedStateException(0)
                    }
                } else {
                    // With no stored result, a new DetectionTask is built from primary's Context
                    // and secondary's ValueHolder and wrapped in a DeferredFactory.
                    val context = primary as Context
                    val holder = secondary as ValueHolder
                    val task = DetectionTask(context, holder, 0)
                    FlowUtils.assemble(DeferredFactory(task, 1))
                }
            }
        }
    }

    /**
     * primary is the marker file name and secondary the MarkerStore whose directory holds it.
     * createNewFile leaves an existing file untouched, and an IOException is logged, not thrown.
     */
    fun createMarker() {
        val name = primary as String
        try {
            val store = secondary as MarkerStore
            File(store.directory as File, name).createNewFile()
        } catch (e: IOException) {
            Log.e("FirebaseCrashlytics", "Error creating marker: $name", e)
        }
    }

    /** The config string for the key (getString), under the name the embedded config loaders call. */
    fun resolve(key: String): String? = getString(key)

    override fun getString(key: String): String? {
        // Any kind other than 0 and 4, including the subscriber's kind 12 handler, reads through
        // primary's DelegateHandler to its TypedHolder.
        return when (kind) {
            0 -> {
                val logger = primary as Logger2
                val result = (secondary as Format).getString(key)
                if (result == null) {
                    logger.debug("Requested \"$key\" key from remote config. Result is null")
                } else {
                    logger.debug("Requested \"$key\" key from remote config. Result: \"$result\"")
                }
                result
            }

            // getIdentifier returns 0 for an unknown name, which maps to null instead of letting
            // getString throw Resources.NotFoundException.
            4 -> {
                val packageName = secondary as String
                val resources = primary as Resources
                val identifier = resources.getIdentifier(key, "string", packageName)
                if (identifier == 0) null else resources.getString(identifier)
            }

            else -> ((primary as DelegateHandler).delegate as TypedHolder).getString(key)
        }
    }

    /**
     * Reports the error only if the session's current adapter is this very AdapterEntry (identity,
     * not equals), so failures from an adapter the session has moved past are dropped.
     */
    override fun onFailure(e: Exception) {
        val session = secondary as RequestSession
        val adapter = primary as AdapterEntry
        val current = session.currentAdapter
        if (current != null && current === adapter) {
            val callback = session.callback
            val info = adapter.info
            callback.onError(session.requestKey, e, info, info.dataSource())
        }
    }

    /**
     * Returns the live list for the key, creating it on first use, so callers add bindings in
     * place. primary records each key once in first-seen order, which fixes the search order of
     * findAssignableTargets.
     */
    @Synchronized
    fun getOrCreateBucket(exchangeRate: String): List<TypeBinding> {
        if (!(primary as ArrayList<String>).contains(exchangeRate)) {
            primary.add(exchangeRate)
        }

        val list = (secondary as HashMap<Any, Any>).getOrPut(exchangeRate) {
            ArrayList<TypeBinding>()
        } as MutableList<TypeBinding>

        return list
    }

    /**
     * Same identity check as onFailure. Non-null data whose data source the policy wants retried
     * is parked in session.pending and onRetry is signalled instead of a result; null data always
     * goes to onResult.
     */
    override fun onSuccess(data: Any?) {
        val session = secondary as RequestSession
        val adapter = primary as AdapterEntry
        val current = session.currentAdapter
        if (current != null && current === adapter) {
            val policy = session.config.policy
            if (data != null && policy.shouldRetry(adapter.info.dataSource())) {
                session.pending = data
                session.callback.onRetry()
                return
            }

            val info = adapter.info
            session.callback.onResult(adapter.sourceKey, data, info, info.dataSource(), session.requestKey)
        }
    }

    /**
     * Walks buckets in key registration order and collects each binding target where clazz fits
     * binding.source and the target is a subtype of superclazz. For example, with ArrayList and
     * Collection, a List to ArrayList binding qualifies, while a List to String binding fails the
     * second test.
     */
    @Synchronized
    fun findAssignableTargets(clazz: Class<*>, superclazz: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        (primary as ArrayList<String>).forEach { exchangeRate ->
            val list =
                    (secondary as HashMap<String, MutableList<TypeBinding>>).getOrElse(exchangeRate) {
                        // A key in primary without a bucket is skipped.
                        return@forEach
                    }

            list.forEach next@{ binding ->
                if (!binding.source.isAssignableFrom(clazz) || !superclazz.isAssignableFrom(binding.target)) {
                    return@next
                }

                // The contains check keeps first-seen order while dropping targets repeated across
                // buckets.
                if (!result.contains(binding.target)) {
                    result.add(binding.target)
                }
            }
        }

        return result
    }

    // Runs the filters of both maps; a filter that yields 2 or no number restores the event.
    fun runFilters(env: ScriptEnv, state: EventState) {
        // Both maps are TreeMaps, so filters run in ascending key order, and every call shares the
        // one U2_2 built from the state.
        val secondaryFilters = secondary as TreeMap<Int, o_2>
        val argument = U2_2(state)
        val primaryFilters = primary as TreeMap<Int, o_2>
        for (key in primaryFilters.keys) {
            // The snapshot is taken before each filter runs, so a restore undoes only that
            // filter's changes to state.current.
            val snapshot = (state.current as c_2).clone()
            val result = primaryFilters[key]!!.b(env, Collections.singletonList(argument))
            val code = if (result is g_2) {
                P_2.j(result.a)
            } else {
                -1
            }
            // Any other code keeps the filter's changes; -1 marks a result that is not a g_2.
            if (code != 2 && code != -1) {
                continue
            }
            state.current = snapshot
        }
        // Secondary filters run after all primary ones and without snapshots, so their changes to
        // the state remain.
        for (key in secondaryFilters.keys) {
            val result = secondaryFilters[key]!!.b(env, Collections.singletonList(argument))
            if (result is g_2) {
                P_2.j(result.a)
            }
        }
    }

    constructor(sink: Sink, loader: ResourceLoader, reader: MetadataReader) {
        // Kind 10: primary is the sink and secondary a fresh MetadataStore with an empty
        // concurrent cache, wired to the given loader, reader and index query.
        kind = 10
        val query = IndexQuery(9)
        primary = sink
        secondary = MetadataStore().apply {
            this.loader = loader
            this.reader = reader
            this.index = query
            cache = ConcurrentHashMap()
        }
    }

    constructor(
            h: TaskRunner,
            e: Transport,
            g: CallbackRegistry,
            d: CallbackOptions,
            context: Context,
            s: String,
            scanner: Scanner,
            service: ScheduledExecutorService
    ) {
        // Kind 6: the same LinkedHashSet is stored as primary and passed into the CallbackBroker,
        // and RemoteConfigSubscriber adds its registrations to primary before calling
        // flushPending.
        kind = 6
        primary = LinkedHashSet<Any>()
        secondary = CallbackBroker(h,
                e,
                g,
                d,
                context,
                s,
                primary,
                scanner,
                service)
    }
}
