// A country's flag as an image source: the flag's emoji text (from RegionCache), which readText gives back.
package app.phone2

import app.contracts.TextReader

class FlagIcon(@JvmField val emoji: String) : TextReader {
    override fun readText(): String = emoji

    /** Nothing to give back: the emoji is plain text. */
    override fun release() {
    }

    override fun equals(other: Any?): Boolean = other is FlagIcon && other.emoji == emoji

    override fun hashCode(): Int = emoji.hashCode()

    override fun toString(): String = "FlagIcon($emoji)"
}
