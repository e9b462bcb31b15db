/*
 * Bottom-sheet screen that sets the select-top-up-method layout and raises top_up_root's
 * elevation, with two public factory lazies built on first read.
 */
package com.lanviren.taxi.android.presentation


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import app.emergency.BaseBottomSheetActivity
import app.emergency.TopUpMethodFactory
import app.layouts.ActivityLayouts
import app.receiver3.ReceiverCallback
import com.lanviren.taxi.android.R

class SelectTopUpMethodActivity : BaseBottomSheetActivity(), ReceiverCallback {

    /**
     * Indexes 0 and 1 choose the TopUpMethodFactory case, and NONE means no locking on first read.
     */
    val payPalMethodFactory by lazy(LazyThreadSafetyMode.NONE, TopUpMethodFactory(this, 0))
    val bitCoinMethodFactory by lazy(LazyThreadSafetyMode.NONE, TopUpMethodFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setSheetLayout(this, R.layout.activity_select_top_up_method)
        setViewElevation(R.id.top_up_root)
    }
}
