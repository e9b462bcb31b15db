package constructors

/** Makes a new, empty instance of the type it was built for (for a JSON reader to fill in). */
interface ObjectConstructor {
    fun constructValue(): Any?
}
