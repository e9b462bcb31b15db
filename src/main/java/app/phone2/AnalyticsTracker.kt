/*
 * Sends named analytics events, with optional string and double parameters, a price and a
 * currency, to sinks chosen by an integer type. Type 1 goes to the optional bridge target and to
 * Firebase. It also goes to AppsFlyer when the shared appsFlyerEnabled flag is on and the name is
 * not in TRACKED_STATUSES. Type 2 goes to Firebase only, and any other type is only written to the
 * debug log. Firebase gets names and keys with spaces turned into underscores; the bridge and
 * AppsFlyer get them unchanged.
 */
package app.phone2

import android.content.Context
import android.os.Bundle

import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerLib
import com.google.firebase.analytics.FirebaseAnalytics

import app.core3.BookingMessages
import app.holder.TaggedDispatcher
import app.logging.Logger2
import strings.StringUtil

import java.util.HashMap

internal class AnalyticsTracker(private val context: Context) : BookingMessages {

    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    /**
     * Decided once at construction: when the flag is off, bridge stays null and type-1 events skip
     * this sink for the life of the tracker.
     */
    private val bridge: TaggedDispatcher? = if (Q1.n_2.l_2.get()) {
        TaggedDispatcher(context, 22)
    } else {
        null
    }

    fun logEvent(
        type: Int,
        eventName: String?,
        stringParams: Map<String, String>?,
        doubleParams: Map<String, Double>?,
        bookingPrice: Double?,
        expenseCurrency: String?
    ) {

        logger.debug(
            "Log event with type '${
                when (type) {
                    1 -> "BUSINESS"
                    2 -> "UX"
                    3 -> "API_SERVER_ANALYTICS"
                    else -> "null"
                }
            }' and name '${eventName}'"
        )

        when (type) {
            1 -> {

                bridge?.apply {
                    (target as R1.m_2).let {
                        val bundle: Bundle = toBundle(stringParams, doubleParams)
                        // With a price the event goes through e with the price and an optional
                        // fb_currency entry; without one it goes through d with the bundle alone.
                        if (bookingPrice != null) {
                            if (StringUtil.hasText(expenseCurrency)) bundle.putString(
                                "fb_currency", expenseCurrency
                            )
                            it.e(eventName, bookingPrice, bundle)
                        } else {
                            it.d(bundle, eventName)
                        }
                    }
                }

                logFirebaseEvent(eventName, stringParams, doubleParams, bookingPrice, expenseCurrency)

                // A null param map adds no params, as in the bundles above.
                if (appsFlyerEnabled && !BookingMessages.TRACKED_STATUSES.contains(eventName)) {
                    // Doubles are added after strings, and price and currency after both, so the
                    // later value wins on a shared key: strings {"a": "x"} and doubles {"a": 2.0}
                    // give a = 2.0.
                    val params: MutableMap<String, Any?> = HashMap<String, Any?>(stringParams ?: emptyMap())
                    params.putAll(doubleParams ?: emptyMap())
                    if (bookingPrice != null) {
                        params[AFInAppEventParameterName.PRICE] = bookingPrice
                        if (StringUtil.hasText(expenseCurrency)) params[AFInAppEventParameterName.CURRENCY] = expenseCurrency
                    }
                    AppsFlyerLib.getInstance().logEvent(context, eventName, params)
                }
            }
            2 -> logFirebaseEvent(eventName, stringParams, doubleParams, bookingPrice, expenseCurrency)
        }
    }

    fun logFirebaseEvent(
        eventName: String?,
        stringParams: Map<String, String>?,
        doubleParams: Map<String, Double>?,
        bookingPrice: Double?,
        expenseCurrency: String?
    ) {
        // An event name "Booking Done" becomes "Booking_Done"; parameter keys get the same
        // treatment through sanitizeParams.
        val realEventName = eventName?.replace(" ", "_")

        val bundle: Bundle = toBundle(sanitizeParams(stringParams), sanitizeParams(doubleParams))

        bookingPrice?.let {
            bundle.putDouble(FirebaseAnalytics.Param.VALUE, it)
            if (StringUtil.hasText(expenseCurrency)) {
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, expenseCurrency)
            }
        }

        // A null event name logs nothing, though the bundle was still built.
        realEventName?.let { firebaseAnalytics.logEvent(it, bundle) }
    }

    companion object {

        @JvmField
        val logger: Logger2 = Logger2.forClass(AnalyticsTracker::class.java)

        /**
         * Shared by every tracker and false until set, so AppsFlyer is skipped by default.
         */
        @JvmField
        var appsFlyerEnabled: Boolean = false

        /**
         * Keys must be String or null, or the cast throws; "a b" and "a_b" collapse to one key,
         * and which value survives depends on HashMap iteration order.
         */
        @JvmStatic
        fun sanitizeParams(params: Map<*, *>?): HashMap<String?, Any?> {
            val sanitizedParamsMap = HashMap<String?, Any?>()
            for (entry in params?.entries ?: emptySet()) {
                sanitizedParamsMap[(entry.key as String?)?.replace(" ", "_")] = entry.value
            }
            return sanitizedParamsMap
        }

        @JvmStatic
        fun toBundle(stringParams: Map<*, *>?, doubleParams: Map<*, *>?): Bundle {
            val bundle = Bundle()
            for (e in stringParams?.entries ?: emptySet()) {
                bundle.putString(e.key as String?, e.value as String?)
            }
            for (e in doubleParams?.entries ?: emptySet()) {
                bundle.putDouble(e.key as String?, e.value as Double)
            }
            return bundle
        }
    }
}
