package com.lanviren.taxi.customer.view


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.emergency.LazyViewHolderBase
import com.google.android.material.button.MaterialButton
import com.lanviren.taxi.customer.R
import layouts.setFullScreenLayout
import topup.CouponView

/**
 * Full-screen form for topping up a balance with a coupon code.
 */
class CustomerTopUpByCouponActivity : LazyViewHolderBase(), CouponView {
    /**
     * Lookups are unsynchronised and are only valid after setFullScreenLayout in onCreate.
     */
    private val couponText by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.coupon) }
    private val addButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<MaterialButton>(R.id.add_button) }
    private val progressView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.progress) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullScreenLayout(R.layout.activity_customer_top_up_by_coupon_screen)
    }

    companion object {
        /** The value the screen's view factories read from this screen before they build a view (0). */
        const val defaultInt = 0
    }
}
