package sidemenu

/** A row of the side menu: an icon and a title. */
interface SideMenuItemView
