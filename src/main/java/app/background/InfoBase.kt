package app.background

import util.Entry

/** What is gathered about the device in the background: the ring of its last SLOTS readings. */
class InfoBase {
    @JvmField
    val buffer = Buffer()

    /** A ring of SLOTS entries; index is the slot written next, so the oldest entry is overwritten. */
    class Buffer {
        @JvmField
        val slots: Array<Entry?> = arrayOfNulls(SLOTS)

        @JvmField
        var index: Int = 0

        /** The entries in the order they were written, oldest first. */
        fun entries(): List<Entry> = (slots.indices).mapNotNull { slots[(index + it) % SLOTS] }
    }

    companion object {
        const val SLOTS = 20
    }
}
