package ui.colors

import android.content.Context
import android.content.res.ColorStateList

/**
 * A source of the app's text and button colour lists; the companion names the ones screens use:
 * palette and buttonText give ThemeColorStates' lists, textColor and labelText resolve a list for
 * a context.
 */
interface ColorSource {

    /** Resolves one colour list for a context. */
    class Resolver(private val lists: (Context) -> ColorStateList) {
        fun resolve(context: Context): ColorStateList = lists(context)
    }

    companion object {
        @JvmField val palette: ThemeColorStates = ThemeColorStates
        @JvmField val buttonText: ThemeColorStates = ThemeColorStates
        @JvmField val textColor: Resolver = Resolver { ThemeColorStates.textColors(it) }

        /** Labels: the theme's secondary text colour, greyed when disabled. */
        @JvmField val labelText: Resolver = Resolver { context ->
            val theme = ThemeResources.from(context)
            ColorStateList(
                arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
                intArrayOf(theme.neutral.shade(3), theme.neutral.shade(6))
            )
        }
    }
}
