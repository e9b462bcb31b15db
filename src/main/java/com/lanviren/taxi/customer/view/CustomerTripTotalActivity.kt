/*
 * Hosts the customer's trip total screen, a PaymentView whose only work in onCreate is to set its
 * layout. Most public holders come from TripTotalViewHolderFactory, where the integer picks which
 * holder the factory builds, and each is built on its first read. Private fields are plain views
 * looked up by id on first read. Because both kinds call into the layout, none may be read before
 * onCreate has set it.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import android.view.View
import app.emergency.BaseActivity
import com.lanviren.taxi.customer.R
import layouts.ActivityLayouts
import app.customer.payment.PaymentView

class CustomerTripTotalActivity : BaseActivity(), PaymentView {

    /**
     * The index passed to the factory chooses the holder, and its value is made once and then
     * reused.
     */
    @JvmField val totalLazy = delegates.Lazies.create(app.customer.list.TripTotalViewHolderFactory(this, 7))

    /**
     * findViewById runs once on the first read and the result is cached, including a null when the
     * layout has no such id.
     */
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

    @JvmField val discountLazy = delegates.Lazies.create(app.customer.list.TripTotalViewHolderFactory(this, 6))

    @JvmField val taxLazy = delegates.Lazies.create(app.customer.list.TripTotalViewHolderFactory(this, 1))

    @JvmField val grandTotalLazy = delegates.Lazies.create(app.customer.list.TripTotalViewHolderFactory(this, 2))

    @JvmField val paidLazy = delegates.Lazies.create(app.customer.list.TripTotalViewHolderFactory(this, 3))

    @JvmField val payButtonLazy = delegates.Lazies.create(app.customer.list.TripTotalViewHolderFactory(this, 4))

    @JvmField val receiptLazy = delegates.Lazies.create(app.customer.list.TripTotalViewHolderFactory(this, 0))

    @JvmField val doneLazy = delegates.Lazies.create(app.customer.list.TripTotalViewHolderFactory(this, 12))

    // The holders app.trip3.TripInfoSelector reads from this screen (indexes 21 to 25 and its default).
    @JvmField val headerHolder = delegates.Lazies.create(app.customer.list.TripTotalViewHolderFactory(this, 5))
    @JvmField val messagesLazy = delegates.Lazies.create(app.customer.list.TripTotalViewHolderFactory(this, 10))
    @JvmField val timeInfo = delegates.Lazies.create(app.customer.list.TripTotalViewHolderFactory(this, 11))

    @JvmField val surchargeInfo = delegates.Lazies.create(app.customer.list.TripTotalViewHolderFactory(this, 8))

    @JvmField val backButton = delegates.Lazies.create(app.customer.list.TripTotalViewHolderFactory(this, 9))

    /**
     * Unlike its neighbours, this holder is built directly as a BaseHolder over R.id.pay_button,
     * not through the factory.
     */
    @JvmField val helpButton = delegates.Lazies.create { app.widget.BaseHolder(this, R.id.pay_button) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come before the first read of any lazy field above.
        ActivityLayouts.setLayoutPlain(this, R.layout.customer_activity_trip_total)
    }
}
