package callbacks

import app.config.RemoteConfigSubscriber
import events.ConfigUpdated
import java.util.function.Consumer

/**
 * What a remote config update does, chosen by kind: 4 tells the subscriber's listeners that the
 * config was updated (unless the subscriber is disabled).
 */
class UpdateCallback(val owner: Any?, val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            4 -> {
                val subscriber = owner as RemoteConfigSubscriber
                if (!subscriber.disabled) {
                    subscriber.listeners.onNext(ConfigUpdated)
                }
            }
            else -> throw IllegalStateException("UpdateCallback kind $kind has no work")
        }
    }
}
