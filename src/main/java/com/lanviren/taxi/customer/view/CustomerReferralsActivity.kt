/*
 * Hosts the referrals screen as a full-screen Activity that implements SelectionEvents. onCreate
 * only sets the layout, and the title and close-button lookups are NONE-mode lazies, resolved on
 * first read and meant for one thread.
 */
package com.lanviren.taxi.customer.view


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.emergency.LazyViewHolderBase
import app.referral.SelectionEvents
import com.lanviren.taxi.customer.R
import layouts.setFullScreenLayout

class CustomerReferralsActivity : LazyViewHolderBase(), SelectionEvents {
    private val titleText by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatTextView>(R.id.title_text) }
    private val closeButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.close_button) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreenLayout(R.layout.activity_customer_referrals_screen)
    }
}
