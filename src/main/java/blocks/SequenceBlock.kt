package blocks

import sequences.BuilderIterator

/** The body of a sequence builder: runs on the builder's iterator and yields the sequence's values through it. */
interface SequenceBlock : suspend (BuilderIterator) -> Unit
