/*
 * Shows the edit-place form through four unlocked lazies from EditPlaceViewFactory keys 0 to 3,
 * and closes itself when a subscribed event arrives through onEvent.
 */
package com.lanviren.taxi.customer.view



import kotlin.LazyThreadSafetyMode
import com.lanviren.taxi.customer.R
import android.os.Bundle
import app.emergency.LazyViewHolderBase
import layouts.ActivityLayouts
import app.checkout2.CheckoutView
import screens.EditPlaceViewFactory

class CustomerEditPlaceActivity : LazyViewHolderBase(), CheckoutView, app.events3.Subscriber {
    @JvmField val placeNameLazy = lazy(LazyThreadSafetyMode.NONE, EditPlaceViewFactory(this, 0))

    @JvmField val placeAddressLazy = lazy(LazyThreadSafetyMode.NONE, EditPlaceViewFactory(this, 1))

    @JvmField val placeNotesLazy = lazy(LazyThreadSafetyMode.NONE, EditPlaceViewFactory(this, 2))

    @JvmField val placeSaveLazy = lazy(LazyThreadSafetyMode.NONE, EditPlaceViewFactory(this, 3))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setLayout(this, R.layout.screen_edit_place)
    }

    /** The place form's presenter has finished (the place saved or deleted, or the form left): the screen closes. */
    override fun onEvent(scanResult: app.events3.CardScanResult) {
        // The event's content is never read, so any CardScanResult delivered here ends the
        // activity the same way.
        finish()
    }
}
