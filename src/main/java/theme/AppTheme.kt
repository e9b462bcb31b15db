package theme

import android.content.Context
import ui.colors.ThemeResources

/** The app's theme as the side menu reads it: the brand palette with the shades its badges use. */
class AppTheme(resources: ThemeResources) {

    @JvmField val palette = Palette(resources.palette)

    /** The brand palette; badges sit on its second-lightest shade. */
    class Palette(source: ThemeResources.Palette) {
        @JvmField val main: Int = source.main
        @JvmField val badgeBackground: Int = source.colorAt(1)
    }

    companion object {
        @JvmStatic
        fun of(context: Context): AppTheme = AppTheme(ThemeResources(context))
    }
}
