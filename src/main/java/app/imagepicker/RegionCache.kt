package app.imagepicker

import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Flag and display name of a region (an ISO 3166 two-letter code such as "MV"), each worked out
 * once per region and kept.
 */
object RegionCache {
    private val flags = ConcurrentHashMap<String, String>()
    private val names = ConcurrentHashMap<String, String>()

    /**
     * The region's flag as its emoji (two regional indicator symbols, one per letter); codes
     * that are not two letters give an empty text.
     */
    @JvmStatic
    fun getFlag(region: String): String = flags.getOrPut(region) {
        val code = region.uppercase(Locale.ROOT)
        if (code.length != 2 || !code.all { it in 'A'..'Z' }) {
            ""
        } else {
            val builder = StringBuilder(4)
            for (letter in code) {
                builder.appendCodePoint(0x1F1E6 + (letter - 'A'))
            }
            builder.toString()
        }
    }

    /** The region's name in the device language, for example "Maldives". */
    @JvmStatic
    fun getDisplayName(region: String): String = names.getOrPut(region) {
        Locale("", region).displayCountry
    }
}
