package drawer

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout

/** Passes the drawer's slides, openings and closings on to its state source. */
class DrawerStateListener(private val source: DrawerStateSource) : DrawerLayout.DrawerListener {
    override fun onDrawerSlide(drawerView: View, slideOffset: Float) = source.onSlide(slideOffset)

    override fun onDrawerOpened(drawerView: View) = source.setOpen(true)

    override fun onDrawerClosed(drawerView: View) = source.setOpen(false)

    override fun onDrawerStateChanged(newState: Int) {}
}
