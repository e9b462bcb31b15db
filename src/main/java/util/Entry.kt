package util

/**
 * One slot of the readings ring buffer: a measurement (a reading and its value) with the items
 * seen at that moment.
 */
class Entry(
    @JvmField val measurement: Any?,
    @JvmField val items: List<*>?,
)
