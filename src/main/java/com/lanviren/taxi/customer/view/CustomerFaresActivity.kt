/*
 * Shows the fare breakdown through eleven Lazies from FaresViewHolderFactory, one for each key
 * from 0 to 10, and sets the fares layout in onCreate unless the activity is already finishing.
 */
package com.lanviren.taxi.customer.view


import com.lanviren.taxi.customer.R
import android.os.Bundle
import app.emergency.LazyViewHolderBase
import delegates.Lazies
import app.fare.ui.FareListScreen
import layouts.ActivityLayouts
import app.customer.list.FaresViewHolderFactory

class CustomerFaresActivity : LazyViewHolderBase(), FareListScreen {
    /**
     * Key order is not field order: keys 0 and 3 to 10 come first and keys 1 and 2 follow below,
     * yet each key from 0 to 10 is used exactly once.
     */
    @JvmField val fareBaseLazy = Lazies.create(FaresViewHolderFactory(this, 0))
    @JvmField val fareDistanceLazy = Lazies.create(FaresViewHolderFactory(this, 3))
    @JvmField val fareTimeLazy = Lazies.create(FaresViewHolderFactory(this, 4))
    @JvmField val fareSurgeLazy = Lazies.create(FaresViewHolderFactory(this, 5))
    @JvmField val fareTotalLazy = Lazies.create(FaresViewHolderFactory(this, 6))
    @JvmField val fareNoteLazy = Lazies.create(FaresViewHolderFactory(this, 7))
    @JvmField val fareTaxLazy = Lazies.create(FaresViewHolderFactory(this, 8))
    @JvmField val fareDiscountLazy = Lazies.create(FaresViewHolderFactory(this, 9))
    @JvmField val fareFooterLazy = Lazies.create(FaresViewHolderFactory(this, 10))


    @JvmField val fareHeaderLazy = Lazies.create(FaresViewHolderFactory(this, 1))
    @JvmField val fareListLazy = Lazies.create(FaresViewHolderFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A finish begun during the base onCreate skips setting the layout.
        if (isFinishing) return
        ActivityLayouts.setLayout(this, R.layout.screen_fares)
    }

    companion object {
        /** The value the screens' view-holder factories read from this screen before they build a row (0). */
        const val DEFAULT_VALUE = 0
    }
}
