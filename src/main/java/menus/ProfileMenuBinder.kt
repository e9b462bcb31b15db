package menus

import app.icons.IconResourceMapper

/**
 * Binds profile menu rows: icons come from the icon mapper, some titles from the screen's strings.
 */
class ProfileMenuBinder(
    @JvmField val icons: IconResourceMapper,
    @JvmField val uiContext: UiContext,
) {
    /** The screen's texts the menu reads. */
    interface UiStrings {
        fun myDocuments(): String
    }

    /** What the menu needs from the screen. */
    interface UiContext {
        fun strings(): UiStrings
    }
}
