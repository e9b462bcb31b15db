/*
 * Bridges remote config events to a RemoteConfigSubscriber. A true value pushes ConfigUpdated to
 * its listeners, and any mapped value is replaced by a snapshot of all current config values,
 * wrapped as a lookup.
 */
package app.config

import app.wallet.handlers.CallbackAction
import app.core3.DelegateHandler
import app.functional.ValueConsumer
import app.functional.ValueMapper
import app.payment4.TypedHolder
import events.ConfigUpdated
import java.util.HashMap
import remote.RemoteConfigClient

class ConfigStateMapper(
        val owner: RemoteConfigSubscriber
) : ValueConsumer<Any?>, ValueMapper<Any?, Any?> {
    override fun accept(value: Any?) {
        if (value as Boolean) {
            owner.listeners.onNext(ConfigUpdated)
        }
    }

    override fun apply(value: Any?): ContextHolder {
        val map = (((owner.handler.primary as DelegateHandler).delegate as TypedHolder).target as RemoteConfigClient).getAll()
        // Copying into a new HashMap means later config changes do not alter the returned holder.
        val entries = HashMap(map.mapValues { entry ->
            entry.value.asValue()
        })
        val action = CallbackAction(entries)
        val dispatcher = CallbackDispatcher(action)
        return ContextHolder(dispatcher)
    }
}
