package sidemenu

/** The side menu a main screen shows; its rows come in the kinds of [MenuItemType]. */
interface SideMenuView {

    /** The kinds of side menu rows, in the order of their view types (item, rating, secondary). */
    enum class MenuItemType {
        ITEM,
        RATING,
        SECONDARY,
    }
}
