package app.device.detection

import android.content.SharedPreferences
import android.os.SystemClock
import kotlin.math.abs

/**
 * A custom implementation of [SharedPreferences] that scopes its data to the current device boot session.
 *
 * This class acts as a decorator around the underlying data store. It ensures that any
 * data stored in the past is cleared if the device has been rebooted since the boot time
 * was last recorded.
 *
 * @param delegate The underlying [SharedPreferences] instance to which all operations are delegated.
 */
class BootTimePreferences(val delegate: SharedPreferences) : SharedPreferences {

    /**
     * A stored boot time is wiped along with all other entries whenever the computed boot moment
     * differs from the stored one, so values here live only for one boot session.
     */
    init {
        val key = "LAST_SYSTEM_TURN_ON_TIME_KEY"
        val lastTurnOn = delegate.getLong(key, Long.MIN_VALUE)
        // Wall clock minus time since boot gives the boot moment; e.g. 1,000,000 ms now with
        // 400,000 ms uptime yields 600,000.
        val currentTurnOn = (System.currentTimeMillis() - SystemClock.elapsedRealtime())
        // Allow a 5-second tolerance between the stored and the current boot time
        val hasRestarted = (abs(currentTurnOn - lastTurnOn) > 5000)
        // Long.MIN_VALUE marks a first run with no stored boot time, so the store is initialised
        // then too.
        if (lastTurnOn < 0 || hasRestarted) {
            // commit() is synchronous, so the cleared state is persisted before any read through
            // this wrapper.
            delegate.edit().clear().putLong(key, currentTurnOn).commit()
        }
    }

    // --- SharedPreferences Delegated Methods ---

    override fun contains(key: String?): Boolean {
        return delegate.contains(key)
    }

    /**
     * Writes go straight to the delegate, so entries written later are kept until the next
     * detected reboot.
     */
    override fun edit(): SharedPreferences.Editor {
        return delegate.edit()
    }

    override fun getAll(): MutableMap<String, *> {
        return delegate.all
    }

    override fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return delegate.getBoolean(key, defValue)
    }

    override fun getFloat(key: String?, defValue: Float): Float {
        return delegate.getFloat(key, defValue)
    }

    override fun getInt(key: String?, defValue: Int): Int {
        return delegate.getInt(key, defValue)
    }

    override fun getLong(key: String?, defValue: Long): Long {
        return delegate.getLong(key, defValue)
    }

    override fun getString(key: String?, defValue: String?): String? {
        return delegate.getString(key, defValue)
    }

    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? {
        return delegate.getStringSet(key, defValues)
    }

    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        delegate.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {
        delegate.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
