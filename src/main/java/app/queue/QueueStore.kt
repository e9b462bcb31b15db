package app.queue

/**
 * Store of the outgoing send queue.
 */
interface QueueStore
