package selection

/** Another option was picked. */
class OptionChanged(@JvmField val option: Any?) : SelectionEvent()
