package constraints

/**
 * A work request's constraints are not met (any more); reason is the stop reason code.
 */
data class ConstraintsNotMet(val reason: Int)
