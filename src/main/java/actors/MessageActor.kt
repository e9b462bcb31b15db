package actors

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

/**
 * Hands the messages offered to it to consumer one at a time, in order, in scope. pendingCount
 * counts the messages not yet consumed; the first of a run starts the consuming coroutine, which
 * runs until the count drops to zero.
 */
class MessageActor(
    @JvmField val scope: CoroutineScope,
    @JvmField val consumer: suspend (Any?) -> Unit
) {
    @JvmField
    val queue: Channel<Any?> = Channel(Channel.UNLIMITED)

    @JvmField
    val pendingCount = AtomicInteger(0)

    fun offer(message: Any?) {
        check(queue.trySend(message).isSuccess) { "MessageActor queue is closed" }
        if (pendingCount.getAndIncrement() == 0) {
            scope.launch {
                do {
                    scope.ensureActive()
                    consumer(queue.receive())
                } while (pendingCount.decrementAndGet() != 0)
            }
        }
    }
}
