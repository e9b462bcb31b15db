package sequences

import generators.NextValueFunction
import reader.lines.IteratorSource

/** Walks a generated sequence: asks the source's generator for each value until it gives null. */
internal class GeneratedIterator(private val source: IteratorSource) : Iterator<Any?> {
    private var nextItem: Any? = null
    // -1 not computed yet, 0 ended, 1 a value is waiting
    private var state = -1

    private fun compute() {
        nextItem = (source.source as NextValueFunction).nextValue()
        state = if (nextItem == null) 0 else 1
    }

    override fun hasNext(): Boolean {
        if (state == -1) compute()
        return state == 1
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val item = nextItem
        nextItem = null
        state = -1
        return item
    }
}
