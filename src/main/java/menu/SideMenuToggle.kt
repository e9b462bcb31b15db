package menu

/** Opens the side menu when it is closed and closes it when it is open. */
interface SideMenuToggle {
    fun toggleDrawer()

    /**
     * Opens the side menu from its button; the button is reachable only while the menu is closed
     * (the open menu's scrim covers it), so this is the toggle.
     */
    fun open() {
        toggleDrawer()
    }
}
