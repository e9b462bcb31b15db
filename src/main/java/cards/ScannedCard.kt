package cards

import java.io.Serializable

/** A card read by the card scanner: its number (PAN), as the scan result hands it back. */
data class ScannedCard(val pan: String) : Serializable
