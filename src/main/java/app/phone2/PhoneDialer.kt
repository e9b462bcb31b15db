package app.phone2

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import app.activity.startActivitySafely
import app.logging.Logger2
import avas.ride.taxi.maldives.passenger.R

/**
 * Starts a phone call or opens the dialer for a number.
 */
class PhoneDialer(
    val context: Context,
) {

    val logger = Logger2.create(PhoneDialer::class.java)

    private val lazyPhoneUtil = lazy {
        PhoneNumberUtils.instance()
    }

    private val lazySimCountry = lazy {
        lazyTelephony.value.simCountryIso
    }

    private val cache = mutableMapOf<Any, Any>()

    private val lazyTelephony = lazy {
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
    }

    fun dial(
        internationalNumber: String,
    ) {
        // The SIM state is read fresh here on every call, not through the lazy telephony field.
        val intent = Intent().apply {
            // Calls directly only when permitted and a SIM is ready, otherwise opens the dialer
            action = if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED &&
                (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).simState == TelephonyManager.SIM_STATE_READY
            ) Intent.ACTION_CALL else Intent.ACTION_VIEW
            // Needed because the context may not be an activity, and starting an activity from a
            // plain context requires a new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // The number goes into the tel URI as given, so it should already include the leading
            // plus and country code.
            data = Uri.parse("tel:$internationalNumber")
        }
        // Launched through the safe helper, which is given a resource id.
        context.startActivitySafely(intent, R.string.phone_dialer_not_found)
    }

    /** The regions the phone number library has metadata for, in its order. */
    val supportedRegions: Set<String>
        get() = lazyPhoneUtil.value.supportedRegions

    /** The same as dial, under the name the trips screen calls. */
    fun call(internationalNumber: String) = dial(internationalNumber)

    /** The phone code of each region, kept in the cache under the region code and made once. */
    @Suppress("UNCHECKED_CAST")
    val phoneCodes: MutableMap<String, PhoneCode>
        get() = cache as MutableMap<String, PhoneCode>

    /** The phone code of the SIM's or network's country when supported, else of the US. */
    val defaultPhoneCode: PhoneCode by lazy {
        CountryCodeProvider(this, 0).invoke() as PhoneCode
    }
}
