package lists

/** Asks a list source for the list stored under a key; a null key asks for nothing. */
data class ListRequest(@JvmField val key: Any?)
