/*
 * Wraps one source object as a Sequence and builds an iterator from it on each iterator() call,
 * with kind deciding how source is cast and walked. The secondary constructors set kind 0 for a
 * BufferedReader, 1 for a NextValueFunction and 2 for a block function. Kinds 0 and 1 pass this
 * object to an iterator that reads source itself.
 */
package reader.lines


import android.view.ViewGroup
import blocks.SequenceBlock
import generators.NextValueFunction
import app.iteration.ByteArrayIterator
import java.io.BufferedReader
import kotlin.coroutines.createCoroutine
import sequences.BuilderIterator
import sequences.GeneratedIterator

internal class IteratorSource(
    val source: Any,
    private val kind: Int
) : Sequence<Any?> {
    // kind tells what source holds and how it is walked
    override fun iterator(): Iterator<Any?> = when (kind) {
        0 -> LineIterator(this)
        1 -> GeneratedIterator(this)
        2 -> {
            val block = source as SequenceBlock
            val iterator = BuilderIterator(0)
            // The iterator serves as both receiver and completion, and the coroutine is only
            // created here, not started, so nothing in the block runs yet.
            iterator.continuation = block.createCoroutine(iterator, iterator)
            iterator
        }
        // The same Iterator comes back on every call, so items consumed by one walk are gone for
        // the next.
        3 -> source as Iterator<Any?>
        4 -> ByteArrayIterator(source as ViewGroup, 0)
        5 -> (source as Array<Any?>).iterator()
        6 -> (source as Iterable<Any?>).iterator()
        else -> (source as CharSequence).iterator()
    }

    internal constructor(reader: BufferedReader) : this(reader, 0)

    internal constructor(function: Function2<*, *, *>) : this(function as SequenceBlock, 2)

    internal constructor(getNextValue: NextValueFunction) : this(getNextValue, 1)
}
