/*
 * Builds one value on demand from a Context, picked by the integer kind. Each invoke runs its
 * branch again, so holders and event sources are new objects on every call, while the kind-6
 * configuration is cached in p_2.c after its first load.
 */
package app.maps


import avas.ride.taxi.maldives.passenger.R
import Ff.o_2
import Ff.p_2
import Hf.b_2
import Q4.c_2
import android.app.UiModeManager
import android.content.Context
import android.os.Build
import app.device.detection.DeviceStateUtils
import app.events.LegacyEventSource
import app.events.ModernEventSource
import app.ui.inflation.InflatedContainerHolder
import modules.EventSourceModule

/**
 * Kinds 0 to 9 have their own branches; any other value takes the same path as 6.
 */
class LazyProvider(val context: Context, val kind: Int) : () -> Any {

    /** Always provides the event source (kind 9); the module itself is not used. */
    @Suppress("UNUSED_PARAMETER")
    constructor(module: EventSourceModule, context: Context) : this(context, 9)

    override fun invoke(): Any {
        return when (kind) {
            0 -> MarkerViewHolder(context)
            1 -> InflatedContainerHolder(context)
            // getDimension returns pixels as a Float, so a 24px dimension yields 12.0.
            2 -> context.resources.getDimension(R.dimen.indicator_outer_size) / 2
            3 -> context.resources.getDimension(R.dimen.indicator_size) / 2
            4 -> context.getSharedPreferences("app_info", Context.MODE_PRIVATE)
            5 -> context.getSharedPreferences("FraudDetectionDataStore", Context.MODE_PRIVATE)
            6 -> {
                // A p_2 is built only when p_2.c is null, from the stored publishable key and
                // account id, and is saved there; with no key stored, IllegalStateException is
                // thrown.
                val config = p_2.c ?: run {
                    val prefs = o_2(context).a
                    val publishableKey = prefs.getString("key_publishable_key", null)
                    val loaded = publishableKey?.let { p_2(it, prefs.getString("key_account_id", null)) }
                        ?: throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    p_2.c = loaded
                    loaded
                }
                config.a
            }
            // Returns c_2.a(); if a standby bucket is reported, a STANDBY_BUCKET entry is first
            // handed to core.p.a.a, otherwise that step is skipped.
            7 -> c_2.a()
                .also { crashlytics ->
                    DeviceStateUtils.getAppStandbyBucket2(context)?.let { bucket ->
                        val core = crashlytics.a
                        core.p.a.a(b_2(core, "STANDBY_BUCKET", Integer.toString(bucket.toInt()), 2))
                    }
                }
            8 -> context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            // Only API 31 and up gets a context-bound ModernEventSource.
            9 -> if (Build.VERSION.SDK_INT >= 31) ModernEventSource(context) else LegacyEventSource()
            else -> {
                val config = p_2.c ?: run {
                    val prefs = o_2(context).a
                    val publishableKey = prefs.getString("key_publishable_key", null)
                    val loaded = publishableKey?.let { p_2(it, prefs.getString("key_account_id", null)) }
                        ?: throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    p_2.c = loaded
                    loaded
                }
                config.a
            }
        }
    }
}
