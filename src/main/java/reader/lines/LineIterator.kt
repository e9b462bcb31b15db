/*
 * Reads a BufferedReader held by an IteratorSource one line at a time, caching one read-ahead line
 * so hasNext can be called repeatedly before next.
 */
package reader.lines

import java.io.BufferedReader

internal class LineIterator(
    private val source: IteratorSource
) : Iterator<String> {
    private var nextLine: String? = null
    private var exhausted = false

    override fun hasNext(): Boolean {
        // After readLine returns null, exhausted stops any further reads from the reader.
        if (nextLine == null && !exhausted) {
            nextLine = (source.source as BufferedReader).readLine()
            exhausted = nextLine == null
        }
        return nextLine != null
    }

    override fun next(): String {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val line = nextLine!!
        // Clearing the cached line makes the following hasNext read a new one.
        nextLine = null
        return line
    }
}
