package com.lanviren.taxi.customer.view


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.emergency.LazyViewHolderBase
import com.lanviren.taxi.customer.R
import layouts.setFullScreenLayout
import settings.SettingsView

class CustomerSettingsActivity : LazyViewHolderBase(), SettingsView {
    override val contentView: View by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.content) }
    private val cityText by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.city) }

    /** The email title label and the settings list (SettingsViewFactory 0 and 1), as the screen's view mapper (ViewStateMapper 28 and the default) reads them. */
    @JvmField val authButton: app.lazy.LazyValue = delegates.Lazies.create(app.customer.list.SettingsViewFactory(this, 0))
    @JvmField val dialogView: app.lazy.LazyValue = delegates.Lazies.create(app.customer.list.SettingsViewFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFullScreenLayout(R.layout.activity_customer_settings_screen)
    }
}
