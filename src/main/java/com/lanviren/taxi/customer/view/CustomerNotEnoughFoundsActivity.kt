package com.lanviren.taxi.customer.view



import kotlin.LazyThreadSafetyMode
import com.lanviren.taxi.customer.R
import android.os.Bundle
import app.emergency.LazyViewHolderBase
import funds.NotEnoughFundsView
import layouts.ActivityLayouts
import app.customer.list.NotEnoughFundsFactory

class CustomerNotEnoughFoundsActivity : LazyViewHolderBase(), NotEnoughFundsView, app.customer.wiring.CustomerScreen {
    /**
     * Indices 0 to 3 map to the message, amount, top-up and cancel views. All four are
     * unsynchronized.
     */
    @JvmField val fundsMessageLazy = lazy(LazyThreadSafetyMode.NONE, NotEnoughFundsFactory(this, 0))

    @JvmField val fundsAmountLazy = lazy(LazyThreadSafetyMode.NONE, NotEnoughFundsFactory(this, 1))
    @JvmField val fundsTopUpLazy = lazy(LazyThreadSafetyMode.NONE, NotEnoughFundsFactory(this, 2))

    @JvmField val fundsCancelLazy = lazy(LazyThreadSafetyMode.NONE, NotEnoughFundsFactory(this, 3))

    /** The same four views under the names ListFactory (kinds 0 to 3) reads them by. */
    @JvmField val titleLabel = fundsMessageLazy
    @JvmField val messageLabel = fundsAmountLazy
    @JvmField val primaryButton = fundsTopUpLazy
    @JvmField val secondaryButton = fundsCancelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set even while finishing, since there is no isFinishing guard here.
        ActivityLayouts.setLayout(this, R.layout.screen_top_up)
    }

    companion object {
        /** The value the screen's view factories read from this screen before they build a view (0). */
        const val DEFAULT_VALUE = 0
    }
}
