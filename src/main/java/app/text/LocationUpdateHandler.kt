/*
 * Removes registered location callbacks, checks whether a required services library is available
 * for a launcher activity, thins out location lists by time, and relays a client transport's
 * lifecycle events to its subchannel. The fields host, context and shutdownRequested are untyped
 * slots, and each method casts them to whatever its role needs, so an instance only works for the
 * methods that match how it was built. accept and getClient synchronize on the same monitor. The
 * transport callbacks expect onShutdown to run before onTerminated, and all of their follow-up
 * work is queued on the subchannel's executor.
 */
package app.text

import actions.LauncherAction
import app.device.detection.PlayServicesAvailability
import app.device.detection.PlayServicesStatus
import app.device.detection.Signals
import app.emergency.LambdaDispatcher
import app.messages.Location2
import app.strings.TextFormatter
import checks.StateChecks
import com.google.android.gms.common.api.internal.l
import com.google.android.gms.common.api.internal.n_2
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.tasks.TaskCompletionSource
import com.lanviren.taxi.passenger.view.PassengerLauncherActivity
import location.CallbackRequest
import location.LocationCallbackWrapper
import location.LocationClient
import location.LocationService
import parcels.ParcelHelper
import location.ResultBinder
import location.StatusCallback
import location.UpdateRequest
import app.logging.Logger2
import playservices.ApiAvailability
import playservices.CancelActionFactory
import playservices.CardInfoBase
import rpc.CallStatus
import transport.BaseAccount
import transport.ClientTransport
import transport.IndexedTask
import transport.Subchannel
import transport.TransportListener
import work.TransportStateTask

class LocationUpdateHandler : p_2, TransportListener {
    constructor() {
        host = Logger2.getLogger(LocationUpdateHandler::class.java)
    }

    constructor(host: String, context: String, shutdownRequested: Boolean) {
        this.host = host
        this.context = context
        this.shutdownRequested = shutdownRequested
    }

    constructor(i: Int) {
    }

    /**
     * Cast per method: n_2 in accept and getClient, the launcher activity in onResume and the
     * availability check, Logger2 in shouldAcceptLocation, and ClientTransport in the transport
     * callbacks.
     */
    @JvmField
    var host: Any? = null
    /**
     * Holds the last accepted Location2 while filtering, and the owning Subchannel in the
     * transport callbacks.
     */
    @JvmField
    var context: Any? = null
    /**
     * Selects callback-based removal in accept and diverts onResume to a launcher action. It also
     * marks that a future location was already reported, and records that the transport was shut
     * down.
     */
    @JvmField
    var shutdownRequested = false

    /**
     * Completes the task with false when host yields no key or no callback is registered under it,
     * and with true after a plain removal. When the removal must go through the service, the task
     * is handed to the service call, which completes it later.
     */
    override fun accept(it: Any?, res: Any?) {
        val client = it as LocationClient
        val taskCompletionSource = res as TaskCompletionSource<Boolean>
        val listenerKey: l?
        val removeWithCallback: Boolean
        // Both values are read under one lock, so the key and the flag form a consistent pair.
        synchronized(this) {
            listenerKey = (host as n_2).b()
            removeWithCallback = shutdownRequested
            (host as n_2).a()
        }
        if (listenerKey == null) {
            taskCompletionSource.setResult(false)
            return
        }
        synchronized(client.listeners) {
            val callback = client.listeners.remove(listenerKey)
            if (callback != null) {
                callback.registration.getListenerHolder().a()
                if (removeWithCallback) {
                    // Services that support it get the removal through the callback-based call.
                    val features = client.getAvailableFeatures()
                    if (features != null) {
                        // The first feature with the matching name wins, and the block yields null
                        // when none matches.
                        val feature = run {
                            features.forEach { candidate ->
                                if ("location_updates_with_callback" == candidate.name) return@run candidate
                            }
                            null
                        }
                        if (feature != null && feature.getVersion() >= 1) {
                            val withCallback = client.getService() as LocationService
                            // The tag is "ILocationCallback@" followed by the callback's identity
                            // hash, so a hash of 12345 gives "ILocationCallback@12345". The
                            // capacity of 18 is exactly the prefix length.
                            val location = System.identityHashCode(callback)
                            val builder = StringBuilder(18 + location.toString().length)
                            builder.append("ILocationCallback@")
                            builder.append(location)
                            val request = CallbackRequest(2, null, callback, null, builder.toString())
                            val resultBinder = ResultBinder(true, taskCompletionSource)
                            val parcel = withCallback.obtainParcel()
                            ParcelHelper.writeTyped(parcel, request)
                            parcel.writeStrongBinder(resultBinder)
                            // Returning here keeps the fallback below from sending a second
                            // removal.
                            withCallback.transact(parcel, 89)
                            return
                        }
                    }
                    // Reached when the client has no feature list, no matching feature, or only
                    // version 0. The removal then goes out as transaction 59, and StatusCallback
                    // completes the task.
                    val withCallback = client.getService() as LocationService
                    val statusCallback = StatusCallback(taskCompletionSource)
                    val updateRequest = UpdateRequest(2, null, null, callback, null, statusCallback, null)
                    val parcel = withCallback.obtainParcel()
                    ParcelHelper.writeTyped(parcel, updateRequest)
                    withCallback.transact(parcel, 59)
                } else {
                    taskCompletionSource.setResult(true)
                }
            } else {
                taskCompletionSource.setResult(false)
            }
        }
    }

    /**
     * A result of 0 means AVAILABLE, 1, 2, 3 or 9 mean ERROR_USER_RESOLVABLE, and any other code
     * means ERROR; for example, code 2 is resolvable. The completion signal fires only when the
     * library is available, while the dispatcher receives the status and raw code in every case.
     */
    fun checkPlayServicesAvailability() {
        val assertEnabled = Signals.completion
        val availability = LambdaDispatcher(this, 0)
        val api = CardInfoBase.instance
        val code = api.checkAvailability(host as PassengerLauncherActivity, ApiAvailability.requiredVersion)
        val status = if (code == 0) {
            PlayServicesAvailability.AVAILABLE
        } else {
            val errorConverter = CancelActionFactory.versionCode
            if (code != 1 && code != 2 && code != 3 && code != 9) {
                PlayServicesAvailability.ERROR
            } else {
                PlayServicesAvailability.ERROR_USER_RESOLVABLE
            }
        }
        if (status == PlayServicesAvailability.AVAILABLE) assertEnabled.onComplete()
        availability.invoke(status, PlayServicesStatus(code))
    }

    fun onResume() {
        val launcherActivity = host as PassengerLauncherActivity
        // A finishing activity gets neither the check nor the action.
        if (launcherActivity.isFinishing) return
        if (!shutdownRequested) {
            checkPlayServicesAvailability()
        } else {
            launcherActivity.perform(LauncherAction(7))
        }
    }

    /**
     * context carries the last accepted location across calls, and each accepted item becomes the
     * reference for the next one. Starting with no reference, timestamps 0, 500 and 1000 keep 0
     * and 1000 and drop 500. An empty list returns empty and leaves context unchanged.
     */
    fun filterLocations(locations: List<Location2>): ArrayList<Location2> {
        val filteredLocations = ArrayList<Location2>(locations.size)
        for (inputLocation in locations) {
            if (shouldAcceptLocation(inputLocation, context as Location2?)) {
                context = inputLocation
                filteredLocations.add(inputLocation)
            }
        }
        return filteredLocations
    }

    // Rejects a location whose time is less than 900 after the last accepted one.
    fun shouldAcceptLocation(inputLocation: Location2, lastLocation: Location2?): Boolean {
        if (lastLocation != null) {
            val timeDiffInMilliseconds = inputLocation.timestamp - lastLocation.timestamp
            // A location older than the reference is still accepted, because the rejection below
            // needs a difference of zero or more. The flag is set before logging, so only the
            // first such case is reported.
            if (timeDiffInMilliseconds < 0) {
                if (!shutdownRequested) {
                    shutdownRequested = true
                    val message = TextFormatter.concat(
                        "DelayChecker receive wrong location from future. Location = ",
                        inputLocation.toString(), ", OldLocation = ",
                        lastLocation.toString()
                    )
                    (host as Logger2).error(IllegalStateException(message))
                }
            }
            if (timeDiffInMilliseconds >= 0 && timeDiffInMilliseconds < 900) {
                return false
            }
        }
        return true
    }

    /**
     * Hands the transport's in-use change to the subchannel's executor.
     */
    override fun updateInUse(inUse: Boolean) {
        val subchannel = context as Subchannel
        val transport = host as ClientTransport
        subchannel.executor.execute(TransportStateTask(2, subchannel, transport, inUse))
    }

    /**
     * The flag set here is what onTerminated checks. The shutdown work then runs as a task on the
     * subchannel's executor.
     */
    override fun onShutdown(reason: CallStatus) {
        val subchannel = context as Subchannel
        val transport = host as ClientTransport
        subchannel.logger.log("{0} SHUTDOWN with {1}", 2, transport.getLogId(), Subchannel.describeStatus(reason))
        shutdownRequested = true
        subchannel.executor.execute(IndexedTask(16, this, reason))
    }

    override fun onTerminated() {
        // Fails unless onShutdown already ran on this instance.
        StateChecks.checkState("transportShutdown() must be called before transportTerminated().", shutdownRequested)
        val subchannel = context as Subchannel
        val logger = subchannel.logger
        val transport = host as ClientTransport
        val objArray = arrayOfNulls<Any?>(1)
        objArray[0] = transport.getLogId()
        logger.log("{0} Terminated", 2, *objArray)
        // The transport is removed from the registry by its log id before the subchannel is told
        // it is no longer in use.
        val removed = subchannel.registry.transports.remove(transport.getLogId().id)
        val executor = subchannel.executor
        executor.execute(TransportStateTask(2, subchannel, transport, false))
        val it = subchannel.listeners.iterator()
        if (it.hasNext()) {
            if (it.next() == null) {
                transport.getAttributes()
                throw NullPointerException()
            }
            throw ClassCastException()
        }
        executor.execute(BaseAccount(this, 1))
    }

    /**
     * Shares its lock with the synchronized block in accept.
     */
    @Synchronized
    fun getClient(): n_2 {
        return host as n_2
    }
}
