package app.checks

/** Argument checks and default functions of the stream operators. */
object RxChecks {
    /** The function that returns its argument unchanged. */
    @JvmField
    val defaultFunction: Vh.i_2 = Vh.i_2 { value -> value }

    /** Returns [value], or throws when it isn't positive, naming the argument. */
    @JvmStatic
    fun checkPositive(value: Int, name: String): Int {
        require(value > 0) { "$name > 0 required but it was $value" }
        return value
    }
}
