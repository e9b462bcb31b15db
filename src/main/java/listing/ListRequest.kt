package listing

/** A request for a list: the query the list is looked up by; with a null query nothing is fetched. */
data class ListRequest(@JvmField val query: String?)
