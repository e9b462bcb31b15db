package factory

/**
 * The app component's default factory; [kind] names the objects it makes (0 when not given). As
 * the app component's b, it is also the settings the processor is built with.
 */
class DefaultFactory @JvmOverloads constructor(@JvmField val kind: Int = 0) : app.config.ProcessorConfig {
    companion object {
        /** The one default factory the payment component scopes (kind 0). */
        @JvmField
        val INSTANCE = DefaultFactory()
    }
}
