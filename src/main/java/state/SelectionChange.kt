package state

/** A change of the selected position; kind 0 is a plain select, a null position clears it. */
data class SelectionChange(@JvmField val kind: Int, @JvmField val position: Int?)
