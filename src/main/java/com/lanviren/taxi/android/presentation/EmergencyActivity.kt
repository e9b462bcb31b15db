/*
 * Bottom-sheet screen that sets the emergency layout, raises the root view's elevation and holds
 * five dialog factories built on first read. Each lazyValueN wraps the matching factory property,
 * so reading its value creates both layers.
 */
package com.lanviren.taxi.android.presentation


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import app.checkout.CheckoutActions
import app.emergency.BaseBottomSheetActivity
import app.emergency.DialogFactory
import app.layouts.ActivityLayouts
import com.lanviren.taxi.android.R

class EmergencyActivity : BaseBottomSheetActivity(), CheckoutActions {

    /**
     * With NONE there is no locking, so these lazies must be read from one thread only, normally
     * the main thread. DialogFactory with index 0 to 4 is each initializer and runs once on first
     * read.
     */
    private val telephoneFactory by lazy(LazyThreadSafetyMode.NONE, DialogFactory(this, 0))
    private val showUsFactory by lazy(LazyThreadSafetyMode.NONE, DialogFactory(this, 1))
    private val locationFactory by lazy(LazyThreadSafetyMode.NONE, DialogFactory(this, 2))
    private val appearanceFactory by lazy(LazyThreadSafetyMode.NONE, DialogFactory(this, 3))
    private val transactionsFactory by lazy(LazyThreadSafetyMode.NONE, DialogFactory(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before setViewElevation so that emergency_root exists when it is
        // looked up.
        ActivityLayouts.setSheetLayout(this, R.layout.activity_emergency)
        setViewElevation(R.id.emergency_root)
    }

    /**
     * The five views above in index order (0 done button, 1 main number, 2 seconds, 3 progress,
     * 4 second number), each made on first use, under the names the field resolver reads.
     */
    val lazyValue0: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { telephoneFactory }
    val lazyValue1: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { showUsFactory }
    val lazyValue2: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { locationFactory }
    val lazyValue3: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { appearanceFactory }
    val lazyValue4: Lazy<Any> = lazy(LazyThreadSafetyMode.NONE) { transactionsFactory }
}
