/*
 * Pairs display text with a timestamp; toString returns only the text.
 */
package app.model.api

data class TimedLabel(
    val value: String,
    val timestamp: Long
){
    override fun toString(): String {
        return value
    }
}
