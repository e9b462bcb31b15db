package menu

/** Opens the side menu when it is closed and closes it when it is open. */
interface SideMenuToggle {
    fun toggleDrawer()
}
