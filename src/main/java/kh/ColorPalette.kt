/*
 * Resolves the theme's accent and secondary text colors once, at construction, falling back to
 * library color resources when needed. It then derives a disabled variant of each with Q.b_2.d and
 * the stripe_disabled_color_alpha integer.
 */
package kh

import android.content.Context
import android.graphics.Color
import avas.ride.taxi.maldives.passenger.R

class ColorPalette(context: Context) {

    val accentColor: Int
    val secondaryTextColor: Int
    val accentDisabledColor: Int
    val secondaryDisabledColor: Int

    init {
        val theme = ThemeAttributes(context)

        accentColor = resolveColor(theme.accentColor, R.color.stripe_color_accent, context)

        resolveColor(theme.controlNormalColor, R.color.stripe_color_control_normal, context)

        secondaryTextColor = resolveColor(theme.textColorSecondary, R.color.stripe_color_text_secondary, context)

        accentDisabledColor = Q.b_2.d(accentColor, context.resources.getInteger(R.integer.stripe_disabled_color_alpha))
        secondaryDisabledColor = Q.b_2.d(secondaryTextColor, context.resources.getInteger(R.integer.stripe_disabled_color_alpha))
    }

    companion object {

        // Falls back to the resource color when the theme color is almost transparent
        @JvmStatic
        fun resolveColor(color: Int, colorResId: Int, context: Context) =
            if (Color.alpha(color) < 16)
                /**
                 * Example: a theme color with alpha 10 takes the resource color, while alpha 16
                 * keeps the theme color; an attribute missing from the theme gives data 0, so it
                 * falls back too.
                 */
                context.getColor(colorResId)
            else
                color
    }
}
