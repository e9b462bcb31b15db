// The settings fetched for an app id (the privacy codes, the event rules), kept once fetched.
package app.settings

import org.json.JSONArray
import java.util.concurrent.ConcurrentHashMap

object AppSettingsManager {
    /**
     * One app's fetched settings: the privacy codes it names and the JSON text of its event rules
     * (each null when none were sent).
     */
    class FetchedSettings(@JvmField val privacyCodes: JSONArray?, @JvmField val eventRulesJson: String?)

    private val settings = ConcurrentHashMap<String, FetchedSettings>()

    /** Keeps the settings fetched for an app id. */
    @JvmStatic
    fun store(appId: String, fetched: FetchedSettings) {
        settings[appId] = fetched
    }

    /** The settings kept for the app id; null when none were fetched (forceRefresh drops the kept ones). */
    @JvmStatic
    fun fetchSettings(appId: String?, forceRefresh: Boolean): FetchedSettings? = queryAppSettings(appId, forceRefresh)

    /** The same as fetchSettings (the name the event rules loader calls it by). */
    @JvmStatic
    fun queryAppSettings(appId: String?, forceRefresh: Boolean): FetchedSettings? {
        if (appId == null) return null
        if (forceRefresh) {
            settings.remove(appId)
            return null
        }
        return settings[appId]
    }
}
