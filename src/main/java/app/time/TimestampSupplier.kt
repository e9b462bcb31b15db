package app.time

/** Gives the current time in milliseconds; a session's identifiers are stamped with it. */
fun interface TimestampSupplier {
    operator fun invoke(): Long
}
