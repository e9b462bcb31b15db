package lists

import flows.ReadOnlyState

/** Answers list requests and tells through its status flow whether it is busy. */
interface ListSource {
    fun statusFlow(): ReadOnlyState<*>

    suspend fun fetch(request: ListRequest): List<*>?
}
