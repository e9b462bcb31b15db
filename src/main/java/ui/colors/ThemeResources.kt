package ui.colors

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import avas.ride.taxi.maldives.passenger.R

/**
 * The app's colour theme for a context: tonal palettes (ten shades each, 0 lightest, 5 the base
 * colour, 9 darkest) of its brand, secondary, neutral, positive, negative and warning colours,
 * read from the colour resources. Screens of several versions read the same palettes under
 * different names; the companion's sources hand out the theme of a context.
 */
class ThemeResources(context: Context) {

    /** Ten shades of one colour: 0 lightest, 5 the colour itself, 9 darkest. */
    class Palette(base: Int) {
        private val shades = IntArray(10) { i ->
            when {
                i < 5 -> blend(base, Color.WHITE, (5 - i) * 0.18f)
                i == 5 -> base
                else -> blend(base, Color.BLACK, (i - 5) * 0.16f)
            }
        }

        /** The colour itself. */
        @JvmField val main: Int = base
        @JvmField val color: Int = base
        @JvmField val backgroundColor: Int = shades[1]
        @JvmField val positiveItemTextColor: Int = base

        fun colorAt(index: Int): Int = shades[index]
        fun getValueAt(index: Int): Int = shades[index]
        fun shade(index: Int): Int = shades[index]
        fun color(index: Int): Int = shades[index]

        /** The colour itself (main), as the screens tint their toolbars with it. */
        fun primary(): Int = main

        /** The shades darkest first. */
        fun reversed(): Palette = Palette(main).also { it.shades.reverse() }

        private companion object {
            fun blend(from: Int, to: Int, amount: Float): Int {
                fun mix(a: Int, b: Int) = (a + (b - a) * amount).toInt()
                return Color.argb(Color.alpha(from), mix(Color.red(from), Color.red(to)),
                    mix(Color.green(from), Color.green(to)), mix(Color.blue(from), Color.blue(to)))
            }
        }
    }

    /** A theme colour read as a state-list value. */
    class Attributes(@JvmField val attr: Int)

    /** Hands out the theme of a context. */
    class Source {
        fun resolve(context: Context): ThemeResources = ThemeResources(context)
        fun forContext(context: Context): ThemeResources = ThemeResources(context)
        fun getInstance(context: Context): ThemeResources = ThemeResources(context)
    }

    /** Whether the context shows the night theme. */
    @JvmField val night: Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    private val primary = Palette(context.getColor(R.color.menu_text_color_blue))
    private val secondaryColors = Palette(context.getColor(R.color.g_magicGreen))
    private val neutralColors = Palette(context.getColor(R.color.technical_3))
    private val positive = Palette(context.getColor(R.color.accent_positive))
    private val negative = Palette(context.getColor(R.color.accent_negative))
    private val warning = Palette(context.getColor(R.color.priceWarningColor))
    private val accentColors = Palette(context.getColor(R.color.stripe_color_accent))
    private val textColor = context.getColor(R.color.technical_1)
    private val surfaceColor = context.getColor(R.color.white)

    /** The brand palette. */
    @JvmField val palette: Palette = primary
    @JvmField val neutral: Palette = neutralColors
    @JvmField val neutralPalette: Palette = neutralColors
    @JvmField val accent: Palette = accentColors
    @JvmField val error: Palette = negative
    @JvmField val alert: Palette = warning
    @JvmField val highlight: Palette = primary
    @JvmField val normal: Palette = Palette(textColor)
    @JvmField val extendedPalette: Palette = warning
    @JvmField val background: Palette = neutralColors
    @JvmField val labelColors: Palette = primary
    @JvmField val darkColors: Palette = neutralColors.reversed()
    @JvmField val darkShades: Palette = neutralColors.reversed()
    @JvmField val attributes: Attributes = Attributes(primary.main)

    fun palette(): Palette = primary
    fun colors(): Palette = primary
    fun primaryPalette(): Palette = primary
    fun secondaryPalette(): Palette = secondaryColors
    fun secondary(): Palette = secondaryColors
    fun alternate(): Palette = secondaryColors
    fun altPalette(): Palette = secondaryColors
    fun tinted(): Palette = accentColors
    fun accentPalette(): Palette = accentColors
    fun neutralShades(): Palette = neutralColors
    fun lightShades(): Palette = neutralColors
    fun lightColors(): Palette = neutralColors
    fun positivePalette(): Palette = positive
    fun negativePalette(): Palette = negative

    fun primaryColor(): Int = primary.main
    fun secondaryColor(): Int = secondaryColors.main
    fun onPrimaryColor(): Int = surfaceColor
    fun positiveAccent(): Int = positive.main
    fun negativeAccent(): Int = negative.main
    fun baseColor(): Int = if (night) surfaceColor else textColor
    fun defaultColor(): Int = if (night) surfaceColor else textColor
    fun lightColor(): Int = surfaceColor
    fun highlight(): Int = primary.main
    fun fallback(): Int = neutralColors.main

    /** The same palette as colors(), read as a property. */
    @JvmField val colors: Palette = primary

    companion object {
        @JvmField val settings = Source()
        val provider: Source get() = settings
        val factory: Source get() = settings
        val legacySettings: Source get() = settings
        val instance: Source get() = settings
        val holder: Source get() = settings
        val palette: Source get() = settings
        val palettes: Source get() = settings

        @JvmStatic fun from(context: Context): ThemeResources = ThemeResources(context)
        @JvmStatic fun of(context: Context): ThemeResources = ThemeResources(context)
    }

    /** The brand palette, under the name the map's point styles read it by. */
    fun defaultPalette(): Palette = primary
}
