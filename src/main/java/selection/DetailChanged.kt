package selection

/** Only the detail changed; it clears the error shown for the old one. */
class DetailChanged(@JvmField val detail: Any?) : SelectionEvent()
