/*
 * Sets the default-tip bottom-sheet layout and keeps three Lazies from DefaultTipViewFactory keys
 * 0 to 2. onCreate stops early when the activity is finishing; otherwise it sets the layout and
 * then applies setViewElevation to switchTip, which exists only after that.
 */
package com.lanviren.taxi.customer.view



import delegates.Lazies
import com.lanviren.taxi.customer.R
import android.os.Bundle
import app.emergency.BaseBottomSheetActivity
import layouts.ActivityLayouts
import app.customer.list.DefaultTipViewFactory
import tips.DefaultTipView

class CustomerDefaultTipActivity : BaseBottomSheetActivity(), DefaultTipView {
    @JvmField val tipLazy = Lazies.create(DefaultTipViewFactory(this, 0))

    @JvmField val tipAmountLazy = Lazies.create(DefaultTipViewFactory(this, 1))

    @JvmField val tipPercentLazy = Lazies.create(DefaultTipViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return
        ActivityLayouts.setLayoutGuarded(this, R.layout.screen_tip_default)
        setViewElevation(R.id.switchTip)
    }
}
