/*
 * Implements many single-method callback interfaces in one class, and most overrides stand alone.
 * The main logic covers four tasks. apply assembles order details from a seven-slot array of
 * booking inputs. parseScheduleConfig (reached through transform) and parseThrottleConfig read
 * optional JSON settings and return null when nothing is set. resolveAvailability picks between a
 * local and a remote module version. The companion turns a profile JSON into the current user
 * profile, and the instance getter creates the shared TokenManager once under a class lock.
 */
package appcore

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import app.api.ThrowingTransformer
import app.api2.OrderDetails
import app.booking.BookingTimeSource
import app.dispatch8.DispatchingFunction
import app.functional.ValueMapper
import app.functional.ValuePredicate
import app.map.overlay.ConditionPredicate
import pickup.PickupWaypoint as Waypoint
import app.util4.ValueUtils
import broadcast.LocalBroadcaster
import com.google.android.gms.common.api.n_2
import com.google.android.gms.internal.measurement.M_2
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import common.ScanController
import parsing.ConfigParser
import consumers.ErrorConsumer
import reporting.ErrorReporter
import failures.WrappedFailure
import holders.SimpleItemHolder
import instances.DefaultInstance
import instances.Instance
import instances.InstanceFactory
import recycler.BaseItemHolder
import json.JsonObject
import listutil.CollectionHelpers
import lists.ListCleaner
import app.messages.Waypoint as PlacePoint
import modules.ColorProvider
import modules.ModuleSelection
import modules.ModuleSelectionPolicy
import org.json.JSONObject
import schedule.ScheduleConfig
import schedule.TimeGap
import app.sdk.SdkContext
import social.TokenCache
import social.TokenManager
import social.UserProfile
import social.UserProfileManager
import tariff.VehicleTariff
import time.PickupTime
import timing.TimeProvider
import ui.colors.ColorSource
import viewholder.ViewHolderFactory
import waypoints.WaypointChecks
import java.util.Optional
import avas.ride.taxi.maldives.passenger.R

open class ScheduleHelper() : BookingTimeSource, ThrowingTransformer, ErrorConsumer, ColorSource, ViewHolderFactory,
        TimeProvider, ScanController, SuccessContinuation<Void, Boolean>, ValueMapper<Any?, Any?>, ValuePredicate<Any?>,
        ModuleSelectionPolicy, ListCleaner, InstanceFactory {

    /**
     * The argument is ignored; this only delegates to the no-argument constructor.
     */
    constructor(source: Any?) : this()

    companion object {
        @JvmStatic
        fun parseUserProfile(obj: JSONObject?) {
            // With org.json, optString without a fallback gives an empty string for a missing key,
            // so the null check below is met only by a null object.
            val facebookId: String? = obj?.optString("id")
            if (obj == null || facebookId == null) {
                Log.w("B", "No user ID returned on Me request")
                return
            }
            val link = obj.optString("link")
            // The null fallback keeps picture null when the key is absent, so no Uri is parsed.
            val picture = obj.optString("profile_picture", null)
            UserProfile(
                    facebookId,
                    obj.optString("first_name"),
                    obj.optString("middle_name"),
                    obj.optString("last_name"),
                    obj.optString("name"),
                    if (link != null) Uri.parse(link) else null,
                    if (picture != null) Uri.parse(picture) else null
            ).let {
                // The second argument to setCurrentProfile is passed as true.
                UserProfileManager.getInstance().setCurrentProfile(it, true)
            }
        }
    }

    /**
     * Anything that is not a JsonObject (or null) fails the cast with ClassCastException.
     */
    override fun transform(param: Any?): Any? = parseScheduleConfig(param as JsonObject?)

    /**
     * Twelve hours back, shifted by the current offset.
     */
    override fun getMinimumPreBookingDelay(): Long = -43200000L - ValueUtils.timeOffset()

    override fun accept(value: Any?) {
        // A value that is not a Throwable fails this cast before anything is reported.
        val error = value as Throwable
        ErrorReporter.report(WrappedFailure(error))
    }

    /**
     * Combines the seven latest values into order details; stays empty while
     * a pickup time is missing or any waypoint is still being resolved.
     */
    @Suppress("UNCHECKED_CAST")
    override fun apply(pair: Any?): Any? {
        val values = pair as Array<*>
        // Example: a six-element array throws here, with a message built from the actual size 6.
        if (values.size != 7) {
            throw IllegalArgumentException(M_2.k(values.size, "Array of size 7 expected but got "))
        }
        // The slots are used in this fixed order: origin, further waypoints, passenger count,
        // tariff, payment methods, pickup time, gateway ids.
        val note = values[0] as Waypoint
        val waypointsFrom = values[1] as List<Waypoint>
        val requestResultOptional = values[2] as Optional<Any>
        val vehicleTariffOptional = values[3] as Optional<Any>
        val paymentMethodList = values[4] as List<Any?>
        val stringOptional = values[5] as Optional<Any>
        val paymentGatewayIdList = values[6] as List<Any?>
        val details = OrderDetails()
        // Without a pickup time the details come back with no fields filled.
        if (stringOptional.isPresent) {
            val notePoint = note.point
            // The origin must be resolved and carry a location; otherwise the empty details are
            // returned.
            if (!note.isGeocoding && notePoint != null && notePoint.location != null) {
                for (waypoint in waypointsFrom) {
                    val point = waypoint.point
                    // A waypoint passes if it is not geocoding and either has no point or a point
                    // with a location. Example: a waypoint whose point has a null location returns
                    // the empty details at once.
                    if (!waypoint.isGeocoding && (point == null || point.location != null)) {
                        continue
                    }
                    return details
                }
                // The 5 is only the initial capacity; the list grows if there are more points.
                val waypoints = ArrayList<PlacePoint>(5)
                details.waypoints = waypoints
                val firstPoint = note.point
                if (firstPoint != null) {
                    waypoints.add(firstPoint)
                }
                for (waypoint in waypointsFrom) {
                    val point = waypoint.point
                    // Waypoints without a point, or that WaypointChecks excludes, are dropped,
                    // while the origin point always comes first.
                    if (point != null && !WaypointChecks.isExcluded(waypoint)) {
                        waypoints.add(point)
                    }
                }
                if (vehicleTariffOptional.isPresent) {
                    val tariff = vehicleTariffOptional.get() as VehicleTariff
                    details.vehicleType = tariff.vehicleType
                    details.tariffType = tariff.tariffType
                }
                details.paymentMethods = paymentMethodList
                details.paymentMethodTypes = ArrayList(CollectionHelpers.toTypes(paymentMethodList))
                // The passenger count defaults to 0 when the slot is empty; a present value must
                // be an Int or the cast fails.
                details.passengersNumber = requestResultOptional.orElse(0) as Int
                val pickup = stringOptional.get() as PickupTime
                details.pickupTime = pickup.dateTime
                details.timezoneOffset = pickup.offset
                details.timezoneId = pickup.zoneId
                details.paymentGatewayIds = paymentGatewayIdList
            }
        }
        return details
    }

    override fun clear(value: Any?) {
        (value as MutableList<*>).clear()
    }

    override fun createViewHolder(parent: ViewGroup): BaseItemHolder {
        val context = parent.context
        // attachToRoot is false because the recycler attaches the row itself; parent only supplies
        // layout params.
        val view = LayoutInflater.from(context).inflate(R.layout.schedule_item, parent, false)
        return SimpleItemHolder(view)
    }

    override fun call(): Instance = DefaultInstance()

    open override fun getNow(): Long = System.currentTimeMillis()

    /**
     * Always returns null, whatever the argument.
     */
    override fun getResult(n: n_2?): Any? = null

    /**
     * One hour ahead: 1000 * 60 * 60 = 3,600,000 ms after the current time.
     */
    open override fun getDeadline(): Long = System.currentTimeMillis() + 1000 * 60 * 60

    /**
     * Picks the local module (-1), the remote one (1) or none (0) by comparing versions.
     */
    override fun resolveAvailability(context: Context, moduleId: String?,
                                     helper: ColorProvider): ModuleSelection {
        val result = ModuleSelection()
        val minor = helper.getLocalVersion(context, moduleId)
        result.localVersion = minor
        val major: Int
        // The remote lookup is called with true only when there is no local version (0).
        if (minor != 0) {
            major = helper.getRemoteVersion(context, moduleId, false)
            result.remoteVersion = major
        } else {
            major = helper.getRemoteVersion(context, moduleId, true)
            result.remoteVersion = major
        }
        return result.apply {
            // Examples: local 0 and remote 0 give 0; local 5 and remote 5 give -1, since ties
            // favour local; local 3 and remote 5 give 1; local 0 and remote 2 give 1.
            selection = if (localVersion == 0 && major == 0) 0 else if (localVersion >= major) -1 else 1
        }
    }

    open fun onStop() {}

    open fun onCreate() {}

    /**
     * Reads the initial delay, the time gap and the windows; null when none of them is set.
     */
    open fun parseScheduleConfig(json: JsonObject?): ScheduleConfig? {
        if (json != null) {
            val initialDelay = ConfigParser.parseDuration(json.optString("initial_delay", null))
            val gapJson = json.optObject("time_gap")
            val timeGap: TimeGap?
            if (gapJson != null) {
                var from = ConfigParser.parseDuration(gapJson.optString("from", null))
                var to = ConfigParser.parseDuration(gapJson.optString("to", null))
                // Any type other than "end", including a missing one, becomes 1.
                val type = if ("end" == gapJson.optString("type", null)) 2 else 1
                if (from != null || to != null) {
                    // When only one bound is set it is copied to the other, so the gap has equal
                    // from and to.
                    if (from == null) {
                        from = to
                    } else if (to == null) {
                        to = from
                    }
                    // Reversed bounds (from greater than to) drop the gap entirely rather than
                    // swapping them.
                    timeGap = if (from!! <= to!!) TimeGap(type, from, to) else null
                } else {
                    timeGap = null
                }
            } else {
                timeGap = null
            }
            val windowsJson = json.optArray("windows")
            // Each raw window is passed through DispatchingFunction built with this helper and 8.
            val mapper = DispatchingFunction(this, 8)
            val windows = ArrayList<Any?>()
            if (windowsJson != null) {
                var index = 0
                try {
                    while (index < windowsJson.list.size) {
                        windows.add(mapper.apply(windowsJson.get(index)))
                        index++
                    }
                } catch (e: Throwable) {
                    // Any failure while mapping a window is rethrown as IllegalArgumentException,
                    // so one bad window rejects the whole config.
                    throw IllegalArgumentException(e)
                }
            }
            // Mapped windows that match ConditionPredicate(5) are removed before the emptiness
            // check.
            windows.removeIf(ConditionPredicate(5))
            // An empty list is turned into null, so it counts as unset below.
            val windowList = if (ValueUtils.isEmpty(windows)) null else windows
            // A config is returned as soon as any one of the three parts is set.
            if (!ValueUtils.allNull(initialDelay, timeGap, windowList)) {
                return ScheduleConfig().apply {
                    this.initialDelay = initialDelay
                    this.timeGap = timeGap
                    this.windows = windowList
                }
            }
        }
        return null
    }

    /**
     * Reads a throttle config: the "scheme" (its type, the limit per interval and the interval),
     * the "base_delay" and the "policies" (each a count, a period and a limit); null when the
     * object is missing or none of them is set. EndpointSchemeParser reads its "throttle_config"
     * through it.
     */
    open fun parseThrottleConfig(json: JsonObject?): app.throttle.ThrottleConfig? {
        if (json == null) return null
        val schemeJson = json.optObject("scheme")
        // Missing or unreadable scheme fields default to 0 rather than dropping the scheme.
        val scheme = if (schemeJson != null) app.throttle.ThrottleScheme(
                (ConfigParser.toLong(schemeJson.opt("type", null)) ?: 0L).toInt(),
                ConfigParser.toLong(schemeJson.opt("limit_per_interval", null)) ?: 0L,
                ConfigParser.parseDuration(schemeJson.optString("interval", null)) ?: 0L
        ) else null
        val baseDelay = ConfigParser.parseDuration(json.optString("base_delay", null))
        val policiesJson = json.optArray("policies")
        val policies = ArrayList<app.throttle.ThrottlePolicy>()
        if (policiesJson != null) {
            for (index in 0 until policiesJson.length()) {
                // Entries that are not JSON objects are skipped without error.
                val policyJson = policiesJson.opt(index) as? JsonObject ?: continue
                policies.add(app.throttle.ThrottlePolicy(
                        (ConfigParser.toLong(policyJson.opt("count", null)) ?: 0L).toInt(),
                        ConfigParser.parseDuration(policyJson.optString("period", null)) ?: 0L,
                        ConfigParser.toLong(policyJson.opt("limit", null)) ?: 0L
                ))
            }
        }
        // A config is built only when at least one part is present.
        if (scheme == null && baseDelay == null && policies.isEmpty()) return null
        return app.throttle.ThrottleConfig().apply {
            this.scheme = scheme
            // A missing base delay becomes 0 once the config exists.
            this.baseDelay = baseDelay ?: 0L
            this.policies = policies
        }
    }

    /**
     * Lazily creates the shared token manager.
     */
    val instance: TokenManager
        get() {
            val result = TokenManager.sharedInstance
            // The first read skips the lock; the second read inside the class lock stops two
            // threads from both creating a manager.
            return result ?: synchronized(TokenManager::class.java) {
                TokenManager.sharedInstance ?: TokenManager(
                        LocalBroadcaster.getInstance(SdkContext.getApplicationContext()),
                        TokenCache()
                ).also { TokenManager.sharedInstance = it }
            }
        }

    open fun onDestroy() {}

    /**
     * Accepts every value, including null.
     */
    override fun test(value: Any?): Boolean = true

    /**
     * Always succeeds with true, whatever the input.
     */
    override fun then(value: Void?): Task<Boolean> = Tasks.forResult(true)
}
