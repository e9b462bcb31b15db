package app.indicator

/** Controls one side-menu row: the view holder whose icon and title it drives. */
class SideMenuItemController(@JvmField val view: SideMenuViewHolder)
