package settings

import org.json.JSONException
import org.json.JSONObject

/**
 * Reads the settings JSON of one settings version into SettingsV2; timeSource is what the caller
 * tells the time by, from which the settings' expiry is counted.
 */
interface SettingsTransform {
    @Throws(JSONException::class)
    fun parse(timeSource: Any?, json: JSONObject): SettingsV2
}
