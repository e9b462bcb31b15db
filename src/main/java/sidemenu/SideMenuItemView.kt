package sidemenu

/** A row of the side menu: an icon and a title; the menu list's binder binds its item into it. */
interface SideMenuItemView : app.adapter.ItemView, list.diff.FareListSpec
