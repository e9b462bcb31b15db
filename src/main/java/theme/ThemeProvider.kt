package theme

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.TypedValue
import app.messages.ColorPalette
import app.messages.ThemeConfig

/**
 * The app's colours for a context: the primary and secondary palettes and the text colour of the
 * theme the app applied (its light or dark variant, after the context's night mode), or the
 * context's own theme colours while none is applied.
 */
class ThemeProvider private constructor(context: Context) {

    /** Colours by index; an index the palette doesn't have gives its fallback. */
    class Palette(colors: List<Int>, private val fallback: Int) {
        private val colors: List<Int> = ArrayList(colors)

        fun color(index: Int): Int = if (index in colors.indices) colors[index] else fallback

        fun getColor(index: Int): Int = color(index)

        /** color, under the name the top-up status screen reads its gradient's entries by. */
        fun get(index: Int): Int = color(index)

        fun size(): Int = colors.size
    }

    @JvmField
    val palette: Palette

    val secondaryPalette: Palette

    val textColor: Int

    private val accentColor: Int

    init {
        val night = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES
        val config = current
        val colors: ColorPalette? = if (config == null) null else if (night) config.dark ?: config.light else config.light ?: config.dark
        val defaults = themeColors(context)
        val primary: List<Int> = colors?.primaryColors?.filterNotNull() ?: defaults
        val secondary: List<Int> = colors?.secondaryColors?.filterNotNull() ?: defaults
        palette = Palette(primary, primary.firstOrNull() ?: Color.BLACK)
        secondaryPalette = Palette(secondary, secondary.firstOrNull() ?: Color.BLACK)
        textColor = colors?.contentOnPrimary ?: defaults[TEXT]
        accentColor = if (colors != null) secondaryPalette.color(0) else defaults[ACCENT]
    }

    /** The primary palette. */
    fun palette(): Palette = palette

    /** The same palette, for the Java screens that read it through a getter (CustomerTopUpStatusActivity). */
    fun getPalette(): Palette = palette

    val primaryPalette: Palette
        get() = palette

    val colors: Palette
        get() = palette

    fun accent(): Int = accentColor

    /** Finds the provider for a context: get(context), as Java reads it from instance. */
    object Factory {
        fun get(context: Context): ThemeProvider = ThemeProvider.get(context)
    }

    companion object {
        private const val ACCENT = 2
        private const val TEXT = 6

        @JvmField
        val instance: Factory = Factory

        /** The theme the app applied; null until one is applied. */
        @Volatile
        private var current: ThemeConfig? = null

        /** Applies a theme; providers made after this use its colours. */
        @JvmStatic
        fun setTheme(config: ThemeConfig?) {
            current = config
        }

        @JvmStatic
        fun get(context: Context): ThemeProvider = ThemeProvider(context)

        @JvmStatic
        fun of(context: Context): ThemeProvider = ThemeProvider(context)

        @JvmStatic
        fun from(context: Context): ThemeProvider = ThemeProvider(context)

        /** The context theme's colours, in the palette's order. */
        private fun themeColors(context: Context): List<Int> {
            val attrs = intArrayOf(
                android.R.attr.colorPrimaryDark,
                android.R.attr.colorPrimary,
                android.R.attr.colorAccent,
                android.R.attr.colorControlNormal,
                android.R.attr.colorControlActivated,
                android.R.attr.colorBackground,
                android.R.attr.textColorPrimary
            )
            val value = TypedValue()
            return attrs.map { attr ->
                if (!context.theme.resolveAttribute(attr, value, true)) {
                    Color.BLACK
                } else if (value.resourceId != 0) {
                    context.resources.getColorStateList(value.resourceId, context.theme).defaultColor
                } else {
                    value.data
                }
            }
        }
    }
}
