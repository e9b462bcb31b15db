package com.lanviren.taxi.customer.view

import android.os.Bundle
import android.view.View
import app.emergency.BaseActivity
import com.lanviren.taxi.customer.R
import layouts.ActivityLayouts
import app.customer.payment.PaymentView

/**
 * Trip total screen; its fare views are resolved lazily and none is touched in onCreate, so only
 * the layout is set here.
 */
class CustomerTripTotalActivity : BaseActivity(), PaymentView {

    @JvmField val totalLazy = delegates.Lazies.create {
        findViewById<View>(R.id.total)
    }

    private val baseFareLazy by lazy {
        findViewById<View>(R.id.base_fare)
    }

    private val distanceLazy by lazy {
        findViewById<View>(R.id.distance_fare)
    }

    private val timeFareLazy by lazy {
        findViewById<View>(R.id.time_fare)
    }

    private val surchargeLazy by lazy {
        findViewById<View>(R.id.surcharge_fare)
    }

    private val tipLazy by lazy {
        findViewById<View>(R.id.tip)
    }

    @JvmField val discountLazy = delegates.Lazies.create {
        findViewById<View>(R.id.discount)
    }

    @JvmField val taxLazy = delegates.Lazies.create {
        findViewById<View>(R.id.taxes)
    }

    @JvmField val grandTotalLazy = delegates.Lazies.create {
        findViewById<View>(R.id.grand_total)
    }

    @JvmField val paidLazy = delegates.Lazies.create {
        findViewById<View>(R.id.paid)
    }

    @JvmField val payButtonLazy = delegates.Lazies.create {
        findViewById<View>(R.id.pay_button)
    }

    @JvmField val receiptLazy = delegates.Lazies.create {
        findViewById<View>(R.id.receipt)
    }

    @JvmField val doneLazy = delegates.Lazies.create {
        findViewById<View>(R.id.done)
    }

    // The holders app.trip3.TripInfoSelector reads from this screen (indexes 22 to 24 and its default).
    @JvmField val timeInfo = delegates.Lazies.create {
        findViewById<View>(R.id.time_fare)
    }

    @JvmField val surchargeInfo = delegates.Lazies.create { app.widget.AuthButton(this, R.id.surcharge_fare) }

    @JvmField val backButton = delegates.Lazies.create {
        findViewById<View>(R.id.done)
    }

    @JvmField val helpButton = delegates.Lazies.create {
        findViewById<View>(R.id.pay_button)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses the plain layout variant, unlike the bar variants used on the other screens.
        ActivityLayouts.setLayoutPlain(this, R.layout.customer_activity_trip_total)
    }
}
