package channels

import kotlinx.coroutines.channels.ProducerScope

/**
 * The scope a producer coroutine runs its block in: a coroutine scope whose channel takes what it
 * sends.
 */
interface ProducerCoroutineScope<E> : ProducerScope<E>
