package com.lanviren.taxi.customer.view


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import android.view.View
import app.emergency.LazyViewHolderBase
import com.lanviren.taxi.customer.R
import layouts.ActivityLayouts
import trips.TripsScreen

/**
 * Trips list screen; lazy lookups skip locking, so they must be accessed only from the main
 * thread.
 */
class CustomerTripsActivity : LazyViewHolderBase(), TripsScreen {

    private val tripsLazy by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.tabs)
    }

    private val listLazy by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<View>(R.id.list)
    }

    /** The trips list holder (TripsScreenFactory 0), as app.trip3.TripInfoSelector index 19 reads it. */
    @JvmField val actionBar = delegates.Lazies.create(app.customer.list.TripsScreenFactory(this, 0))

    /** The refresh stub as an image indicator holder, as app.trip3.TripInfoSelector index 20 reads it. */
    @JvmField val tipInfo = delegates.Lazies.create { app.widget.ImageIndicatorBinding(this, R.id.refreshStubView) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityLayouts.setLayoutWithBar(this, R.layout.customer_activity_trips)
        // The toolbar is set after the layout because it is looked up by id in that layout.
        ActivityLayouts.setToolbar(this, R.id.toolbar)
    }

    /**
     * Makes the holder of a trips-list row of the given type; inflate turns a layout id into a row
     * view of the list (app.emergency.ViewHolderFactory case 7 holds the rows this screen makes).
     */
    fun createViewHolder(type: app.trips.CustomerTripsRow, inflate: (Int) -> View): Any =
        app.emergency.ViewHolderFactory(2, this, CustomerTripsActivity::class.java, "createViewHolder",
            "createViewHolder(Lapp/trips/CustomerTripsRow;Lkotlin/jvm/functions/Function1;)Ljava/lang/Object;", 0, 7)
            .invoke(type, inflate)

    companion object {
        /** The value the screens' view-holder factories read from this screen before they build a row (0). */
        const val DEFAULT_FLAGS = 0
    }
}
