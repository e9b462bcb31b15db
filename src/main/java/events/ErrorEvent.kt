package events

import states.FailureState

/** One-shot screen event that asks the screen to show a failure. */
data class ErrorEvent(val state: FailureState)
