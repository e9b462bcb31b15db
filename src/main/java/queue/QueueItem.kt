package queue

/** An item waiting in a bounded queue. */
interface QueueItem
