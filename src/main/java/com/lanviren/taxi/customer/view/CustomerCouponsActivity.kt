/*
 * Sets the coupons layout in onCreate and keeps five unlocked lazies, CouponsViewFactory keys 0 to
 * 4, for the list, empty, add, error and footer views, each built only on its first read.
 */
package com.lanviren.taxi.customer.view



import kotlin.LazyThreadSafetyMode
import com.lanviren.taxi.customer.R
import android.os.Bundle
import app.emergency.LazyViewHolderBase
import coupons.CouponsView
import layouts.ActivityLayouts
import app.customer.list.CouponsViewFactory

class CustomerCouponsActivity : LazyViewHolderBase(), CouponsView {
    /**
     * NONE mode takes no lock, so these values should be read only from the main thread, where the
     * views live.
     */
    @JvmField val couponListLazy = lazy(LazyThreadSafetyMode.NONE, CouponsViewFactory(this, 0))

    @JvmField val couponEmptyLazy = lazy(LazyThreadSafetyMode.NONE, CouponsViewFactory(this, 1))

    @JvmField val couponAddLazy = lazy(LazyThreadSafetyMode.NONE, CouponsViewFactory(this, 2))

    @JvmField val couponErrorLazy = lazy(LazyThreadSafetyMode.NONE, CouponsViewFactory(this, 3))

    @JvmField val couponFooterLazy = lazy(LazyThreadSafetyMode.NONE, CouponsViewFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setLayout(this, R.layout.screen_coupons)
    }
}
