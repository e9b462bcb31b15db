package controllers

import kotlinx.coroutines.channels.ProducerScope

/** Sends what each tracked state means for its controller's constraint into the producer. */
class ConstraintListener(
    @JvmField val controller: ConstraintController,
    @JvmField val producer: ProducerScope<Any?>
) {
    fun onChanged(state: Any?) {
        producer.trySend(controller.stateFor(state))
    }
}
