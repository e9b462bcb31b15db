package state

/** A state a screen shows. */
open class UiState
