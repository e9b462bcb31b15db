package qg

import android.content.Context
import theme.ThemeProvider

/** Colours of the app's theme that views take at creation. */
class ThemeColors {
    companion object {
        /** The theme's text colour for the context. */
        fun resolveColor(context: Context): Int = ThemeProvider.of(context).textColor
    }
}
