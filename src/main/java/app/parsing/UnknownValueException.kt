package app.parsing

/** A config value the app has no meaning for, in the named field. */
class UnknownValueException(
    @JvmField val field: String,
    @JvmField val value: String?,
) : IllegalArgumentException("Unknown value '$value' for field '$field'")
