/*
 * Gathers many unrelated callbacks into one class, where every method casts the shared value to
 * the type it expects and throws on the cast if the instance was built for another role. A caller
 * must therefore pair each method with an instance made by the matching constructor, such as a
 * MessageDigest for byte hashing, an ActionMenuPresenter for menu events, or a Processor for
 * configuration changes. Only toString, constructValue and createRegistry branch on kind; every
 * other method ignores it. The companion's mergeRecords uses no instance state, and takeStream is
 * the only method that reassigns value after construction.
 */
package app.dispatch7



import java.lang.InstantiationException
import java.lang.IllegalAccessException
import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.content.res.AssetManager
import android.os.Handler
import android.util.Log
import android.widget.TextView
import app.api.ThrowingTransformer
import appinstance.AppRegistry
import appstate.AppStateTracker
import app.background.CallbackAdapter
import cancellation.CancellationStrings
import app.checks.Preconditions
import codec2.ByteTransform
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.firebase.perf.metrics.Trace
import com.google.firebase.perf.session.gauges.GaugeManager
import config.ConnectionConfig
import constructors.ObjectConstructor
import app.contracts.Releasable
import app.core3.SystemChangeEvent
import crypto.CryptoException
import app.device.detection.NetworkMonitor
import emoji.EmojiHelper
import encoding.Repository
import events.Cache
import feature.Source
import fetch.AssetPathFetcher
import fetch.DataFetcher
import app.flow.FlowUtils
import app.functional.ValueMapper
import handlers.HandlerHolder
import http.HeaderListBuilder
import inapp.DisplayListener
import inappcallbacks.DisplayCallbacks
import inappdisplay.InAppLogger
import inappdisplay.TimerCallback
import jose.JwsHeader
import json.JsonObject
import lazyinit.LazyInitializer
import load.Encoder
import load.Options
import menu.MenuBuilder
import menu.MenuPresenterCallback
import menu.SubMenuBuilder
import menuview.ActionMenuPresenter
import menuview.MenuItemListener
import app.messages.EntityId
import app.messages.Ping
import model.AssetFetcherFactory
import model.AssetUriLoader
import model.ModelCache
import model.ModelLoader
import model.ModelLoaderFactory
import model.MultiModelLoaderFactory
import outcome.EmptyResult
import parsing.ConfigParser
import perf.PerformanceController
import perfconfig.CollectionEnabledFlag
import pointer.PointerResolver
import pool.ArrayPool
import prefs.SdkPreferences
import app.processor.Processor
import provider.InstanceProvider
import reflection.ReflectionHelper
import app.pointers.PointerRegistry
import result.PendingResult
import review.ReviewData
import review.ReviewResultReceiver
import routes.RouteService
import app.rx.Single
import app.scheme.EchConfigScheme
import serialization.JsonFailure
import session.TradeSession
import app.api2.ExtendedTariff
import tracing.TraceHandle
import transport.TraceTransport
import updates.ListenerRegistry
import app.payment.errors.PaymentErrorFactory
import app.util4.KeyWrapper
import app.util4.StringUtils
import app.value.SortedMapValue
import app.value.ValidatedString
import vehicle.VehicleOffer
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.EnumSet
import java.util.HashSet
import java.util.TreeMap

// One class carries several small behaviours; kind selects the one in use and value holds its state.
class TaggedDispatcher : MenuPresenterCallback, MenuItemListener, ValueMapper<Any?, Any?>, TimerCallback, CancellationStrings,
    InstanceProvider, ByteTransform, ObjectConstructor, ThrowingTransformer, ModelLoaderFactory, AssetFetcherFactory,
    Encoder
{
    // Fixed at construction. Of the kinds set here, only 16, 18 and 23 change what a method does
    // (createRegistry, toString, constructValue); the rest matter only inside the kind-only
    // constructor.
    @JvmField
    val kind: Int

    // Null unless a constructor sets it; its runtime type must match whichever method is called.
    @JvmField
    var value: Any? = null

    // Stores both arguments as given, with no check that value suits kind.
    constructor(value: Any?, kind: Int)
    {
        this.kind = kind
        this.value = value
    }

    companion object
    {
        // Finds the value all records share: a pixel-count-to-image map when the first record has
        // images, otherwise the common display name. Returns null for a null or empty list, for
        // any mismatch, or when the first record has neither. Example: image pixel counts {100,
        // 200} and {200, 100} match as sets, so the result maps 100 and 200 to the first record's
        // images.
        @JvmStatic
        fun mergeRecords(recordList: List<ExtendedTariff>?): Releasable?
        {
            if (!recordList.isNullOrEmpty())
            {
                val firstContainer = recordList[0].imageContainer
                // Only the first record chooses image mode; later records with a null container or
                // null list are skipped, not counted as a mismatch.
                if (firstContainer?.images != null)
                {
                    for (i in 1 until recordList.size)
                    {
                        val otherContainer = recordList[i].imageContainer
                        // Compares only the sets of pixel counts, so differing image values under
                        // the same resolutions still pass.
                        if (otherContainer?.images != null &&
                            !StringUtils.sameElements(
                                KeyWrapper.toKeySet(firstContainer.images) { (it as app.api2.ResolutionImageEntry).resolution.pixels },
                                KeyWrapper.toKeySet(otherContainer.images) { (it as app.api2.ResolutionImageEntry).resolution.pixels })
                        )
                        {
                            // One of the records has extra images list not matching to the first one.
                            return null
                        }
                    }

                    // If we reach here, all extra lists match the first list,
                    // so the first list is used for the result.

                    val resultMap = TreeMap<Int, String>()

                    // TreeMap keeps keys in ascending order, and a repeated pixel count keeps the
                    // entry that comes last.
                    for (entry in firstContainer.images)
                    {
                        resultMap[entry.resolution.pixels] = entry.image.value
                    }

                    return SortedMapValue(resultMap)
                }
                else
                {
                    // Reached only when the first record has no images, even if later records do.
                    val firstName = recordList[0].displayName
                    if (firstName != null)
                    {
                        // We must ensure that display names are all equal.
                        for (i in 1 until recordList.size)
                        {
                            // Uses equals, so a later null name differs from a non-null first name
                            // and yields null.
                            if (firstName != recordList[i].displayName)
                            {
                                return null
                            }
                        }

                        return ValidatedString.of(firstName)
                    }
                }
            }

            return null
        }
    }

    // A null input gives null; any non-JsonObject input throws on the cast.
    override fun transform(input: Any?): Any?
    {
        return buildEchConfig(input as JsonObject?)
    }

    // Builds an EchConfigScheme from four optional JSON parts: literal hosts plus hosts resolved
    // through the PointerRegistry held in value, pointer strings, a by_dns flag and a decoded
    // value. Returns null for a null config or when all four parts end up absent.
    fun buildEchConfig(config: JsonObject?): EchConfigScheme?
    {
        if (config != null)
        {
            val byDnsHostList = config.optArray("by_dns_host_list")
            val byDnsHostListPointers = config.optArray("by_dns_host_list_pointers")
            val hostList = ArrayList<String>()
            val hostListValues = ArrayList<String>()

            // Any failure while reading an element is rethrown as IllegalArgumentException
            // wrapping the original.
            if (byDnsHostList != null)
            {
                try
                {
                    for (i in 0 until byDnsHostList.values.size)
                    {
                        hostListValues.add(byDnsHostList.getString(i))
                    }
                }
                catch (e: Throwable)
                {
                    throw IllegalArgumentException(e)
                }
            }

            // Literal hosts come first, followed by pointer-resolved ones, each in source order.
            hostList.addAll(hostListValues)
            // Runs for every non-null config, so value must be a PointerRegistry whenever this
            // method is used.
            hostList.addAll(PointerResolver.resolve(byDnsHostListPointers, value as PointerRegistry, "Host List in ECH"))

            val pointersArray = config.optArray("pointers")
            val pointers = ArrayList<String>()

            if (pointersArray != null)
            {
                try
                {
                    for (i in 0 until pointersArray.values.size)
                    {
                        pointers.add(pointersArray.getString(i))
                    }
                }
                catch (e: Throwable)
                {
                    throw IllegalArgumentException(e)
                }
            }

            // A missing by_dns key gives a null default here, which leaves the result's byDns at
            // false.
            val byDnsPointer = ConfigParser.parseBoolean(config.optString("by_dns", null), null)
            val rawValue = config.optString("value", null)
            // The "value" string is decoded only when it is non-empty; otherwise it counts as
            // absent.
            val valueBytes = if (StringUtils.isEmpty(rawValue)) null else Repository.decode(rawValue)

            // Empty lists become null so they count as absent in the check below and are never
            // assigned.
            val hostListOrNull = if (StringUtils.isEmptyCollection(hostList)) null else hostList
            val pointersOrNull = if (StringUtils.isEmptyCollection(pointers)) null else pointers

            // Example: a config holding only a by_dns entry that parses to a Boolean has empty
            // lists and no value, but the flag alone is enough to return a scheme.
            if (!StringUtils.allNull(hostListOrNull, pointersOrNull, byDnsPointer, valueBytes))
            {
                val result = EchConfigScheme()
                // Default used whenever by_dns is missing or unparseable.
                result.byDns = false

                if (hostListOrNull != null)
                {
                    result.hostList = hostListOrNull
                }

                if (pointersOrNull != null)
                {
                    result.pointers = pointersOrNull
                }

                if (valueBytes != null)
                {
                    result.value = valueBytes
                }

                if (byDnsPointer != null)
                {
                    result.byDns = byDnsPointer
                }

                return result
            }
        }

        return null
    }

    // Expects a Pair of Activity and ReviewData, with a HandlerHolder in value. A no-op review
    // returns an already-completed task with null. Otherwise it launches the wrapper activity with
    // the confirmation intent and current system UI flags. The returned task is completed only
    // through the receiver holding the completion source.
    override fun apply(receiver: Any?): Any?
    {
        val pair = receiver as Pair<*, *>
        val activity = pair.first as Activity
        val holder = value as HandlerHolder
        val reviewData = pair.second as ReviewData

        if (reviewData.isNoOp)
        {
            return Tasks.forResult<Any?>(null)
        }

        val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
        intent.putExtra("confirmation_intent", reviewData.pendingIntent)
        intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)

        val taskCompletionSource = TaskCompletionSource<Any?>()
        // This handler goes to the receiver together with the completion source.
        val handler = holder.handler as Handler
        intent.putExtra("result_receiver", ReviewResultReceiver(handler, taskCompletionSource))
        activity.startActivity(intent)

        return taskCompletionSource.task
    }

    // Ignores the request and passes this instance, which is also the AssetFetcherFactory whose
    // createFileLoader builds the fetchers.
    override fun createLoader(request: MultiModelLoaderFactory?): ModelLoader
    {
        return AssetUriLoader(0, value as AssetManager, this)
    }

    // Expects a DisplayListener in value and reports an impression only when the display has both
    // a message and callbacks.
    override fun onTimerFinished()
    {
        val listener = value as DisplayListener
        val display = listener.display
        if (display.message != null && display.callbacks != null)
        {
            InAppLogger.logd("Impression timer onFinish for: " + listener.display.message!!.campaign.campaignId)
            (listener.display.callbacks as DisplayCallbacks).impressionDetected()
        }
    }

    // Expects SdkPreferences in value; source and cache are passed through even when null.
    fun newResult(): Any
    {
        val preferences = value as SdkPreferences
        return PendingResult(
            preferences.source as Source?,
            preferences.cache as Cache?
        )
    }

    // Accepts a header with no critical parameters. Otherwise every parameter must be "b64" or
    // appear in the set held in value. Example: ["b64", "exp"] with {"exp"} passes, and ["foo"]
    // fails. Instances made by the kind-only constructor's default branch hold an empty set, so
    // only "b64" passes.
    @Suppress("UNCHECKED_CAST")
    fun headerPasses(header: JwsHeader): Boolean
    {
        val criticalParams = header.criticalParams ?: return true

        for (param in criticalParams)
        {
            if (Collections.singleton("b64").contains(param) ||
                Collections.unmodifiableSet(value as Set<String>).contains(param))
            {
                continue
            }
            return false
        }
        return true
    }

    // MessageDigest.digest resets the digest afterwards, so each call hashes only bs.
    override fun transform(bs: ByteArray): ByteArray
    {
        return (value as MessageDigest).digest(bs)
    }

    // Hands the stream to the caller and drops this holder's reference, so a second call throws on
    // the null cast.
    fun takeStream(): InputStream {
        val stream = value as InputStream
        value = null
        return stream
    }

    // Expects a Processor in value. The order is: log, handle date and time, refresh locale or
    // repository, publish the change, notify unfinished controllers, then handle network or time
    // format.
    fun onSystemConfigChanged(change: SystemChangeEvent) {
        val context = value as Processor
        val requester = context.sessionController
        val logger = context.logger
        logger.log("System configuration changed. Change = $change")

        // A date or time change marks readiness false and pings both the delivery queue and the
        // session controller with the current time.
        if (change == SystemChangeEvent.DATE_TIME) {
            context.readiness.subject.onNext(false)
            context.deliveryQueue.tryDeliver(Ping(System.currentTimeMillis()))
            requester.deliver(Ping(System.currentTimeMillis()))
        }

        // The first constant refreshes the locale, the fifth drops the cached repository.
        val eventBus = requester.eventBus
        // These checks depend on SystemChangeEvent's declaration order, so reordering its
        // constants changes which branch runs.
        val ordinal = change.ordinal
        if (ordinal != 0) {
            if (ordinal == 4) {
                eventBus.repository = null
            }
        } else {
            eventBus.setLocale(requester.localeProvider.current())
        }

        context.configChanges.onNext(change)

        // Iterates over a copy, so changes made to the map during onPendingUpdate do not affect
        // this pass.
        for (screen in ArrayList(context.registeredControllers.values as Collection<app.checkout.flow.Controller>)) {
            if (!screen.isFinished) {
                screen.onPendingUpdate(change)
            }
        }

        // With internet available, a connect is scheduled with no delay only when the listener
        // group has started and has no connections; connect() then runs and the method returns.
        // Without internet, nothing more happens.
        if (change == SystemChangeEvent.NETWORK_CONNECTION_CHANGED) {
            if ((context.connectivityStatus as NetworkMonitor).isInternetAvailable()) {
                logger.log("Network connected. Try Connect")
                val listener = context.listenerGroup

                if (listener.started) {
                    val client = listener.connectionManager
                    if (client.connections.isEmpty()) {
                        client.scheduleConnect(0L)
                    }
                }

                context.connector().connect()
                return
            }
        } else if (change == SystemChangeEvent.TIME_FORMAT) {
            // Stores the new time format on the bus and clears the cached repository, as ordinal 4
            // also does.
            val newFormat = (context.connectivityStatus as NetworkMonitor).resolveTimeFormat()
            val bus = requester.eventBus

            bus.state = newFormat
            bus.repository = null
        }
    }

    // Reading the lazy value initialises the controller before the trace exists. The trace is
    // started before it is wrapped, so the handle always holds a running trace.
    fun newTrace2(name: String): TraceHandle
    {
        (value as Lazy<*>).value as PerformanceController
        val trace = Trace(
            name,
            TraceTransport.shared,
            CardInfoBase(20),
            AppStateTracker.get(),
            GaugeManager.getInstance()
        )
        trace.start()
        return TraceHandle(trace, 1)
    }

    // Works under the controller's lock. It returns silently when requireDefault throws
    // IllegalStateException. Otherwise, unless collection is permanently disabled, it persists the
    // flag, sets collectionEnabled and logs the state; when permanently disabled it only logs.
    fun setPerformanceEnabled(enable: Boolean)
    {
        val perfMetricManager = (value as Lazy<*>).value as PerformanceController
        val enabled: Boolean? = enable

        synchronized(perfMetricManager) {
            try {
                AppRegistry.requireDefault()
            } catch (e: IllegalStateException) {
                return
            }

            if (!perfMetricManager.configResolver.isPermanentlyDisabled()) {
                val resolver = perfMetricManager.configResolver
                if (!resolver.isPermanentlyDisabled()) {
                    CollectionEnabledFlag.getInstance()
                    // Stores true only when enable is true, so false is persisted as false.
                    resolver.deviceCache.setValue("isEnabled", true == enabled)
                }

                perfMetricManager.collectionEnabled = enabled

                if (true == enabled) {
                    val perfLogger = PerformanceController.logger
                    if (perfLogger.logcatEnabled) {
                        Log.i("FirebasePerformance", "Firebase Performance is Enabled")
                    }
                } else if (false == perfMetricManager.collectionEnabled) {
                    val perfLogger = PerformanceController.logger
                    if (perfLogger.logcatEnabled) {
                        Log.i("FirebasePerformance", "Firebase Performance is Disabled")
                    }
                }
                return
            }

            val perfLogger = PerformanceController.logger
            if (perfLogger.logcatEnabled) {
                Log.i("FirebasePerformance", "Firebase Performance is permanently disabled")
            }
        }
    }

    // Returns false for the presenter's own menu. Any other submenu must be a SubMenuBuilder with
    // a non-null item, or the cast or checkNotNull throws, before the event goes to the client
    // callback.
    override fun onOpenSubMenu(subMenu: MenuBuilder?): Boolean
    {
        val presenter = value as ActionMenuPresenter

        if (subMenu === presenter.menu)
        {
            // Don't pass this back to the client if it's our internal menu.
            return false
        }

        checkNotNull((subMenu as SubMenuBuilder).item)
        val callback = presenter.callback
        if (callback != null)
        {
            return callback.onOpenSubMenu(subMenu)
        }
        return false
    }

    // For a submenu, closes its parent's root menu first, then forwards the close to the callback
    // if one is set.
    override fun dispatchMenuClosed(menu: MenuBuilder?, allMenusAreClosing: Boolean)
    {
        if (menu is SubMenuBuilder)
        {
            menu.parentMenu.rootMenu().close(false)
        }

        val callback = (value as ActionMenuPresenter).callback
        if (callback != null)
        {
            callback.dispatchMenuClosed(menu, allMenusAreClosing)
        }
    }

    // Creates an AssetPathFetcher with kind 1 on every call.
    override fun createFileLoader(assetManager: AssetManager, path: String): DataFetcher
    {
        return AssetPathFetcher(assetManager, path, 1)
    }

    // Requests a route only when the session's destination differs from the vehicle's company and
    // the payment vendor equals the vehicle's vendor; otherwise it emits EmptyResult. Null payment
    // details match only a null vehicle vendor.
    fun resolveRoute(
        session: TradeSession,
        vehicle: VehicleOffer
    ): Single<*> {
        val destinationId = session.destinationId()
        val company = vehicle.company
        val defaultId = EntityId.DEFAULT
        if (destinationId != company) {
            val paymentDetails = session.paymentDetails()
            if (paymentDetails?.vendor == vehicle.vendor) {
                val adapter = value as CallbackAdapter
                val offerCompany = vehicle.company
                return (adapter.target as RouteService).requestRoute(
                    session.rideData().routeId,
                    offerCompany,
                    session.distance()
                )
            }
        }

        return FlowUtils.just(EmptyResult.instance)
    }

    // Copies the stream into the file through a 65536-byte buffer borrowed from the pool in value.
    // Returns true only when copying and closing both succeed; an IOException is logged at debug
    // level and yields false. The input stream is not closed here.
    override fun writeStreamToFile(data: Any?, file: File?, options: Options?): Boolean
    {
        val stream = data as InputStream

        val byteArrayPool = value as ArrayPool
        val buffer = byteArrayPool.get(65536, ByteArray::class.java) as ByteArray

        var os: OutputStream? = null
        var success = false

        try
        {
            os = FileOutputStream(file)
            var read: Int
            // read returns -1 at end of stream, and only the bytes actually read are written.
            while (stream.read(buffer).also { read = it } != -1)
            {
                os.write(buffer, 0, read)
            }
            os.close()
            success = true
        }
        catch (e: IOException)
        {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG))
            {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        }
        finally
        {
            if (os != null)
            {
                try
                {
                    os.close()
                }
                catch (e: IOException)
                {
                    // Do nothing.
                }
            }
            // Runs on success and on failure, so the borrowed buffer always goes back to the pool.
            byteArrayPool.put(buffer)
        }
        return success
    }

    // For kind 18, value is a flat array that alternates name and value, printed as one "name:
    // value" line per pair. Example: ["A", "1", "B", "2"] gives "A: 1\nB: 2\n". With five
    // elements, the odd last element is dropped.
    @Suppress("UNCHECKED_CAST")
    override fun toString(): String
    {
        when (kind)
        {
            18 ->         {
                val headers = value as Array<String?>
                val builder = StringBuilder()
                var i = 0
                while (i < headers.size / 2)
                {
                    builder.append(if (2 * i in headers.indices) headers[2 * i] else null)
                    builder.append(": ")
                    builder.append(if (2 * i + 1 in headers.indices) headers[2 * i + 1] else null)
                    builder.append("\n")
                    i++
                }
                return builder.toString()
            }

            else -> {
                return super.toString()
            }
        }
    }

    // Kind 23 returns an empty EnumSet for the parameterized Type in value; every other kind
    // invokes the no-argument Constructor in value.
    @Suppress("UNCHECKED_CAST")
    override fun constructValue(): Any?
    {
        when (kind)
        {
            23 ->         {
                val enumType = value as Type
                if (enumType !is ParameterizedType)
                {
                    throw JsonFailure("Invalid EnumSet type: " + enumType.toString(), 19, 0.toByte())
                }
                // For EnumSet<Color> this is Color's class; a wildcard or type variable fails the
                // next check.
                val elementType = enumType.actualTypeArguments[0]
                if (elementType !is Class<*>)
                {
                    throw JsonFailure("Invalid EnumSet type: " + enumType.toString(), 19, 0.toByte())
                }
                return EnumSet.noneOf(elementType as Class<Nothing>)
            }
            else -> {
                val constructor: Constructor<*> = value as Constructor<*>
                try {
                    return constructor.newInstance()
                } catch (e: InstantiationException) {
                    throw RuntimeException(
                        "Failed to invoke constructor '"
                                + ReflectionHelper.constructorToString(constructor)
                                + "' with no args",
                        e
                    )
                } catch (e: InvocationTargetException) {
                    // Passes the constructor's own exception as the cause rather than the
                    // reflective wrapper.
                    throw RuntimeException(
                        ("Failed to invoke constructor '"
                                + ReflectionHelper.constructorToString(constructor)
                                + "' with no args"),
                        e.cause
                    )
                } catch (e: IllegalAccessException) {
                    val recordHelper = ReflectionHelper.recordHelper
                    throw RuntimeException(
                        "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                        e
                    )
                }
            }
        }
    }

    // For kind 16, value is another TaggedDispatcher holding a PaymentErrorFactory, and a new
    // ListenerRegistry is returned. Other kinds return the factory's context directly from value.
    override fun createRegistry(): Any?
    {
        when (kind)
        {
            16 ->         {
                val appContext = ((value as TaggedDispatcher).value as PaymentErrorFactory).context
                // The registry's setup values are built here but not kept.
                ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ")
                    .plus("AppUpdateListenerRegistry")
                IntentFilter("com.google.android.play.core.install.ACTION_INSTALL_STATUS")
                val registry = ListenerRegistry()
                HashSet<Any>()
                // Throws NullPointerException if the factory's context is null, before any
                // registry is returned.
                appContext!!.applicationContext
                return registry
            }

            else -> {
                return (value as PaymentErrorFactory).context
            }
        }
    }

    // Kind 21 instances hold a ConnectionConfig, passed through Preconditions.checkNotNull before
    // it is stored.
    constructor(config: ConnectionConfig)
    {
        kind = 21
        Preconditions.checkNotNull(config)
        value = config
    }

    // Chooses value from kind: 10 holds a lazy initialiser, 12 leaves value null, 20 holds a
    // SHA-256 digest and 28 a ModelCache. Any other kind holds an empty set, which headerPasses
    // reads.
    constructor(kind: Int)
    {
        this.kind = kind
        when (kind)
        {
            10 -> value = lazy(LazyInitializer(23))
            12 -> {}
            20 -> try
            {
                value = MessageDigest.getInstance("SHA-256")
            }
            catch (e: NoSuchAlgorithmException)
            {
                // Rethrown as CryptoException so callers get one crypto failure type.
                throw CryptoException(e, "Not supported algorithm SHA-256")
            }
            28 -> value = ModelCache(0, 500L)
            else -> value = Collections.EMPTY_SET
        }
    }

    // toTypedArray copies the names and values, so later builder changes do not appear in
    // toString.
    constructor(builder: HeaderListBuilder)
    {
        kind = 18
        val namesAndValues = builder.namesAndValues
        value = namesAndValues.toTypedArray()
    }

    // Kind 9 instances wrap the view in an EmojiHelper.
    constructor(view: TextView)
    {
        kind = 9
        value = EmojiHelper(view)
    }

    // Kind 22 stores the weak reference as is; no method here reads it.
    constructor(weakWidget: WeakReference<*>)
    {
        kind = 22
        value = weakWidget
    }

    /** The SHA-256 digest of bs (kind 20; the same as transform), under the name the pinning check calls. */
    fun digest(bs: ByteArray): ByteArray = transform(bs)
}
