package flows

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A read-only view of a mutable state: readers collect it and read its value, only the owner that
 * keeps the mutable state writes it.
 */
class ReadOnlyState<T>(private val state: MutableStateFlow<T>) : StateFlow<T> by state
