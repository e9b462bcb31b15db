/*
 * Builds the driver-bonus bottom sheet from seven Lazies made by BonusActivityViewFactory with
 * keys 0 to 6, six of which also have a second name. onCreate sets the layout only while the
 * activity is not finishing, then applies setViewElevation to the bonus buttons.
 */
package com.lanviren.taxi.customer.view


import com.lanviren.taxi.customer.R
import android.os.Bundle
import app.emergency.BaseBottomSheetActivity
import bonus.BonusView
import app.bonus.BonusForDriverView
import delegates.Lazies
import layouts.ActivityLayouts
import app.customer.list.BonusActivityViewFactory

class CustomerBonusForDriverActivity : BaseBottomSheetActivity(), BonusView, BonusForDriverView {
    @JvmField val bonusHeaderLazy = Lazies.create(BonusActivityViewFactory(this, 0))
    @JvmField val bonusAmountLazy = Lazies.create(BonusActivityViewFactory(this, 1))
    @JvmField val bonusDriverLazy = Lazies.create(BonusActivityViewFactory(this, 2))
    @JvmField val bonusDriverRatingLazy = Lazies.create(BonusActivityViewFactory(this, 3))
    @JvmField val bonusCountBonusLazy = Lazies.create(BonusActivityViewFactory(this, 4))
    @JvmField val bonusButtonsLazy = Lazies.create(BonusActivityViewFactory(this, 5))
    @JvmField val buttonInfoLazy = Lazies.create(BonusActivityViewFactory(this, 6))

    /** The same lazies under the names the bonus presenters' field selectors (TipValueMapper 12-17) read them by. */
    @JvmField val ratingLazy = bonusDriverRatingLazy
    /**
     * Each alias holds the same object as its original, so both names give one view whichever is
     * read first; only bonusButtonsLazy, key 5, has no second name.
     */
    @JvmField val headerLazy = bonusHeaderLazy
    @JvmField val amountLazy = bonusAmountLazy
    @JvmField val driverLazy = bonusDriverLazy
    @JvmField val footerLazy = buttonInfoLazy
    @JvmField val bonusLazy = bonusCountBonusLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If a finish has already begun during the base onCreate, the layout and elevation steps
        // are skipped.
        if (isFinishing) return
        ActivityLayouts.setLayoutGuarded(this, R.layout.screen_bonus)
        // This must run after the layout is set, because the bonusButtons view exists only once it
        // is.
        setViewElevation(R.id.bonusButtons)
    }

    companion object {
        /** The value the screen's view-holder factories read from this screen before they build a row (0). */
        const val DEFAULT_VALUE = 0
    }
}
