package app.drawer

/** The side-menu (drawer) entries: the same enum as app.menu.MenuItem2, under the name the menu state code uses. */
typealias DrawerItem = app.menu.MenuItem2
