package events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Holds a screen's one-shot events (MessageEvent, ErrorEvent, ...): they are emitted into events
 * and the screen collects them.
 */
open class EventViewModel {
    @JvmField
    val events: MutableSharedFlow<Any> = MutableSharedFlow(extraBufferCapacity = 16)

    val eventFlow: SharedFlow<Any> get() = events
}
