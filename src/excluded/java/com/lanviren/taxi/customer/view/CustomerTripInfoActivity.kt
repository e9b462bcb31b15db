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

    @JvmField val infoLazy = delegates.Lazies.create {
        findViewById<View>(R.id.info)
    }

    @JvmField val fareLazy = delegates.Lazies.create {
        findViewById<View>(R.id.fare)
    }

    @JvmField val dateLazy = delegates.Lazies.create {
        findViewById<View>(R.id.date)
    }

    private val timeLazy by lazy {
        findViewById<View>(R.id.time)
    }

    private val addressLazy by lazy {
        findViewById<View>(R.id.route)
    }

    @JvmField val notesLazy = delegates.Lazies.create {
        findViewById<View>(R.id.notes)
    }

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

    @JvmField val receiptLazy = delegates.Lazies.create {
        findViewById<View>(R.id.receipt)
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

    @JvmField val footerLazy = delegates.Lazies.create {
        findViewById<View>(R.id.footer)
    }

    @JvmField val backLazy = delegates.Lazies.create {
        findViewById<View>(R.id.back)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ActivityLayouts.setLayoutWithBar(this, R.layout.customer_activity_trip_info)

        // These lookups use raw ids, so they return null if the layout lacks them; only the
        // observed view is asserted non-null.
        val observed = findViewById<View>(2131363119)
        val source = findViewById<View>(2131363120)
        val target = findViewById<View>(2131363118)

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
