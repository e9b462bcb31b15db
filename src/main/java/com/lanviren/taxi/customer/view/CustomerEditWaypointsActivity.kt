package com.lanviren.taxi.customer.view



import kotlin.LazyThreadSafetyMode
import com.lanviren.taxi.customer.R
import android.os.Bundle
import app.emergency.LazyViewHolderBase
import layouts.ActivityLayouts
import screens.EditWaypointsViewFactory
import app.route.ui.RouteScreen

class CustomerEditWaypointsActivity : LazyViewHolderBase(), RouteScreen {
    @JvmField val waypointListLazy = lazy(LazyThreadSafetyMode.NONE, EditWaypointsViewFactory(this, 0))

    @JvmField val waypointAddLazy = lazy(LazyThreadSafetyMode.NONE, EditWaypointsViewFactory(this, 1))

    @JvmField val waypointSaveLazy = lazy(LazyThreadSafetyMode.NONE, EditWaypointsViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is not set when the activity is already finishing.
        if (isFinishing) return
        ActivityLayouts.setLayout(this, R.layout.screen_edit_waypoints)
    }
    override fun onPause() {
        // The keyboard is hidden before super.onPause, while the window still has focus, so it
        // does not stay open over the next screen.
        ActivityLayouts.clearLayout(this)
        super.onPause()
    }
}
