package com.lanviren.taxi.customer.view

import android.os.Bundle
import android.view.View
import app.emergency.LazyViewHolderBase
import com.lanviren.taxi.customer.R
import layouts.ActivityLayouts
import app.trip3.TripViewContract
import ui.ViewUtils

/**
 * Trip details screen; only onCreate does work, the other view lookups run on first access.
 */
class CustomerTripInfoActivity : LazyViewHolderBase(), TripViewContract {

    // The holders the order details presenter binds through app.trip2.TipValueMapper (24 to 29).
    @JvmField val infoLazy = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 18))

    @JvmField val fareLazy = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 19))

    @JvmField val dateLazy = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 7))

    private val timeLazy by lazy {
        findViewById<View>(R.id.time)
    }

    private val addressLazy by lazy {
        findViewById<View>(R.id.route)
    }

    @JvmField val notesLazy = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 21))

    private val vehicleLazy by lazy {
        findViewById<View>(R.id.car)
    }

    private val driverNameLazy by lazy {
        findViewById<View>(R.id.driver_name)
    }

    private val driverPhotoLazy by lazy {
        findViewById<View>(R.id.driver_photo)
    }

    private val ratingLazy by lazy {
        findViewById<View>(R.id.rating)
    }

    private val cancelLazy by lazy {
        findViewById<View>(R.id.cancel)
    }

    private val paymentLazy by lazy {
        findViewById<View>(R.id.payment)
    }

    /** The receipt view as the map overlay holder the trip presenter draws the route on (ViewUpdater). */
    @JvmField val receiptLazy = delegates.Lazies.create {
        app.widget.OverlayView(findViewById<View>(R.id.receipt))
    }

    private val shareLazy by lazy {
        findViewById<View>(R.id.share)
    }

    private val helpLazy by lazy {
        findViewById<View>(R.id.help)
    }

    private val reportLazy by lazy {
        findViewById<View>(R.id.report)
    }

    private val mapLazy by lazy {
        findViewById<View>(R.id.map)
    }

    private val routeLazy by lazy {
        findViewById<View>(R.id.route_map)
    }

    private val statusLazy by lazy {
        findViewById<View>(R.id.status)
    }

    private val titleLazy by lazy {
        findViewById<View>(R.id.title)
    }

    private val subtitleLazy by lazy {
        findViewById<View>(R.id.subtitle)
    }

    @JvmField val footerLazy = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 4))

    @JvmField val backLazy = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 5))

    // The screen's holders the trip presenter binds through app.trip3.TripInfoSelector (indexes 0 to 15),
    // each made on first read by the screen's view factory (TripInfoViewFactory) of the same holder type.
    @JvmField val vehicleInfo = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 12))
    @JvmField val driverInfo = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 11))
    @JvmField val pickupAddress = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 10))
    @JvmField val travelTime = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 13))
    @JvmField val travelDistance = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 14))
    @JvmField val returnButton = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 15))
    @JvmField val helpButton = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 1))
    @JvmField val progressBar = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 0))
    @JvmField val titleView = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 2))
    @JvmField val statusView = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 3))
    @JvmField val rideSummary = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 6))
    /** The messages button (selector index 13): an icon with its title, which a click runs. */
    @JvmField val pickupTimeView = delegates.Lazies.create { app.widget.FareRateRow(this, R.id.staff_info_tab) }
    @JvmField val pickupEtaView = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 9))
    /** The fare line (selector index 3): the total's button and text. */
    @JvmField val priceInfo = delegates.Lazies.create { app.customer.list.TripTotalHolder(this) }
    /** The map block's line (selector index 4). */
    @JvmField val mapView = delegates.Lazies.create(app.customer.list.TripInfoViewFactory(this, 20))
    /** The driver photo as the fare row's image holder (selector index 14). */
    @JvmField val pickupPointView = delegates.Lazies.create { app.widget.FareRateRow(this, R.id.driver_photo) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityLayouts.setLayoutWithBar(this, R.layout.customer_activity_trip_info)

        // These lookups use raw ids, so they return null if the layout lacks them; only the
        // observed view is asserted non-null.
        val observed = findViewById<View>(R.id.trip_info_observed)
        val source = findViewById<View>(R.id.trip_info_source)
        val target = findViewById<View>(R.id.trip_info_target)

        // Captured by the layout callback below and flipped after its first run.
        var isFirstLayout = true

        // Adjusts the target only on the first layout pass.
        ViewUtils.runOnLayout(observed!!) {
            // Later layout passes are ignored, so the target keeps the source height measured on
            // the first pass even if the source later resizes; this also avoids re-triggering
            // layout from within layout.
            if (isFirstLayout) {
                isFirstLayout = false
                target.minimumHeight = source.height
            }
        }
    }

    companion object {
        /** The value the trip panel's toggle reads from this screen before it animates (0). */
        const val DEFAULT_STATE = 0
    }
}
