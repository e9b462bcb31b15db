package app.sidemenu.items

/**
 * One row of the side menu: the key of its icon, its title, and whether a badge is shown on it.
 * Subclasses add what their row shows beside the title.
 */
open class MenuItem(
    @JvmField val iconKey: String?,
    @JvmField val title: String?,
    @JvmField val showBadge: Boolean
)

/** A side menu row with a styled value beside its title (a balance, say). */
class StyledMenuItem(iconKey: String?, title: String?, showBadge: Boolean, @JvmField val value: String?) :
    MenuItem(iconKey, title, showBadge)

/** A side menu row with a subtitle under its title. */
class SubtitleMenuItem(iconKey: String?, title: String?, showBadge: Boolean, @JvmField val subtitle: String?) :
    MenuItem(iconKey, title, showBadge)

/** A side menu row that shows a code (the passenger's own code, say). */
class CodeMenuItem(iconKey: String?, title: String?, showBadge: Boolean, @JvmField val code: String?) :
    MenuItem(iconKey, title, showBadge)
