/*
 * Shows the cancel-order layout with two unlocked lazies, built by CancelOrderViewFactory keys 0
 * and 1 on first read, and supplies its toolbar title as a text widget over the title view.
 */
package com.lanviren.taxi.customer.view



import kotlin.LazyThreadSafetyMode
import com.lanviren.taxi.customer.R
import android.os.Bundle
import app.emergency.LazyViewHolderBase
import cancelorder.CancelOrderView
import layouts.ActivityLayouts
import app.customer.list.CancelOrderViewFactory

class CustomerCancelOrderActivity : LazyViewHolderBase(), CancelOrderView {
    @JvmField val cancelReasonLazy = lazy(LazyThreadSafetyMode.NONE, CancelOrderViewFactory(this, 0))

    @JvmField val cancelButtonLazy = lazy(LazyThreadSafetyMode.NONE, CancelOrderViewFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // toolbarTitle wraps R.id.title in a new widget on each call, so it needs this layout to
        // be set first.
        ActivityLayouts.setLayout(this, R.layout.screen_cancel_order)
    }

    /** The cancel title its presenter sets on the toolbar (OrderCancelPresenter) is the screen's title. */
    override fun toolbarTitle() = app.recaptcha.NonNullTextWidget(this, R.id.title)
}
