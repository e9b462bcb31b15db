// The side menu of a trip screen that slides in as a drawer.
package drawer

import sidemenu.SideMenuView

interface DrawerMenu : SideMenuView {
    /** Slides the menu open. */
    fun open()
}
