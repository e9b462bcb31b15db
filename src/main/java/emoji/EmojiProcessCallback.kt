// Told of each emoji found while a text is processed; gives the result of the whole pass.
package emoji

interface EmojiProcessCallback {
    /** Handles the emoji in [start, end) of the text; false stops the processing. */
    fun handleEmoji(text: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean

    /** What the processing produced. */
    fun getResult(): Any?
}
