package app.async

import java.util.function.Consumer

/**
 * A diff being worked out; its result goes to the consumer given to deliverTo, at once when it is
 * already there. Both sides run on the main thread.
 */
class PendingDiff {
    private var result: ListDiff? = null
    private var consumer: Consumer<Any?>? = null

    fun deliverTo(consumer: Consumer<Any?>) {
        val done = result
        if (done != null) {
            consumer.accept(done)
        } else {
            this.consumer = consumer
        }
    }

    internal fun complete(result: ListDiff) {
        val waiting = consumer
        if (waiting != null) {
            consumer = null
            waiting.accept(result)
        } else {
            this.result = result
        }
    }
}
