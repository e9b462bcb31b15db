/*
 * Tracks internet connectivity and validation of the active network, publishes both as state
 * streams, and reports system changes to an optional listener. It also answers VPN, location and
 * internet queries, and assembles a device-info result for a consumer. refreshNetworkState
 * compares fresh readings with connectedState and validatedState, and publishes to the subjects
 * and the listener only when a value flips. setListener ties the broadcast receiver and the
 * network callback to whether a listener is present. subscribe combines three asynchronous sources
 * off the main thread and delivers the result on it.
 */
package app.device.detection

import app.core3.LocationPolicy
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.format.DateFormat
import app.cache.CallableTask
import app.callbacks3.MultiHandler
import app.checkout.flow.ForwardingConsumer
import app.config.CallbackDispatcher
import app.core3.SystemChangeEvent
import app.core3.SystemChangeListener
import app.dispatch7.TaggedDispatcher
import app.rx.Single2
import app.wrapper.ComponentAdapter
import app.rxops.CallableAdapter
import app.root.RootCheck
import emulator.EmulatorDetection
import emulator.EmulatorMapper
import enums.EnumListSupplier
import functions.ArrayFunctionAdapter
import functions.ConstantFunction
import app.flow.FlowUtils
import app.logging.Logger2
import mainthread.UiScheduler
import app.observers.CallbackObserver
import maybeops.FilterOperator
import predicates.IndexedPredicate
import predicates.SwitchPredicate
import receivers.NetworkReceiver
import schedulers.SchedulerPool
import singles.SingleFlatMapOperator
import subjects.StateSubject
import java.util.Objects
import java.util.Optional
import java.util.function.Consumer

class NetworkMonitor(@JvmField val context: Context) : SystemChangeListener, LocationPolicy, app.core3.ConnectionSource {

    companion object {

        /**
         * Connected means the active network has the internet capability. No active network, or
         * null capabilities, counts as disconnected. Validated also requires the validated
         * capability, so validated implies connected but not the reverse. For example, a network
         * with internet that has not passed validation gives connected=true and validated=false.
         */
        @JvmStatic
        fun refreshNetworkState(networkReceiver: NetworkMonitor) {
            val context = networkReceiver.context
            var connected = false
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null) {
                connected = capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
            // Only a change is published, so repeated calls with the same reading emit nothing.
            // The field is updated before the emissions, so anything reading connectedState during
            // onNext already sees the new value.
            if (networkReceiver.connectedState != connected) {
                networkReceiver.connectedState = connected
                networkReceiver.connectedSubject.onNext(connected)
                networkReceiver.connectivity.onNext(connected)
                // The listener is told after both streams carry the new value, and it is skipped
                // while null.
                networkReceiver.listener?.onSystemConfigChanged(SystemChangeEvent.NETWORK_CONNECTION_CHANGED)
            }
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val active = cm.getNetworkCapabilities(cm.activeNetwork)
            // Capabilities are read again here, so validation reflects the active network at this
            // moment rather than the earlier reading.
            val validated = active != null && active.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && active.hasCapability(
                NetworkCapabilities.NET_CAPABILITY_VALIDATED
            )
            // A flip of validatedState emits only to validatedSubject; connectivity follows the
            // connected state alone.
            if (networkReceiver.validatedState != validated) {
                networkReceiver.validatedState = validated
                networkReceiver.validatedSubject.onNext(validated)
                networkReceiver.listener?.onSystemConfigChanged(SystemChangeEvent.NETWORK_VALIDATED_CHANGED)
            }
        }
    }

    val logger = Logger2.create(
        NetworkMonitor::class.java
    )

    /**
     * Both subjects start at false, matching the two state fields, so the first refresh emits only
     * if the device is actually connected or validated.
     */
    @JvmField val connectedSubject = StateSubject.withInitial(false)
    @JvmField val validatedSubject = StateSubject.withInitial(false)
    /** The connected state again (as connectedSubject), as the error log manager follows it to upload once connected. */
    @JvmField val connectivity: app.subjects.BehaviorSubject = app.subjects.BehaviorSubject.createDefault(false)

    // Internal state baseline tracking
    var connectedState: Boolean = false

    /**
     * Tells the consumer whether a VPN carries the traffic: now, and again at each connectivity
     * change (the app-properties tracker keeps it as its "vpn" property).
     */
    fun listenWrapper(consumer: java.util.function.Consumer<Any?>) {
        // The emitted connected value is ignored: each emission triggers a fresh hasVpnTransport
        // scan, and errors and completion are dropped.
        connectedSubject.subscribe(object : app.rx.StreamObserver {
            override fun onSubscribe(disposable: app.rx.dispose.DisposableResource) {}
            override fun onNext(value: Any?) {
                consumer.accept(hasVpnTransport())
            }
            override fun onError(error: Throwable) {}
            override fun onComplete() {}
        })
    }

    /** Whether the network is connected (connectedState), as the upload retry asks it. */
    fun isConnected(): Boolean = connectedState
    /**
     * Last validated value published; refreshNetworkState compares against it to suppress
     * duplicate emissions.
     */
    var validatedState: Boolean = false

    /**
     * These are the broadcasts the receiver gets once a listener is set: locale, location
     * provider, time zone, time and connectivity changes.
     */
    val intentFilter = IntentFilter().apply {
        addAction(Intent.ACTION_LOCALE_CHANGED)
        addAction(LocationManager.PROVIDERS_CHANGED_ACTION)
        addAction(Intent.ACTION_TIMEZONE_CHANGED)
        addAction(Intent.ACTION_TIME_CHANGED)
        addAction(ConnectivityManager.CONNECTIVITY_ACTION)
    }

    val receiver: NetworkReceiver = NetworkReceiver(this, 5)

    /**
     * A single callback instance, so the object registered in setListener is the same one that is
     * later unregistered.
     */
    val networkCallback: NetworkStateCallback = NetworkStateCallback(this)

    /**
     * The custom JVM name keeps the generated property setter from clashing with the explicit
     * setListener method. Assigning the property directly only stores the value and registers
     * nothing.
     */
    @set:JvmName("putListener") // setListener below keeps the JVM name
    var listener: TaggedDispatcher? = null

    /**
     * Computed once at construction; nothing in this class reassigns it.
     */
    var timeFormat: Int = resolveTimeFormat()

    val handler = Handler(Looper.getMainLooper())

    /**
     * Builds three Singles: a context-derived task, the emulator result and the root-check result.
     * The last two fall back to an empty Optional, and all three are zipped into one value for the
     * consumer. Success reaches the consumer through ForwardingConsumer; errors go to a
     * MultiHandler holding this monitor and the consumer.
     */
    fun subscribe(consumer: Consumer<*>) {
        val deviceInfoLogger = DeviceInfoLoader.logger
        // Because these preferences are boot-scoped, any root or emulator data stored during an
        // earlier boot is cleared when they are opened after a restart.
        val preferences = BootTimePreferences(
            context.getSharedPreferences("ERASE_AFTER_RESTART_DEVICE_INFO_PREFS", Context.MODE_PRIVATE)
        )
        val contextTask = CallableTask(context, 13)
        val contextSingle = FlowUtils.wrapSingle(CallableAdapter(contextTask, 2))
        // Device info is loaded while holding the loader's class lock
        val deviceInfoSingle = synchronized(DeviceInfoLoader::class.java) {
            // The root-status Maybe is filtered, then mapped, and orElseSingle substitutes an
            // empty Optional when the chain ends empty.
            val filteredInfo = RootCheck.observeRootStatus(context, preferences).filter(IndexedPredicate(19))
            val mappedInfo = FlowUtils.wrapMaybe(FilterOperator(filteredInfo, ComponentAdapter(19), 1))
            val fallback = Optional.empty<Any>()
            Objects.requireNonNull(fallback, "item is null")
            FlowUtils.wrapMaybe(FilterOperator(mappedInfo, ConstantFunction(fallback), 3))
                .orElseSingle(Single2.just(Optional.empty<Any>()))
        }
        val emulatorLogger = EmulatorDetection.logger
        // The emulator state is read under IS_EMULATOR_KEY (cache first, then preference) and
        // mapped by EmulatorMapper. It defaults to an empty Optional when nothing is stored.
        val storedEmulatorState = EnumPreferences.observeEnum(preferences, "IS_EMULATOR_KEY", EnumListSupplier(7))
        val emulatorState = FlowUtils.wrapMaybe(FilterOperator(storedEmulatorState, EmulatorMapper.INSTANCE, 1))
            .toSingleOr(Optional.empty<Any>())
        // The stored state, or the empty default, goes to a dispatcher holding the context and
        // preferences, and what it produces is filtered and mapped below.
        val detectedEmulator = FlowUtils.wrapMaybe(
            SingleFlatMapOperator(emulatorState, CallbackDispatcher(9, context, preferences), 1)
        )
        val filteredEmulator = detectedEmulator.filter(SwitchPredicate(19))
        val mappedEmulator = FlowUtils.wrapMaybe(FilterOperator(filteredEmulator, ComponentAdapter(19), 1))
        val emptyEmulatorResult = Optional.empty<Any>()
        Objects.requireNonNull(emptyEmulatorResult, "item is null")
        val emulatorSingle = FlowUtils.wrapMaybe(FilterOperator(mappedEmulator, ConstantFunction(emptyEmulatorResult), 3))
            .orElseSingle(Single2.just(Optional.empty<Any>()))
        // The three values (the device tags, the emulator flag, the device info) go to the device tag mapper.
        val zipper = ComponentAdapter(app.tracking.ObjectHandler(18), 0)
        // Each source is checked before zipping, so a null fails with a named message; source1 to
        // source3 follow the zip argument order.
        Objects.requireNonNull(contextSingle, "source1 is null")
        Objects.requireNonNull(emulatorSingle, "source2 is null")
        Objects.requireNonNull(deviceInfoSingle, "source3 is null")
        // The zip emits once all three Singles succeed, and an error from any of them takes the
        // error path instead. Subscription work runs on the background pool; results are delivered
        // on the main scheduler.
        val combined = Single2
            .zip<Any?>(
                ArrayFunctionAdapter(zipper, 0),
                contextSingle,
                emulatorSingle,
                deviceInfoSingle
            )
            .subscribeOn(SchedulerPool.background)
            .observeOn(UiScheduler.main)
        val onSuccess = ForwardingConsumer(consumer, 2)
        val onError = MultiHandler(15, this, consumer)
        combined.subscribe(CallbackObserver(1, onSuccess, onError))
    }

    /**
     * Returns 2 when the system uses 24-hour time, otherwise 1.
     */
    fun resolveTimeFormat(): Int {
        return if (DateFormat.is24HourFormat(context)) {
            2
        } else {
            1
        }
    }

    /**
     * Scans every network ConnectivityManager knows, not only the active one, and returns true if
     * any has the VPN transport. Any exception gives false. The suppression covers the deprecated
     * allNetworks.
     */
    @Suppress("DEPRECATION")
    fun hasVpnTransport(): Boolean {
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networks = cm.allNetworks
            var hasVpn = false
            for (net in networks) {
                val caps = cm.getNetworkCapabilities(net)
                if (caps != null) {
                    // Accumulating with or, instead of returning early, queries every network;
                    // networks with null capabilities are skipped.
                    hasVpn = hasVpn or caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                }
            }
            return hasVpn
        } catch (_: Throwable) {
            return false
        }
    }

    /**
     * From Android P, LocationManager answers directly. Earlier versions read the secure
     * LOCATION_MODE setting, where any mode other than off counts as enabled.
     */
    fun isLocationEnabled2(): Boolean {
        return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager =
                context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isLocationEnabled
        } else {
            var mode = Settings.Secure.LOCATION_MODE_OFF
            try {
                mode = Settings.Secure.getInt(
                    context.contentResolver,
                    Settings.Secure.LOCATION_MODE
                )
            } catch (e: Settings.SettingNotFoundException) {
                // A missing setting is logged and mode stays off, so the method returns false.
                logger.log(e)
            }
            mode != Settings.Secure.LOCATION_MODE_OFF
        }
    }

    /**
     * Reads live capabilities rather than connectedState, so it can differ from the last published
     * value until the next refresh. No active network or null capabilities gives false.
     */
    fun isInternetAvailable(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    /**
     * A non-null listener registers both the broadcast receiver and the network callback; null
     * unregisters both. The platform throws when unregistering a receiver or callback that is not
     * registered, so a null call must follow a non-null one.
     */
    fun setListener(listener: TaggedDispatcher?) {
        this.listener = listener
        if (listener != null) {
            context.registerReceiver(this@NetworkMonitor.receiver, intentFilter)
        } else {
            context.unregisterReceiver(this@NetworkMonitor.receiver)
        }
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (listener != null) {
            cm.registerNetworkCallback(
                NetworkStateCallback.networkRequest,
                this@NetworkMonitor.networkCallback)
        } else {
            cm.unregisterNetworkCallback(this@NetworkMonitor.networkCallback)
        }
    }

    /** setListener under the name the processor registers its ticker by when it starts. */
    fun register(listener: TaggedDispatcher?) = setListener(listener)

    /** Whether the location policy is enabled: the device's location is switched on (isLocationEnabled2). */
    fun isEnabled(): Boolean = isLocationEnabled2()
}
