package sessionclient

import android.os.Message
import android.os.Messenger
import java.util.concurrent.LinkedBlockingDeque

/**
 * Sends app lifecycle messages to the sessions service through service; while there is no
 * connection they wait in a queue (at most MAX_QUEUED, the oldest dropped first).
 */
class LifecycleClient {
    @JvmField
    var service: Messenger? = null

    private val queued = LinkedBlockingDeque<Message>(MAX_QUEUED)

    fun queueMessage(message: Message) {
        while (!queued.offer(message)) {
            queued.pollFirst()
        }
    }

    /** The queued messages, oldest first; the queue is emptied. */
    fun drainQueue(): List<Message> {
        val drained = ArrayList<Message>()
        queued.drainTo(drained)
        return drained
    }

    companion object {
        const val MAX_QUEUED = 20

        /** The message of kind what posted last in messages, or null when there is none. */
        @JvmStatic
        fun latestMessage(client: LifecycleClient, messages: List<Message>, what: Int): Message? =
            messages.filter { it.what == what }.maxByOrNull { it.`when` }
    }
}
