package com.lanviren.taxi.customer.view



import kotlin.LazyThreadSafetyMode
import com.lanviren.taxi.customer.R
import android.os.Bundle
import app.emergency.BaseBottomSheetActivity
import layouts.ActivityLayouts
import app.customer.list.DefaultTipViewFactory
import tips.DefaultTipView

class CustomerDefaultTipActivity : BaseBottomSheetActivity(), DefaultTipView {
    @JvmField val tipLazy = lazy(LazyThreadSafetyMode.NONE, DefaultTipViewFactory(this, 0))

    @JvmField val tipAmountLazy = lazy(LazyThreadSafetyMode.NONE, DefaultTipViewFactory(this, 1))

    @JvmField val tipPercentLazy = lazy(LazyThreadSafetyMode.NONE, DefaultTipViewFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This skips setup when the base onCreate has already finished the activity.
        if (isFinishing) return
        ActivityLayouts.setLayoutGuarded(this, R.layout.screen_tip_default)
        // This must follow setLayoutGuarded, since R.id.switchTip comes from that layout.
        setViewElevation(R.id.switchTip)
    }
}
