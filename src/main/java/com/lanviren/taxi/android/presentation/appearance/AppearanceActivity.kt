/*
 * Screen that sets the appearance layout and publishes two AppearanceInitializer lazies through
 * LazyValue fields.
 */
package com.lanviren.taxi.android.presentation.appearance


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import app.appearance.AppearanceInitializer
import app.emergency.LazyViewHolderBase
import app.layouts.ActivityLayouts
import app.wallet.screen.AppearanceContract
import com.lanviren.taxi.android.R

class AppearanceActivity : LazyViewHolderBase(), AppearanceContract {

    /**
     * Indexes 0 and 1 pick the two values, and with NONE each one is built once, without locking,
     * on first read.
     */
    private val initializer by lazy(LazyThreadSafetyMode.NONE, AppearanceInitializer(this, 0))
    private val innerLayout by lazy(LazyThreadSafetyMode.NONE, AppearanceInitializer(this, 1))

    /** The two lazies above, as LazyValues under the names the screen binder's field selectors (ActivityFieldGetter 18, 19) read them by. */
    @JvmField val buttonAdd: app.lazy.LazyValue = app.lazy.LazyValue { initializer }
    /**
     * Each block reads the delegated property, so the inner lazy runs when the block is invoked.
     */
    @JvmField val dialogView: app.lazy.LazyValue = app.lazy.LazyValue { innerLayout }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityLayouts.setScreenLayout(this, R.layout.activity_appearance)
    }
}
