package app.phone2

import app.imagepicker.RegionCache

/**
 * Wraps a region code; the calling code, flag and display name are all looked up from it on
 * demand.
 */
open class PhoneCode(
    @JvmField val region: String,
) {

    /** The region code (region), under the name the card form's region view reads it by. */
    @JvmField val regionCode: String = region

    val flag = FlagIcon(RegionCache.getFlag(region))

    /** The calling code and the flag, as the wallet screens' phone forms show the region (ScreenBinder 2, 3, 8). */
    @JvmField val dialCode: String = getCallingCode()
    fun flag(): FlagIcon = flag

    /** The region (region), under the name the sign-in and phone code picker screens read it by. */
    @JvmField
    val code: String = region

    /** The flag (flag), under the name the profile screen shows it by (StateStore). */
    @JvmField
    val icon: FlagIcon = flag

    /** The text the profile screen's region button shows: the calling code, as "+49". */
    fun label(): String = getCallingCode()

    fun getCountryCode(): Int {
        return PhoneNumberUtils.instance().getCountryCodeForRegion(region)
    }

    fun getCallingCode(): String {
        // Prefixes the numeric country code with a plus, so a country code of 49 gives "+49".
        return "+${getCountryCode()}"
    }

    fun getDisplayName2(): String {
        return RegionCache.getDisplayName(region)
    }

    override fun toString(): String {
        return "AndroidPhoneCode(region='$region')"
    }
}
