/*
 * Builds the lazily created parts of the side menu for SideMenuPresenter. Index 0 gives the main
 * list and index 1 the secondary list, both DialogViews whose rows come from
 * createSideMenuViewHolder for each MenuItemType. Any other index gives a DrawerStateSource that a
 * listener on the drawer keeps updated.
 */
package app.indicator

import app.holder.EnumHolderFactory as ViewTypeFactory
import drawer.DrawerStateListener
import drawer.DrawerStateSource
import app.swipe.DialogView
import sidemenu.SideMenuView
import avas.ride.taxi.maldives.passenger.R

class SideMenuFactory(
    val owner: SideMenuPresenter,
    val index: Int)
    : () -> Any {

    override fun invoke(): Any =
        when (index) {
            0 -> DialogView(
                owner.drawer, R.id.side_menu_main_list,
                ViewTypeFactory(SideMenuView.MenuItemType.entries.toTypedArray(), owner::createSideMenuViewHolder),
                null, null
            )
            1 -> DialogView(
                owner.drawer, R.id.side_menu_secondary_list,
                ViewTypeFactory(SideMenuView.MenuItemType.entries.toTypedArray(), owner::createSideMenuViewHolder),
                null, null
            )
            else -> {
                val drawerState = DrawerStateSource()
                owner.drawer.addDrawerListener(DrawerStateListener(drawerState))
                drawerState
            }
        }
}
