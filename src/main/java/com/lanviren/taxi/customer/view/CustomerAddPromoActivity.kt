/*
 * Sets the promo-entry layout in onCreate and keeps two unlocked lazies whose AddPromoFactory
 * initializers, keys 0 and 1, run only when their values are first read.
 */
package com.lanviren.taxi.customer.view



import kotlin.LazyThreadSafetyMode
import com.lanviren.taxi.customer.R
import android.os.Bundle
import app.emergency.LazyViewHolderBase
import layouts.ActivityLayouts
import app.coupon.PromoView
import app.customer.list.AddPromoFactory

class CustomerAddPromoActivity : LazyViewHolderBase(), PromoView {
    @JvmField val promoLazy = lazy(LazyThreadSafetyMode.NONE, AddPromoFactory(this, 0))

    @JvmField val promoCodeLazy = lazy(LazyThreadSafetyMode.NONE, AddPromoFactory(this, 1))

    /**
     * The layout is set right after super.onCreate, so the screen's views exist before any later
     * code reads these lazies.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setLayout(this, R.layout.screen_promo_add)
    }

    companion object {
        /** The value the screen's view factories read from this screen before they build a view (0). */
        const val defaultInt = 0
    }
}
