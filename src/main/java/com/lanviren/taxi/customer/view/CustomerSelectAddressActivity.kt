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
class CustomerSelectAddressActivity : LazyViewHolderBase(), AddressView, app.events3.Subscriber {
    private val titleView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.title) }
    private val addressListView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.address_list) }

    /** The title row, as the screen's view mapper (ViewStateMapper 2) reads it. */
    @JvmField val buttonWidget: app.lazy.LazyValue = delegates.Lazies.create { app.widget.ButtonWidget(this, R.id.title) }

    /** The address list's binder (SelectAddressFactory's list), as the screen's view mapper (ViewStateMapper 3, 4) reads it. */
    @JvmField val listBinder: app.lazy.LazyValue = delegates.Lazies.create(app.customer.list.SelectAddressFactory(this, 1))

    /** The search field (SelectAddressFactory 0), as the address presenter's input reads it. */
    @JvmField val addressEdit: app.lazy.LazyValue = delegates.Lazies.create(app.customer.list.SelectAddressFactory(this, 0))

    /** The hints' rows (the address list), as the address presenter's hints list shows them. */
    @JvmField val hintRows: app.lazy.LazyValue = delegates.Lazies.create { app.widget.RowsView(this, R.id.address_list) }

    /** The map point row (its text is the hints' title). */
    @JvmField val mapPointRow: app.lazy.LazyValue = delegates.Lazies.create { app.widget.BaseHolder(this, R.id.select_address_select_on_map) }

    /** The progress shown while hints load. */
    @JvmField val progress: app.lazy.LazyValue = delegates.Lazies.create { app.widget.BaseHolder(this, R.id.progress_bar) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isFinishing) return

        setFullScreenLayout(R.layout.activity_customer_select_address_screen)
    }

    /** The address presenter has finished (an address chosen, or none): the screen closes with its exit transition. */
    override fun onEvent(scanResult: app.events3.CardScanResult) {
        finish()
    }

    companion object {
        /** The value the screen's view factories read from this screen before they build a view (0). */
        const val defaultInt = 0
    }
}
