package state

/** Loading failed with [error]. */
class ErrorUiState(val error: Throwable) : UiState()
