/*
 * Sets the about-wallet layout in onCreate, and each call to get() wraps the subtitle view in a
 * new NonNullTextWidget.
 */
package com.lanviren.taxi.customer.view



import kotlin.LazyThreadSafetyMode
import com.lanviren.taxi.customer.R
import android.os.Bundle
import app.emergency.LazyViewHolderBase
import kotlin.collections.OwnerLambda
import layouts.ActivityLayouts
import wallet.AboutWalletView

class CustomerAboutWalletActivity : LazyViewHolderBase(), AboutWalletView {
    /**
     * Kotlin's lazy in NONE mode runs its initializer on the first read of value and takes no
     * lock, so reads belong on one thread.
     */
    @JvmField val walletLazy = lazy(LazyThreadSafetyMode.NONE, OwnerLambda(this, 7))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setLayout(this, R.layout.screen_about_wallet)
    }

    /** The screen's text view (walletLazy's value). */
    override fun get(): Any = app.recaptcha.NonNullTextWidget(this, R.id.subtitle)
}
