/*
 * Packs many unrelated helpers into one class, where the shared fields backing, companion,
 * internal and flag hold different things for each role the constructor picks. Each method casts
 * those fields to the types its own constructor stored, so a method only works on an instance
 * built for its role. The location prompt (kind 4) checks permission, location service and GPS,
 * builds a dialog config, and acts on the user's choice. The relay (kind 3) forwards events
 * downstream and switches to a fallback when the source completes empty. Other roles build work
 * requests with fresh ids, report per-slot activity changes, buffer keys behind one pending flush,
 * read the messaging auto-init setting, edit a disk cache entry, cache one preference string, and
 * render name{key=value} text from a node chain.
 */
package app.checkout.flow



import kotlin.collections.ArrayList
import streams.Subscription
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.view.View
import app.rx.checks.ArgumentChecks
import com.google.android.gms.internal.measurement.W1_2
import com.google.firebase.messaging.FirebaseMessaging
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity
import app.numeric.LongHolder
import config.ThrottleConfig
import config.WindowSpec
import app.phone2.ContextHolderB
import delegates.LazyDelegate
import app.lazy.LazyValue
import diskcache.DiskCache
import diskcache.DiskCacheEditor
import app.disposables.DisposableRef
import disposables.SubscriptionQueue
import app.dispatch5.Registrar
import app.dispatch5.Registrar as EventSubscriber
import app.flow.FlowUtils
import formatters.FormatterCache
import app.strings.TextFormatter
import app.inapp.EventAdapter
import app.net3.Gateway
import intents.IntentLauncher
import analytics.eventmeta.Buffer
import app.location.LocationDialogAction
import locationdialog.LocationDialogChoice
import app.location.LocationDialogResult
import app.location.LocationRequestConfig
import locationstatus.LocationSettingsChecker
import app.logging.Logger2
import metadata.MetadataStore
import app.accessor.ItemModel
import models.OwnerModel
import app.device.detection.NetworkMonitor
import streams.Subscriber
import app.location.LocationPromptStep
import app.core3.PermissionRequester
import app.core3.PermissionType
import app.ui.api.PreferenceHost
import results.EmptyResult
import streams.Publisher
import streams.Publisher as Emitter
import app.rx.Observable
import summary.ButtonType
import app.customer.list.OrderSummaryViewSupplier
import timing.throttle.FixedDelayThrottle
import tasks.FlushTask
import timing.throttle.FactorySupplier
import throttle.IntervalThrottle
import timing.throttle.PendingRequestThrottle
import timing.throttle.SingleDelayThrottle
import timing.throttle.SlidingWindowThrottle
import timing.throttle.SortedSlotThrottle
import timing.throttle.Throttle
import app.util4.StringUtils
import values.UnconditionalValue
import work.WorkSpecBuilder
import workers.WorkerSet
import app.holder.WorkSpec
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference
import avas.ride.taxi.maldives.passenger.R
import android.content.Context

// One class serving several roles; [kind] records which constructor built the instance.
open class OrderRequest : Subscriber<Any?> {
    /**
     * Set once by each constructor: 0 for the controller-view and network-monitor holders, 1
     * throttles, 2 slot changes, 3 relay, 4 location prompt, 5 owner and item, 6 key buffer, 7
     * work request, 8 uri, 9 messaging, 10 disk edit, 11 preference string, 12 string builder, 13
     * order summary, 14 cancelled order; only toString reads it, and only kind 12 gets custom
     * output.
     */
    @JvmField
    val kind: Int

    /**
     * Meaning depends on kind: still waiting for a first item (3), new counts to report (2),
     * throttles present (1), large buffer (6), permission already requested (4), auto-init setting
     * read (9), some summary button enabled (13), omit null values (12), preference value cached
     * (11), refused with device idle in buildRequest (7), enabled (8).
     */
    @JvmField
    var flag: Boolean = false
    /**
     * First slot per kind: downstream subscriber (3), context holder (4), work id (7), disk entry
     * (10), preference key (11), name prefix (12), lazy button-state map (13), per-slot counts
     * (2), long holder (1), marked buffer (6), registrar (9), uri (8).
     */
    @JvmField
    var backing: Any? = null
    /**
     * Second slot per kind: fallback emitter (3), permission requester (4), WorkSpec (7),
     * per-value written marks or null (10), chain head (12), cached preference value (11), lazy
     * divider view (13), last active states (2), throttle array (1), pending flush task (6),
     * auto-init setting (9).
     */
    @JvmField
    var companion: Any? = null
    /**
     * Third slot per kind: subscription queue (3), settings checker or location policy (4), tag
     * set (7), disk cache (10), chain tail (12), preference host (11), activity (13), change codes
     * (2), one long per throttle (1), metadata store (6), messaging instance (9).
     */
    @JvmField
    var internal: Any? = null
    /** As a controller's view holder: the attached view (null when none), as the presenters read it. */
    @JvmField
    var view: Any? = null

    /** Kind 14: a cancelled order's status and cancellation reason, as the trip analytics read them. */
    @JvmField
    var status: Any? = null
    @JvmField
    var reason: Any? = null
    /** The cancellation comment and details the session controller copies into its status request. */
    @JvmField
    var comment: Any? = null
    @JvmField
    var details: String? = null

    /**
     * Kind 14 sets only status and reason; the generic slots stay null.
     */
    constructor(status: app.api2.OrderStatus?, reason: app.api2.CancellationReason?) {
        this.kind = 14
        this.status = status
        this.reason = reason
    }

    /**
     * As a controller's view holder (BaseController): the adapter told of view attach and detach,
     * the logger, and whether the holder keeps a view it is handed (it does: nothing releases it).
     */
    @JvmField
    var listener: Any? = null
    @JvmField
    var logger: Logger2? = null
    @JvmField
    var retained: Boolean = true

    /**
     * The logger is also kept in backing and the adapter in companion, so code reading the generic
     * slots sees the same objects as logger and listener.
     */
    constructor(listener: app.presenter2.ControllerAdapter?) {
        this.kind = 0
        this.logger = Logger2.forClass(OrderRequest::class.java)
        this.backing = this.logger
        this.listener = listener
        this.companion = listener
    }

    /**
     * Also kind 0, so toString cannot tell it from the controller holder; here the logger goes
     * only to backing and the monitor to companion, and logger and listener stay unset.
     */
    constructor(monitor: NetworkMonitor?) {
        this.kind = 0
        this.backing = Logger2.forClass(OrderRequest::class.java)
        this.internal = null
        this.companion = monitor
    }

    /**
     * Kind 11: the key passes through requireText before it is stored; the value itself is read
     * only when getStoredString first runs.
     */
    constructor(host: PreferenceHost?, key: String?) {
        this.kind = 11
        this.internal = host
        ArgumentChecks.requireText(key)
        this.backing = key
    }

    /**
     * Kind 4: step lands in internal, where checkFeatures later reads it as a
     * LocationSettingsChecker.
     */
    constructor(holder: ContextHolderB?, requester: PermissionRequester?, step: Any?) {
        this.kind = 4
        this.backing = holder
        this.companion = requester
        this.internal = step
    }

    /**
     * Kind 4: the device's last known location (the newest fix of the location client's enabled
     * providers) as a maybe, as the main screen starts its location stream with it; empty when no
     * fix is known or location may not be read.
     */
    fun lastKnown(): Sh.g_2 {
        // A null holder or context leaves manager null, so the loop runs over an empty list and
        // nothing is found.
        val context = (backing as ContextHolderB?)?.context
        val manager = context?.getSystemService(android.content.Context.LOCATION_SERVICE) as android.location.LocationManager?
        var newest: android.location.Location? = null
        try {
            // Only enabled providers are asked; e.g. a gps fix at time 1000 and a network fix at
            // 1500 yield the network fix, because the later time wins.
            for (provider in manager?.getProviders(true) ?: emptyList<String>()) {
                val fix = manager!!.getLastKnownLocation(provider)
                if (fix != null && (newest == null || fix.time > newest.time)) {
                    newest = fix
                }
            }
        } catch (e: SecurityException) {
            // Without the location permission nothing is known.
        }
        // The conversion runs only when a fix was found; otherwise null is passed on.
        return Sh.g_2.m(newest?.let { app.convert.RideStrings.fromLocation(it) })
    }

    /** The location prompt (kind 4) as the waypoint screens build it: the location policy is kept where the step is. */
    constructor(holder: ContextHolderB?, requester: PermissionRequester?, policy: app.core3.LocationPolicy?) {
        this.kind = 4
        this.backing = holder
        this.companion = requester
        this.internal = policy
    }

    /**
     * Kind 3 relay: flag starts true, so a source that completes without any onNext makes
     * onComplete subscribe this same relay to the fallback; each subscription goes into the queue
     * through onSubscribe.
     */
    constructor(downstream: Subscriber<Any?>?, fallback: Emitter?) {
        this.kind = 3
        this.backing = downstream
        this.companion = fallback
        this.flag = true
        this.internal = SubscriptionQueue(1)
    }

    /**
     * Kind 5 only pairs an owner with an item; no method of this class reads them.
     */
    constructor(owner: OwnerModel?, item: ItemModel?) {
        this.kind = 5
        this.backing = owner
        this.companion = item
    }

    /**
     * Kind 7: a random id, a WorkSpec keyed by that id's text and the worker class name, and a tag
     * set holding the class name; buildRequest consumes all three and then replaces the id and
     * spec.
     */
    constructor(workerClass: Class<*>) {
        this.kind = 7
        val id = UUID.randomUUID()
        this.backing = id
        val idText = (this.backing as UUID).toString()
        this.companion = WorkSpec(idText, workerClass.name)
        val names = arrayOf(workerClass.name)
        // The tag set keeps insertion order and is sized for the one name.
        this.internal = LinkedHashSet<String>(names.size).apply {
            addAll(names)
        }
    }

    /**
     * Kind 9: the registrar sits in backing, where ensureAutoInit subscribes a handler when no
     * setting is found.
     */
    constructor(messaging: FirebaseMessaging?, subscriber: EventSubscriber?) {
        this.kind = 9
        this.internal = messaging
        this.backing = subscriber
    }

    /**
     * Kind 13: flag starts true, so a first report that leaves every button disabled still
     * switches the foreground to inactive and hides the divider.
     */
    constructor(activity: CustomerOrderSummaryActivity) {
        this.kind = 13
        this.internal = activity
        this.backing = LazyDelegate.create(FormatterCache(4))
        this.companion = LazyDelegate.create(OrderSummaryViewSupplier(activity, 22))
        this.flag = true
    }

    /**
     * Kind 10: an entry that is not yet readable gets one written mark per cache value, and
     * getFile sets the mark for index 0; a readable entry needs no marks, so companion stays null.
     */
    constructor(cache: DiskCache, entry: DiskCacheEditor) {
        this.kind = 10
        this.internal = cache
        this.backing = entry
        this.companion = if (entry.readable) null else BooleanArray(cache.valueCount)
    }

    /**
     * Kind 12: head and tail start as the same empty node; the add methods append after the tail,
     * and toString skips the head.
     */
    constructor(name: String?) {
        this.kind = 12
        val head = Gateway()
        this.companion = head
        this.internal = head
        this.flag = false
        this.backing = name
    }

    /**
     * Kind 2: three parallel arrays of one size hold the counts, the last reported active states,
     * and the change codes that computeChanges copies out.
     */
    constructor(size: Int) {
        this.kind = 2
        this.backing = LongArray(size)
        this.companion = BooleanArray(size)
        this.internal = IntArray(size)
    }

    /**
     * Kind 1 builds throttles in a fixed order: the interval one first, then one per window, then
     * at most one delay throttle.
     */
    constructor(config: ThrottleConfig) {
        this.kind = 1
        val fixedInterval = config.fixedInterval
        val delayPolicy = config.delayPolicy
        val windows = config.windows
        val throttles = ArrayList<Throttle>()
        if (fixedInterval != null) {
            val intervalThrottle = IntervalThrottle()
            intervalThrottle.interval = fixedInterval.value
            intervalThrottle.triggered = false
            intervalThrottle.lastTimestamp = 0L
            throttles.add(intervalThrottle)
        }
        // A window of type 2 gets a sorted-slot throttle and any other type a sliding window, each
        // with the window's own limit and period.
        if (StringUtils.isNotEmpty(windows)) {
            for (window in windows as List<WindowSpec>) {
                val type = window.type
                val period = window.period
                val limit = window.limit
                val windowThrottle = if (type == 2) {
                    SortedSlotThrottle(limit, period)
                } else {
                    SlidingWindowThrottle(limit, period)
                }
                throttles.add(windowThrottle)
            }
        }
        if (delayPolicy != null) {
            // Mode 1 selects the single-delay throttle and any other mode the pending-request one;
            // both get a supplier built the same way.
            if (delayPolicy.mode() == 1) {
                val supplier = FactorySupplier(delayPolicy, 0)
                throttles.add(SingleDelayThrottle(supplier))
            } else {
                val supplier = FactorySupplier(delayPolicy, 0)
                throttles.add(PendingRequestThrottle(supplier))
            }
        }
        // flag is derived from the finished list; e.g. a config with no interval, no windows and
        // no delay policy gives an empty array.
        this.flag = StringUtils.containsItems(throttles)
        this.backing = LongHolder()
        this.companion = throttles.toTypedArray()
        // One long per throttle, index-aligned with the companion array.
        this.internal = LongArray(throttles.size)
    }

    /**
     * Kind 8: the fifth parameter is not stored; enabled is kept in flag.
     */
    constructor(uri: Uri?, first: String?, second: String?, enabled: Boolean, unused: Boolean) {
        this.kind = 8
        this.backing = uri
        this.companion = first
        this.internal = second
        this.flag = enabled
    }

    /** Kind 6 as CheckoutFlow builds its key maps: the flow they belong to (null when built from a store). */
    @JvmField
    var owner: Any? = null

    /**
     * Kind 6 as CheckoutFlow builds its two key maps (the user's keys, and with large the app's
     * own): the flow is kept as their owner; the store the flushes write to is left unset.
     */
    constructor(owner: payment.checkout.CheckoutFlow?, large: Boolean) : this(null as MetadataStore?, large) {
        // This runs after the delegated constructor has set the kind, buffer and pending slot;
        // internal stays null.
        this.owner = owner
    }

    /**
     * Kind 6: large picks a buffer of 8192 instead of 1024; the buffer starts unmarked and no
     * flush is pending.
     */
    constructor(store: MetadataStore?, large: Boolean) {
        this.kind = 6
        this.internal = store
        this.companion = AtomicReference<Any?>(null)
        this.flag = large
        val buffer = Buffer(if (large) 8192 else 1024)
        this.backing = AtomicMarkableReference(buffer, false)
    }

    /**
     * Each new subscription replaces the previous one in the queue, including the fallback's
     * subscription after an empty completion.
     */
    override fun onSubscribe(subscription: Subscription) {
        (this.internal as SubscriptionQueue).replace(subscription)
    }

    @Throws(IOException::class)
    fun complete() {
        // Only for kind 10: hands this editor back to the cache, with false as the last argument.
        DiskCache.completeEdit(this.internal as DiskCache, this, false)
    }

    /**
     * Appends after the current tail and makes the new node the tail; with flag set, toString
     * drops this node when its value is null.
     */
    fun addNode(value: Any?, name: String?) {
        val node = Gateway()
        (this.internal as Gateway).next = node
        this.internal = node
        node.value = value
        node.name = name
    }

    fun addLong(name: String?, value: Long) {
        addValue(name, value.toString())
    }

    fun addBoolean(name: String?, value: Boolean) {
        addValue(name, value.toString())
    }

    /**
     * Uses an UnconditionalValue node, which toString prints even when its value is null and nulls
     * are omitted; e.g. addValue("a", null) renders a=null.
     */
    fun addValue(name: String?, value: String?) {
        val node: Gateway = UnconditionalValue()
        (this.internal as Gateway).next = node
        this.internal = node
        node.value = value
        node.name = name
    }

    fun buildRequest(): WorkSpecBuilder {
        // Device idle combined with flag is refused before anything is built.
        if (this.flag && (this.companion as WorkSpec).constraints.requiresDeviceIdle) {
            throw IllegalArgumentException("Cannot set backoff criteria on an idle mode job")
        }
        val id = this.backing as UUID
        val spec = this.companion as WorkSpec
        val tags = this.internal as Set<String>
        // The builder gets the current id, spec and tags; the trace tag set below still reaches
        // this same spec, but later changes go to a copy.
        val request = WorkSpecBuilder(id, spec, tags)
        val constraints = (this.companion as WorkSpec).constraints
        // Any trigger, or a battery-not-low, charging or idle requirement, counts as a constraint;
        // network and storage are not looked at here.
        val hasConstraints = !(constraints.triggers.isEmpty() &&
            !constraints.requiresBatteryNotLow &&
            !constraints.requiresCharging &&
            !constraints.requiresDeviceIdle)
        val current = this.companion as WorkSpec
        // Expedited jobs throw if any counted constraint is present or the initial delay is
        // positive.
        if (current.expedited) {
            if (hasConstraints) {
                throw IllegalArgumentException("Expedited jobs only support network and storage constraints")
            }
            if (current.initialDelay > 0L) {
                throw IllegalArgumentException("Expedited jobs cannot be delayed")
            }
        }
        // Without a trace tag, the last dotted segment of the worker class name is used, cut to
        // 127 characters; e.g. a.b.SyncWorker gives SyncWorker.
        if (current.traceTag == null) {
            val parts = current.workerClassName.split(".")
            val simpleName = if (parts.size == 1) {
                parts[0]
            } else {
                parts.last()
            }
            current.traceTag = if (simpleName.length > 127) simpleName.take(127) else simpleName
        }
        // A fresh id and a copied spec let this builder produce another request that shares
        // neither with the one just returned.
        val newId = UUID.randomUUID()
        this.backing = newId
        val newIdText = newId.toString()
        val previous = this.companion as WorkSpec
        this.companion = WorkSpec(newIdText, previous)
        return request
    }

    fun checkFeatures(): Observable<*> {
        val step = this.internal
        val requester = this.companion as PermissionRequester
        // The missing steps are collected in order: permission first, then location service; GPS
        // is checked only when both are fine.
        val hasPermission = requester.hasLocationPermission()
        val permission = LocationPromptStep.LOCATION_PERMISSION
        var result: MutableSet<LocationPromptStep>? = null
        var missing: MutableSet<LocationPromptStep>?
        if (!hasPermission) {
            missing = HashSet()
            missing.add(permission)
        } else {
            missing = null
        }
        val checker = step as LocationSettingsChecker
        if (!checker.isLocationEnabled()) {
            missing = StringUtils.valueOr(missing, FixedDelayThrottle(9)) as MutableSet<LocationPromptStep>
            missing.add(LocationPromptStep.LOCATION_SERVICE)
        }
        if (missing == null) {
            val gpsMissing = HashSet<LocationPromptStep>()
            val context = checker.context
            // GPS counts as missing only when the device has a gps provider but it is disabled.
            if ((context.getSystemService("location") as LocationManager).getProviders(false).contains("gps") &&
                !(context.getSystemService("location") as LocationManager).getProviders(true).contains("gps")
            ) {
                gpsMissing.add(LocationPromptStep.LOCATION_BY_GPS)
            }
            if (!gpsMissing.isEmpty()) {
                result = gpsMissing
            }
        } else {
            result = missing
        }
        if (result != null) {
            // Until the permission has been requested (flag false), a missing permission brings up
            // the non-cancellable info prompt, unless the requester reports state 4.
            if (!this.flag && result.contains(permission) && requester.permissionState(PermissionType.LOCATION) != 4) {
                val info = HashSet<LocationPromptStep>(1)
                info.add(LocationPromptStep.LOCATION_PERMISSION_INFO)
                return Observable.just(createResolution(info, false))
            }
            // Otherwise a cancellable prompt lists every missing step; the only set let through is
            // the permission alone after it has been requested.
            if (result.size != 1 || !result.contains(permission) || !this.flag) {
                return Observable.just(createResolution(result, true))
            }
        }
        // E.g. permission granted, location on and gps enabled leave result null, so only the
        // empty result is wrapped.
        return FlowUtils.wrap(EmptyResult.VALUE)
    }

    fun getFile(): File {
        // The editor check, the mark and the directory check all run under the cache's lock.
        synchronized(this.internal as DiskCache) {
            val entry = this.backing as DiskCacheEditor
            // Only the entry's current editor may get a file; any other editor throws.
            if (entry.currentEditor !== this) {
                throw IllegalStateException()
            }
            if (!entry.readable) {
                (this.companion as BooleanArray)[0] = true
            }
            // The dirty file for value 0 is returned, and the cache directory is recreated first
            // if it is missing.
            val file = entry.dirtyFiles[0]
            if (!(this.internal as DiskCache).directory.exists()) {
                (this.internal as DiskCache).directory.mkdirs()
            }
            return file
        }
    }

    fun createResolution(features: Set<LocationPromptStep>, cancellable: Boolean): LocationRequestConfig {
        val holder = this.backing as ContextHolderB
        val actions = HashSet<LocationDialogAction>()
        // The info step asks for the permission; any other set offers to turn location on.
        if (features.contains(LocationPromptStep.LOCATION_PERMISSION_INFO)) {
            actions.add(LocationDialogAction.REQUEST_PERMISSION)
        } else {
            actions.add(LocationDialogAction.TURN_ON_LOCATION)
        }
        if (cancellable) {
            actions.add(LocationDialogAction.CANCEL)
        }
        val titleContext = holder.context
        // Title and message follow one priority: permission, then service, then the general texts;
        // e.g. the info step alone falls to the general title and message.
        val title = when {
            features.contains(LocationPromptStep.LOCATION_PERMISSION) -> titleContext.getString(R.string.location_permission_title)
            features.contains(LocationPromptStep.LOCATION_SERVICE) -> titleContext.getString(R.string.location_service_title)
            else -> titleContext.getString(R.string.location_dialog_title)
        }
        val messageContext = holder.context
        val message = when {
            features.contains(LocationPromptStep.LOCATION_PERMISSION) -> messageContext.getString(R.string.location_permission_message)
            // The service message is followed by a blank line and then the hint.
            features.contains(LocationPromptStep.LOCATION_SERVICE) -> TextFormatter.concat(messageContext.getString(R.string.location_service_message), "\r\n\r\n", messageContext.getString(R.string.location_service_hint))
            else -> messageContext.getString(R.string.location_dialog_message)
        }
        return LocationRequestConfig(title, message, features, actions)
    }

    // Returns per slot 1 (became active), 2 (became inactive) or 0 (unchanged), or null when nothing changed.
    fun computeChanges(): IntArray? {
        // This reports only while flag is set, and clears it, so a second call without new counts
        // returns null; e.g. counts [2,0] over states [false,true] give [1,2], and the states
        // become [true,false].
        synchronized(this) {
            if (this.flag) {
                val counts = this.backing as LongArray
                var index = 0
                for (count in counts) {
                    val next = index + 1
                    val active = count > 0L
                    val states = this.companion as BooleanArray
                    if (active != states[index]) {
                        (this.internal as IntArray)[index] = if (active) 1 else 2
                    } else {
                        (this.internal as IntArray)[index] = 0
                    }
                    states[index] = active
                    index = next
                }
                this.flag = false
                // A copy is returned, so the next call cannot overwrite what the caller holds.
                return (this.internal as IntArray).clone()
            }
        }
        return null
    }

    @Synchronized
    fun ensureAutoInit() {
        // The setting is read once per instance; later calls return at once.
        if (this.flag) {
            return
        }
        this.companion = readAutoInitMetadata()
        // With no stored or manifest setting, a handler is subscribed on the registrar's default
        // executor.
        if (this.companion == null) {
            val handler = EventAdapter(25)
            val registrar = this.backing as Registrar
            registrar.subscribe(registrar.defaultExecutor, handler)
        }
        this.flag = true
    }

    @Synchronized
    fun isAutoInitEnabled(): Boolean {
        ensureAutoInit()
        // A stored or manifest value wins; otherwise isDataCollectionDefaultEnabled decides.
        return this.companion as Boolean? ?: (this.internal as FirebaseMessaging).a.isDataCollectionDefaultEnabled()
    }

    /** The same as onResolution, under the names the waypoint screens pass their location dialog's result by. */
    fun handleResult(choice: LocationDialogResult) = onResolution(choice)

    fun applyDialogResult(choice: LocationDialogResult) = onResolution(choice)

    /** onResolution, under the name the booking screen hands its location dialog's result over by. */
    fun onLocationResult(choice: LocationDialogResult) = onResolution(choice)

    fun onResolution(choice: LocationDialogResult) {
        val holder = this.backing as ContextHolderB
        val action = choice.action
        val details = choice.details
        // Turning location on while the permission is missing opens this app's details settings;
        // otherwise the location source settings open.
        if (action == LocationDialogAction.TURN_ON_LOCATION) {
            if (details.features.contains(LocationPromptStep.LOCATION_PERMISSION)) {
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                // NEW_TASK lets the activity start from a context that is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val context = holder.context
                intent.data = Uri.fromParts("package", context.packageName, null)
                val errorText = context.getString(R.string.app_settings_not_found)
                IntentLauncher.launch(context, intent, errorText)
                return
            }
            val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val context = holder.context
            val errorText = context.getString(R.string.location_settings_not_found)
            IntentLauncher.launch(context, intent, errorText)
            return
        }
        // Requesting sets flag, so checkFeatures then skips the info prompt and lets a lone
        // missing permission pass; a cancel choice does nothing.
        if (action == LocationDialogAction.REQUEST_PERMISSION) {
            this.flag = true
            (this.companion as PermissionRequester).request(PermissionType.LOCATION, null, null, null)
        }
    }

    fun readAutoInitMetadata(): Boolean? {
        val app = (this.internal as FirebaseMessaging).a
        app.checkNotDeleted()
        val context = app.applicationContext
        val preferences = context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
        // A value saved in the messaging preferences wins over the manifest.
        if (preferences.contains("auto_init")) {
            return preferences.getBoolean("auto_init", false)
        }
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                if (applicationInfo != null) {
                    val metaData = applicationInfo.metaData
                    // Otherwise the manifest meta-data flag is used; a missing key, missing
                    // package info or unknown package gives null.
                    if (metaData != null && metaData.containsKey("firebase_messaging_auto_init_enabled")) {
                        return applicationInfo.metaData.getBoolean("firebase_messaging_auto_init_enabled")
                    }
                }
            }
        } catch (ignored: PackageManager.NameNotFoundException) {
            return null
        }
        return null
    }

    override fun onComplete() {
        // If no item arrived, the relay subscribes itself to the fallback once, clearing flag
        // first so the fallback's own completion reaches downstream; e.g. an empty source followed
        // by fallback items A and B gives downstream A, B, then complete.
        if (this.flag) {
            this.flag = false
            (this.companion as Emitter).subscribe(this)
            return
        }
        (this.backing as Subscriber<Any?>).onComplete()
    }

    /**
     * Errors from the source and the fallback alike go straight downstream, with no switch.
     */
    override fun onError(error: Throwable) {
        (this.backing as Subscriber<Any?>).onError(error)
    }

    override fun onNext(item: Any?) {
        // Any item clears flag, so a non-empty source that completes ends downstream without the
        // fallback.
        if (this.flag) {
            this.flag = false
        }
        (this.backing as Subscriber<Any?>).onNext(item)
    }

    fun putKey(key: String?, value: String?): Boolean {
        synchronized(this) {
            // When put returns false, nothing is marked or scheduled and false is returned;
            // otherwise the buffer is marked under this lock.
            if (!(this.backing as AtomicMarkableReference<Buffer>).reference.put(key, value)) {
                return false
            }
            val reference = this.backing as AtomicMarkableReference<Buffer>
            reference.set(reference.reference, true)
        }
        // Only one flush task is pending at a time: compareAndSet installs this task and submits
        // it to the disk writer, and when another task is already pending none is submitted and
        // true is still returned.
        val task = FlushTask(this, 1)
        val pending = this.companion as AtomicReference<FlushTask?>
        do {
            if (pending.compareAndSet(null, task)) {
                ((this.internal as MetadataStore).workers as WorkerSet).diskWriter.submit(task)
                return true
            }
        } while (pending.get() == null)
        return true
    }

    /**
     * The order summary's field view reports a field shown or hidden: it counts as the screen's
     * buttons do (the same state map and redraw as onButtonStateChanged).
     */
    fun setFieldVisible(field: app.customer.list.OrderSummaryField, visible: Boolean) {
        onButtonStateChanged(field, visible)
    }

    fun onButtonStateChanged(buttonType: Any, enabled: Boolean) {
        val activity = this.internal as CustomerOrderSummaryActivity
        val states = this.backing as LazyValue
        (states.value as MutableMap<Any, Boolean>).put(buttonType, enabled)
        val current = states.value as Map<Any, Boolean>
        val anyEnabled = current.entries.any { it.value }
        // The foreground and divider change only when that result flips; e.g. enabling a second
        // button while one is already enabled changes nothing.
        if (anyEnabled != this.flag) {
            this.flag = anyEnabled
            activity.getSummaryView().foreground = activity.getSummaryView().context.getDrawable(if (this.flag) R.drawable.summary_foreground_active else R.drawable.summary_foreground_inactive)
            val divider = (this.companion as LazyValue).value as View
            divider.visibility = if (!this.flag) View.GONE else View.VISIBLE
        }
    }

    /**
     * The three setters differ only in the value type and the final number: 1 for long, 2 for
     * string, 0 for boolean.
     */
    fun setLong(name: String?, value: Long): W1_2 {
        return W1_2(this, name, value, 1)
    }

    fun setString(name: String?, value: String?): W1_2 {
        return W1_2(this, name, value, 2)
    }

    fun setBoolean(name: String?, value: Boolean): W1_2 {
        return W1_2(this, name, value, 0)
    }

    override fun toString(): String {
        when (this.kind) {
            12 -> {
                // With flag set, plain nodes whose value is null are omitted.
                val omitNulls = this.flag
                val sb = StringBuilder(32)
                sb.append(this.backing as String?)
                sb.append('{')
                // Rendering starts after the empty head node.
                var node = (this.companion as Gateway).next as Gateway?
                var separator = ""
                while (node != null) {
                    val value = node.value
                    // E.g. name Order with addNode("id", 5), addNode("x", null) and addValue("y",
                    // null), and flag set, gives Order{id=5, y=null}.
                    if (node is UnconditionalValue || value != null || !omitNulls) {
                        sb.append(separator)
                        val name = node.name as String?
                        if (name != null) {
                            sb.append(name)
                            sb.append('=')
                        }
                        if (value != null && value.javaClass.isArray) {
                            // Wrapping in an array lets deep formatting handle primitive arrays; the outer brackets are cut off.
                            val text = arrayOf(value).contentDeepToString()
                            sb.append(text, 1, text.length - 1)
                        } else {
                            sb.append(value)
                        }
                        separator = ", "
                    }
                    node = node.next as Gateway?
                }
                return sb.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    fun getStoredString(): String? {
        // Preferences are read only on the first call; afterwards the cached value, null included,
        // is returned without reading again.
        if (!this.flag) {
            this.flag = true
            this.companion = (this.internal as PreferenceHost).getPreferences().getString(this.backing as String?, null)
        }
        return this.companion as String?
    }

    fun setStoredString(value: String?) {
        // apply updates the preferences, and the cache is updated at once; flag is left as it is,
        // so a first getStoredString still reads from the preferences.
        val editor = (this.internal as PreferenceHost).getPreferences().edit()
        editor.putString(this.backing as String?, value)
        editor.apply()
        this.companion = value
    }
}
