/*
 * Keeps the night-mode choice in the key-value store under NIGHT_MODE_STATE_KEY and tells the
 * theme listener whenever it changes. Construction also reapplies any saved theme configuration to
 * the ComboWorker, so creating an instance has that side effect.
 */
package app.core3

import app.events.EventListener2
import app.payment4.ComboWorker
import app.storage.KeyValueStore
import app.util2.ThemeJsonUtils
import app.holders.FormatterCache

class NightModeSettings(
    @JvmField val themeHolder: ComboWorker,
    val preferences: KeyValueStore
) : ThemeSettings {

    val nightMode: app.core3.LocationSetting
        get() {
            val state = preferences.getString("NIGHT_MODE_STATE_KEY")
            // Any unknown or absent stored value reads as OFF, the same as an explicit off state.
            return when (state) {
                "NIGHT_MODE_STATE_ON" -> app.core3.LocationSetting.ON
                "NIGHT_MODE_STATE_OFF" -> app.core3.LocationSetting.OFF
                "NIGHT_MODE_STATE_DEVICE_SPECIFIC" -> app.core3.LocationSetting.DEVICE_SPECIFIC
                else -> app.core3.LocationSetting.OFF
            }
        }

    /**
     * The listener is notified before the new state is written, so anything it reads from
     * preferences during that call still sees the previous value.
     */
    fun setNightMode(nightMode: app.core3.LocationSetting) {
        // Notify the night mode listener
        ((themeHolder.themeListener as FormatterCache).value as EventListener2).onNightModeChanged(nightMode)
        
        // Persist the night mode state
        when (nightMode) {
            app.core3.LocationSetting.ON -> {
                preferences.putString("NIGHT_MODE_STATE_KEY", "NIGHT_MODE_STATE_ON")
            }
            LocationSetting.OFF -> {
                preferences.putString("NIGHT_MODE_STATE_KEY", "NIGHT_MODE_STATE_OFF")
            }
            LocationSetting.DEVICE_SPECIFIC -> {
                preferences.putString("NIGHT_MODE_STATE_KEY", "NIGHT_MODE_STATE_DEVICE_SPECIFIC")
            }
        }
    }

    init {
        // Load and apply saved theme configuration
        val savedTheme = ThemeJsonUtils.parseThemeConfig(preferences.getString("appThemeConfig"))
        // When parseThemeConfig gives null, no theme is applied.
        if (savedTheme != null) {
            themeHolder.applyTheme(savedTheme)
        }
    }

    /** The stored night mode (the same as nightMode), under the name the screen factory reads it by. */
    fun current(): app.core3.LocationSetting = nightMode
}
