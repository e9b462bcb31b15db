package factory

/**
 * The app component's default factory; [kind] names the objects it makes (0 when not given).
 */
class DefaultFactory @JvmOverloads constructor(@JvmField val kind: Int = 0) {
    companion object {
        /** The one default factory the payment component scopes (kind 0). */
        @JvmField
        val INSTANCE = DefaultFactory()
    }
}
