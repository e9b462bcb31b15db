package channels

import kotlinx.coroutines.channels.ProducerScope

/**
 * A running producer coroutine as its scope: the channel it sends to, which tells its close
 * handlers (invokeOnClose) when it is closed.
 */
interface ChannelProducer<E> : ProducerScope<E>
