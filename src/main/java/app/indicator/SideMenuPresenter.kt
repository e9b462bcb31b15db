/*
 * Owns the side-menu drawer: it toggles the drawer and lazily builds the two lists and the
 * drawer-state source through SideMenuFactory. The factory calls back into
 * createSideMenuViewHolder for the rows.
 */
package app.indicator



import kotlin.LazyThreadSafetyMode
import avas.ride.taxi.maldives.passenger.R
import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import app.emergency.BaseActivity
import menu.SideMenuToggle
import sidemenu.SideMenuView

class SideMenuPresenter(
    val activity: BaseActivity)
    : SideMenuToggle, app.events3.Subscriber {

    val drawer: DrawerLayout = activity.findViewById(R.id.SideMenu_Scrim)
    val scrim: View = activity.findViewById(R.id.SideMenu_Drawer)

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so these values must first be read from a single
     * thread.
     */
    val menuAdapter by lazy(LazyThreadSafetyMode.NONE, SideMenuFactory(this, 0))

    val profileAdapter by lazy(LazyThreadSafetyMode.NONE, SideMenuFactory(this, 1))

    val footerAdapter by lazy(LazyThreadSafetyMode.NONE, SideMenuFactory(this, 2))

    override fun toggleDrawer() {
        if (DrawerLayout.l(scrim)) {
            drawer.b(scrim)
            return
        }
        drawer.m(scrim)
    }

    /**
     * get is called with the row's layout resource id; a type whose ordinal is above 2 throws.
     */
    fun createSideMenuViewHolder(type: SideMenuView.MenuItemType, get: (Int) -> View): SideMenuViewHolder =
        when (type.ordinal) {
            0 -> SideMenuItemViewHolder(get(R.layout.side_menu_item))
            1 -> SideMenuRatingViewHolder(get(R.layout.side_menu_rating))
            2 -> SideMenuSecondaryViewHolder(get(R.layout.side_menu_secondary))
            else -> throw NoWhenBranchMatchedException()
        }
}
