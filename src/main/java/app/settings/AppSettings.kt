package app.settings

/**
 * Settings the app reads at start: whether codeless event setup is on, and the brand's primary
 * and secondary colours (ARGB).
 */
class AppSettings(
    @JvmField val codelessEnabled: Boolean,
    private val primary: Int,
    private val secondary: Int,
) {
    fun primaryColor(): Int = primary

    fun secondaryColor(): Int = secondary
}
