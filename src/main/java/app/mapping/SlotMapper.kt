package app.mapping

/**
 * Maps items to a fixed number of slots.
 */
class SlotMapper(val slots: Int)
