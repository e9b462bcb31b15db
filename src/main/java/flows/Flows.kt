package flows

import kotlinx.coroutines.flow.MutableStateFlow

/** Builders of the state flows the app's sources expose. */
object Flows {
    @JvmStatic
    fun <T> mutableState(initial: T): MutableStateFlow<T> = MutableStateFlow(initial)
}
