/*
 * Holds event rules parsed from the app settings' JSON and uses them to drop deprecated events
 * from a persisted list. loadEventConfigs rebuilds both shared collections: names flagged
 * is_deprecated_event go into deprecatedEventNames, and every other event becomes a
 * DeprecatedEventConfig carrying its deprecated_param list. filterDeprecatedEvents reads only
 * deprecatedEventNames, and only while filterDeprecated is true, so the rules must be loaded and
 * the flag set before it removes anything. Both methods return early when ReflectionGuard flags
 * this object, and they hand thrown errors to it.
 */
package app.events5

import appcontext.AppContextHolder
import app.events4.AppEvent
import app.settings.AppSettingsManager
import app.settings.JsonArrayUtils
import guard.ReflectionGuard
import org.json.JSONObject

object EventConfigManager {
    /**
     * Nothing in this object sets this flag, so filtering stays off until outside code turns it
     * on.
     */
    @JvmField
    var filterDeprecated = false

    @JvmField
    val eventConfigs = ArrayList<DeprecatedEventConfig>()

    //all deprecatedEvent name
    @JvmField
    val deprecatedEventNames = HashSet<String>()

    @JvmStatic
    fun filterDeprecatedEvents(persistedEvents: ArrayList<AppEvent>) {
        if (ReflectionGuard.isObjectCrashing(EventConfigManager::class.java)) {
            return
        }
        try {
            if (filterDeprecated) {
                // Removing through the iterator edits the list in place without a concurrent
                // modification error; with names {a}, the list [a, b, a] becomes [b].
                val iterator: MutableIterator<AppEvent> = persistedEvents.iterator()
                while (iterator.hasNext()) {
                    val event = iterator.next()
                    if (deprecatedEventNames.contains(event.name)) {
                        iterator.remove()
                    }
                }
            }
        } catch (e: Throwable) {
            ReflectionGuard.handleThrowable(e, EventConfigManager::class.java)
        }
    }



    @Synchronized
    fun loadEventConfigs(){
        if (ReflectionGuard.isObjectCrashing(this)) {
            return
        }
        try {
            val settings =
                AppSettingsManager.queryAppSettings(AppContextHolder.getApplicationId(), false)
                    ?: return

            val configDataStr = settings.eventRulesJson
            // Absent settings or an empty rules string leave the previously loaded collections
            // untouched.
            if (configDataStr.isNullOrEmpty()) {
                return
            }

            val json = JSONObject(configDataStr)
            eventConfigs.clear()
            deprecatedEventNames.clear()
            val eventNames = json.keys()
            while (eventNames.hasNext()) {
                val eventName = eventNames.next()
                val eventParams = json.getJSONObject(eventName)
                if (eventParams != null) {
                    // A missing flag reads as false, so such an event is kept as a parameter
                    // config.
                    val isDeprecatedEvent = eventParams.optBoolean("is_deprecated_event")
                    if (isDeprecatedEvent) {
                        deprecatedEventNames.add(eventName)
                    } else {
                        // For deprecated parameters
                        val deprecatedParams = eventParams.optJSONArray("deprecated_param")
                        val jsonParamsKeys = ArrayList<String>()
                        val deprecatedEventConfig = DeprecatedEventConfig()
                        deprecatedEventConfig.eventName = eventName
                        deprecatedEventConfig.deprecateParams = jsonParamsKeys

                        if (deprecatedParams != null) {
                            deprecatedEventConfig.deprecateParams = JsonArrayUtils.jsonArrayToList(deprecatedParams)
                        }
                        eventConfigs.add(deprecatedEventConfig)
                    }
                }
            }


        } catch (e: Exception) {
        } catch (e: Throwable) {
            ReflectionGuard.handleThrowable(e, this)
        }
    }

}
