/*
 * Shows the stop-editing bottom sheet with four unlocked lazies from EditStopsViewFactory keys 0
 * to 3. onCreate returns early if the activity is finishing; otherwise it sets the layout and
 * applies setViewElevation to the scrolling content and the bottom panel.
 */
package com.lanviren.taxi.customer.view



import kotlin.LazyThreadSafetyMode
import com.lanviren.taxi.customer.R
import android.os.Bundle
import app.emergency.BaseBottomSheetActivity
import layouts.ActivityLayouts
import app.customer.list.EditStopsViewFactory
import app.screen3.StopView

class CustomerEditStopsActivity : BaseBottomSheetActivity(), StopView {
    @JvmField val stopListLazy = lazy(LazyThreadSafetyMode.NONE, EditStopsViewFactory(this, 0))

    @JvmField val stopAddLazy = lazy(LazyThreadSafetyMode.NONE, EditStopsViewFactory(this, 1))

    @JvmField val stopRemoveLazy = lazy(LazyThreadSafetyMode.NONE, EditStopsViewFactory(this, 2))

    @JvmField val stopSaveLazy = lazy(LazyThreadSafetyMode.NONE, EditStopsViewFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        ActivityLayouts.setLayoutGuarded(this, R.layout.screen_stops_edit)
        // Both views belong to the layout just set, so these calls must come after it.
        setViewElevation(R.id.scrollContent)
        setViewElevation(R.id.bottomPanel)
    }
}
