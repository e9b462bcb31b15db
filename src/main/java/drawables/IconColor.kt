package drawables

/**
 * The colour of a route pin icon: PRIMARY for the pickup, SECONDARY for the drop-off. The booking
 * rows name them A (origin) and B (destination).
 */
enum class IconColor {
    PRIMARY,
    SECONDARY;

    companion object {
        @JvmField
        val A: IconColor = PRIMARY

        @JvmField
        val B: IconColor = SECONDARY
    }
}
