/*
 * Plays four roles around one event name. It packs config data into a ConfigBundle and does
 * best-effort error reporting. It also tests whether an event source triggers on that name, and it
 * launches a permission request and returns the matching observable. The only shared state is
 * `eventName`, so one instance serves one name in all four roles. The launch path needs the
 * request-permission contract already registered in the host's subscriptions, or it throws.
 */
package app.config2

import androidx.activity.result.ActivityResultLauncher
import app.analytics.Analytics
import reports.ErrorReport
import events.EventSource
import app.functional.BinaryMapper
import app.functional.ValuePredicate
import app.logging.Logger
import app.mapping.ResultMapper
import app.phone2.PermissionContracts
import reporting.Reporter
import app.subscriptions.SubscriptionHost
import app.util4.StringUtils
import app.rx.Observable

class PermissionFlow(val eventName: String) : BinaryMapper<List<*>, ByteArray, ConfigBundle>, Reporter,
    ValuePredicate<EventSource>, ResultMapper<SubscriptionHost, Observable<*>> {

    /**
     * A list rejected by StringUtils.hasItems, or an empty byte array, becomes null in the bundle
     * instead of being passed on empty.
     */
    override fun apply(result: List<*>, configData: ByteArray): ConfigBundle {
        val packedShaders = result.takeIf { StringUtils.hasItems(it) }
        val configShader = configData.takeIf { it.isNotEmpty() }
        return ConfigBundle(eventName, packedShaders, configShader)
    }

    /**
     * Only early reports are sent, and only when both detail and extra are present; any exception
     * is swallowed.
     */
    override fun report(isEarly: Boolean) {
        val eventNameVal = eventName
        if (isEarly) {
            try {
                val info = ErrorReport(eventNameVal)
                if (info.detail != null && info.extra != null) {
                    Analytics.record(info.tag, info.toString())
                }
            } catch (e: Exception) {
                // reporting is best-effort, failures are ignored
            }
        }
    }

    override fun test(source: EventSource): Boolean {
        // "ON_FOREGROUND" returns true at once if the source flags foreground triggering;
        // otherwise it still falls through to the trigger scan like any other name.
        when (eventName) {
            "ON_FOREGROUND" -> { if (source.triggersOnForeground()) return true }
        }
        for (trigger in source.triggers()) {
            // A trigger matches if either its type's string form or its event key equals the name.
            if (trigger.type().toString() == eventName || trigger.event().key() == eventName) {
                Logger.debug("The event ${eventName} is contained in the list of triggers")
                return true
            }
        }
        return false
    }

    /**
     * The registered pair holds the observable as first and the launcher as second. The event name
     * is the input passed to the launcher.
     */
    override fun apply(subscriptionHost: SubscriptionHost): Observable<*> {
        val host = subscriptionHost.subscriptions
        val contract = PermissionContracts.requestPermissionContract
        val existingPair = host[contract]
        val requester: ActivityResultLauncher<String> = if (existingPair != null) {
            @Suppress("UNCHECKED_CAST")
            existingPair.second as ActivityResultLauncher<String>
        } else {
            throw RuntimeException("ActivityResultContract was not registered to the current contracts")
        }

        // The launch comes before the observable is read, and the pair is looked up again
        // afterwards, so a missing registration throws on either lookup.
        requester.launch(this.eventName)
        val pair = host[contract]
        return if (pair != null) {
            pair.first as Observable<*>
        } else {
            throw RuntimeException("ActivityResultContract was not registered to the current contracts")
        }
    }
}
