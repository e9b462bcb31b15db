package com.lanviren.taxi.customer.view


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.emergency.LazyViewHolderBase
import com.lanviren.taxi.customer.R
import layouts.setFullScreenLayout
import selectaddress.AddressView

/**
 * Full-screen address picker; when the activity is already finishing, setup is skipped, so the
 * list is never inflated.
 */
class CustomerSelectAddressActivity : LazyViewHolderBase(), AddressView {
    private val titleView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.title) }
    private val addressListView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.address_list) }

    /** The title row, as the screen's view mapper (ViewStateMapper 2) reads it. */
    @JvmField val buttonWidget: app.lazy.LazyValue = delegates.Lazies.create { app.widget.ButtonWidget(this, R.id.title) }

    /** The address list's binder (SelectAddressFactory's list), as the screen's view mapper (ViewStateMapper 3, 4) reads it. */
    @JvmField val listBinder: app.lazy.LazyValue = delegates.Lazies.create(app.customer.list.SelectAddressFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return

        setFullScreenLayout(R.layout.activity_customer_select_address_screen)
    }

    companion object {
        /** The value the screen's view factories read from this screen before they build a view (0). */
        const val defaultInt = 0
    }
}
