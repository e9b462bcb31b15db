package state

/** The state before anything was loaded. */
object InitialUiState : UiState()
