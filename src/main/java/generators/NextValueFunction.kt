package generators

/** Gives a generated sequence's next value on each call; null ends the sequence. */
fun interface NextValueFunction {
    fun nextValue(): Any?
}
