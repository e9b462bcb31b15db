/*
 * Pairs display text with a position; toString returns only the text.
 */
package app.model.api

data class IndexedLabel(
    val value: String,
    val position: Int
){
    override fun toString(): String {
        return value
    }
}
