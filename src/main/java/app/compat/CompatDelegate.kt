package app.compat

import menu.MenuBuilder as MenuModel

/**
 * The compat delegate of an activity as its action-menu callbacks see it: the window, whose
 * callback hears of opened menus, and the action menu it closes.
 */
interface CompatDelegate {

    /** The delegate's window. */
    val window: Window

    /** Closes the action menu that shows [menu] (the whole menu closes with its last submenu). */
    fun closeActionMenu(menu: MenuModel?)

    /** The window of a delegate: its callback hears of panels and menus; null when there is none. */
    interface Window {
        val callback: ActionBarImpl.WindowCallback?
    }
}
