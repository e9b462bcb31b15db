package presenters

/**
 * The answer for a pending item: accepted or rejected.
 */
data class ItemEvent(@JvmField val accepted: Boolean)
