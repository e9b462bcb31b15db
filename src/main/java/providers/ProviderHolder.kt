package providers

import app.disposables.Cancellable
import app.messages.EntityId
import app.rx.Single2
import app.rx.SingleObserver
import functions.MapFunction

/**
 * Looks up what is known about an entity (by lookup, null when nothing is): observe gives a lazy
 * lookup that is run again for every subscriber.
 */
class ProviderHolder(private val lookup: (EntityId) -> Any?) {

    fun observe(entityId: EntityId): Lookup = Lookup { lookup(entityId) }

    /** A value looked up when subscribed to; it may be missing. */
    class Lookup(private val supplier: () -> Any?) {
        /** The looked-up value mapped by mapper; a missing value stays missing. */
        fun map(mapper: MapFunction): Lookup = Lookup { supplier()?.let { mapper.apply(it) } }

        /** A Single of the looked-up value, or of fallback when it is missing. */
        fun orDefault(fallback: Any): Single2<Any?> = object : Single2<Any?>() {
            override fun subscribeActual(observer: SingleObserver) {
                var cancelled = false
                observer.onSubscribe(object : Cancellable {
                    override fun cancel() {
                        cancelled = true
                    }

                    override fun isCancelled(): Boolean = cancelled
                })
                val value = try {
                    supplier() ?: fallback
                } catch (e: Throwable) {
                    if (!cancelled) observer.onError(e)
                    return
                }
                if (!cancelled) observer.onSuccess(value)
            }
        }
    }
}
