package app.locale2

import json.JsonObject
import library.throttle.LibraryThrottleConfig

/** Reads one library's throttle window from its entry of the throttle config. */
object ThrottleConfigParser {
    /**
     * The window an entry gives, or null when the entry is not an object or has neither bound
     * (the caller then skips that library).
     */
    @JvmStatic
    fun parseConfig(value: Any?): LibraryThrottleConfig? =
        LocalizedStrings2.parseEnableWindow(value as? JsonObject)
}
