package app.phone2



import android.telephony.TelephonyManager

import java.util.ArrayList

class CountryCodeProvider(
    private val owner: PhoneDialer,
    private val kind: Int
) : Function0<Any> {

    /**
     * Kind 0 returns one PhoneCode. Any other kind returns all supported regions, in owner order.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val telMgr = owner.context.getSystemService("phone") as TelephonyManager
                val countryCodes = owner.supportedRegions
                // TelephonyManager gives lowercase ISO codes, so "de" is matched as "DE".
                val simCountryCode = telMgr.simCountryIso?.uppercase()
                // Use simCountryCode from SIM card only if it's supported
                val countryCode = if (simCountryCode != null && countryCodes.contains(simCountryCode)) {
                    simCountryCode
                } else {
                    // If sim code not supported and network code supported then prefer network
                    val networkCountry = telMgr.networkCountryIso?.uppercase()
                    if (networkCountry != null && countryCodes.contains(networkCountry)) {
                        networkCountry
                    } else {
                        // Neither code is supported - use default code
                        "US"
                    }
                }
                // The "US" fallback is not checked against supportedRegions.
                return PhoneCode(countryCode)
            }
        }

        return ArrayList(owner.supportedRegions
                .map { PhoneCode(it) })
    }
}
