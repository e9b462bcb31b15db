package cardscan

/**
 * What the card-number model read from one frame: the number, or null when none was valid.
 */
data class ListHolderInitializer(@JvmField val pan: String?)
