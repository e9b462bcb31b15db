/*
 * Shows the favourite-places list with three unlocked lazies from FavouritePlacesViewFactory keys
 * 0 to 2. onCreate sets the layout and then applies ActivityLayouts.setElevation to the root view.
 */
package com.lanviren.taxi.customer.view



import kotlin.LazyThreadSafetyMode
import com.lanviren.taxi.customer.R
import android.os.Bundle
import app.emergency.LazyViewHolderBase
import app.favourite.FavouritePlacesHost
import layouts.ActivityLayouts
import app.customer.list.FavouritePlacesViewFactory

class CustomerFavouritePlacesActivity : LazyViewHolderBase(), FavouritePlacesHost {
    @JvmField val favListLazy = lazy(LazyThreadSafetyMode.NONE, FavouritePlacesViewFactory(this, 0))

    @JvmField val favAddLazy = lazy(LazyThreadSafetyMode.NONE, FavouritePlacesViewFactory(this, 1))

    @JvmField val favRemoveLazy = lazy(LazyThreadSafetyMode.NONE, FavouritePlacesViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setLayout(this, R.layout.screen_favourite_places)
        // This must follow setLayout, since R.id.root is a view of the layout it sets.
        ActivityLayouts.setElevation(this, R.id.root)
    }
}
