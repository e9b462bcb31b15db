/*
 * Hosts the order-confirmation screen and its map fragment. Fourteen view Lazies and one map Lazy
 * come from ConfirmOrderViewFactory keys. onCreate sets the layout with a toolbar, applies insets,
 * gives the fragment the locate-me button and binds its bottom padding. onRouteChanged forwards
 * trip callbacks to that same fragment. Back presses run the action held in backButtonBinding and
 * fall back to the platform only when none is set.
 */
package com.lanviren.taxi.customer.view


import com.lanviren.taxi.customer.R
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.emergency.BaseActivity
import app.emergency.BaseStyledFragment
import binding.BindingHelper
import callbacks.ActivityCallback
import com.lanviren.taxi.design.customviews.AnimatedPinView
import app.screen.OrderView
import delegates.Lazies
import app.ui4.Transforms
import layouts.ActivityLayouts
import app.route.model.TripCallback
import app.customer.list.ConfirmOrderCallback
import app.customer.list.ConfirmOrderViewFactory
import app.customer.list.DynamicPaddingSetter

class CustomerConfirmOrderActivity : BaseActivity(), OrderView {

    @JvmField val titleLazy = Lazies.create(ConfirmOrderViewFactory(0, this))
    @JvmField val fromLazy = Lazies.create(ConfirmOrderViewFactory(12, this))
    @JvmField val toLazy = Lazies.create(ConfirmOrderViewFactory(13, this))
    @JvmField val priceLazy = Lazies.create(ConfirmOrderViewFactory(14, this))
    @JvmField val timeLazy = Lazies.create(ConfirmOrderViewFactory(15, this))
    @JvmField val driverLazy = Lazies.create(ConfirmOrderViewFactory(1, this))
    @JvmField val vehicleLazy = Lazies.create(ConfirmOrderViewFactory(2, this))
    @JvmField val notesLazy = Lazies.create(ConfirmOrderViewFactory(3, this))
    @JvmField val paymentLazy = Lazies.create(ConfirmOrderViewFactory(4, this))
    @JvmField val couponLazy = Lazies.create(ConfirmOrderViewFactory(5, this))
    @JvmField val feeLazy = Lazies.create(ConfirmOrderViewFactory(7, this))
    @JvmField val totalLazy = Lazies.create(ConfirmOrderViewFactory(8, this))
    @JvmField val confirmLazy = Lazies.create(ConfirmOrderViewFactory(9, this))
    @JvmField val cancelLazy = Lazies.create(ConfirmOrderViewFactory(10, this))

    /**
     * The value must be a BaseStyledFragment, because every read here casts it and any other type
     * throws ClassCastException.
     */
    @JvmField val mapLazy = Lazies.create(ConfirmOrderViewFactory(11, this))

    /**
     * Reads the map fragment again on each call and hands the callback to its whenReady.
     */
    override fun onRouteChanged(callback: TripCallback) {
        (mapLazy.value as BaseStyledFragment).whenReady(callback)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        pendingState = true
        ActivityLayouts.setLayoutWithToolbar(this, R.layout.screen_order_confirm)

        // The inset calls and view lookups come after the layout is set, since findViewById finds
        // nothing before that and the non-null uses below would fail.
        Transforms.applyPaddingInsets(findViewById<View>(R.id.notes), 13)
        Transforms.applyMarginInsets(findViewById<View>(R.id.payment), 7)
        Transforms.applyMarginInsets(findViewById<View>(R.id.coupon), 7)
        Transforms.applyPaddingInsets(findViewById<View>(R.id.fee), 7)
        (mapLazy.value as BaseStyledFragment).setLocationButton(findViewById<ImageView>(R.id.imageLocateMe))
        val pinChild = findViewById<View>(R.id.pinChild)
        // The pin view reports changes in its content's visibility to ConfirmOrderCallback, which
        // is given the pinChild view found once just above.
        findViewById<AnimatedPinView>(R.id.imageMapPin).setOnContentVisibilityListener(ConfirmOrderCallback(pinChild, 0))

        // This one value is both the padding bound at once and the value DynamicPaddingSetter is
        // built with; getDimensionPixelOffset truncates, so a 15.7 px dimension gives 15.
        val initialPadding = resources.getDimensionPixelOffset(R.dimen.orderOverviewContentPadding)
        BindingHelper.bindPadding(
            mapLazy.value as BaseStyledFragment,
            initialPadding,
            ActivityCallback(this, 29),
            DynamicPaddingSetter(initialPadding, this)
        )

    }

    /** The back row's action holder: the screen's back action is posted here, and back runs it. */
    private val backButtonBinding = app.widget.RunnableValueBinding()

    /**
     * Returns the same holder every time, so an action set through it is the one onBackPressed
     * later reads.
     */
    fun backButton(): app.widget.RunnableValueBinding = backButtonBinding

    @Deprecated("Back runs the action posted to backButton")
    override fun onBackPressed() {
        // The action is copied to a local first, so the null check and run() see one value even if
        // the holder's action changes between them.
        val action = backButtonBinding.action
        if (action != null) {
            action.run()
        } else {
            // With no action set, the platform's handling runs, and by default that finishes the
            // activity.
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    companion object {
        /** The value the screen's view-holder factories read from this screen before they build a row (0). */
        const val DEFAULT_VALUE = 0
    }
}
