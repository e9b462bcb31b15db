package selection

/** The value and its detail changed together. */
class BothChanged(@JvmField val value: Any?, @JvmField val detail: Any?) : SelectionEvent()
