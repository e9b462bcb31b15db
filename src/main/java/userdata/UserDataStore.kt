package userdata

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONObject
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The hashed user data (email, phone, gender ...) sent with analytics events: kept in memory and
 * in the app's preferences, loaded once before first use.
 */
class UserDataStore private constructor() {

    @Volatile
    var context: Context? = null

    /** Keeps [appContext] for the preferences and loads what was stored before. */
    fun init(appContext: Context) {
        context = appContext.applicationContext ?: appContext
        initAndWait()
    }

    /** Loads the stored hashes into [hashedUserData] once; later calls return at once. */
    @Synchronized
    fun initAndWait() {
        if (initialized.get()) return
        val prefs = preferences()
        if (prefs != null) {
            val stored = prefs.getString(INTERNAL_USER_DATA_KEY, "") ?: ""
            if (stored.isNotEmpty()) {
                val json = JSONObject(stored)
                for (key in json.keys()) {
                    hashedUserData[key] = json.getString(key)
                }
            }
        }
        initialized.set(true)
    }

    fun preferences(): SharedPreferences? =
        context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * The value in the form that is hashed: e-mails and other text lower-cased, phone numbers
     * digits only, gender as its first letter ("m" or "f"; empty otherwise).
     */
    fun normalize(key: String, value: String): String {
        val lower = value.trim().lowercase(Locale.ROOT)
        return when (key) {
            PHONE -> lower.filter { it.isDigit() }
            GENDER -> {
                val first = if (lower.isNotEmpty()) lower.substring(0, 1) else ""
                if (first == "m" || first == "f") first else ""
            }
            else -> lower
        }
    }

    companion object {
        const val PREFS_NAME = "app.analytics.UserDataStore"
        const val INTERNAL_USER_DATA_KEY = "internalHashedUserData"
        const val EMAIL = "em"
        const val PHONE = "ph"
        const val GENDER = "ge"

        @JvmField val hashedUserData = ConcurrentHashMap<String, String>()
        @JvmField val instance = UserDataStore()
        @JvmField val initialized = AtomicBoolean(false)
    }
}
