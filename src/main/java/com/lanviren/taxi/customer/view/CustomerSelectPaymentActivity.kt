/*
 * Shows payment-method choice as a bottom-sheet Activity that implements PaymentSheetCallback.
 * onCreate sets the sheet layout and then raises the root and content views. The two buttons and
 * the payment list are public lazy values from SelectPaymentFactory, built on first read.
 */
package com.lanviren.taxi.customer.view


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.emergency.BaseBottomSheetActivity
import com.lanviren.taxi.customer.R
import layouts.setBottomSheetLayout
import payment.PaymentSheetCallback

class CustomerSelectPaymentActivity : BaseBottomSheetActivity(), PaymentSheetCallback {
    /**
     * These private lookups are NONE-mode lazies: each view is found once, on first read, and must
     * be read from one thread only.
     */
    private val paymentMethodsTitle by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.title) }
    private val connectToBottomSheet by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.connect_to_bottom_sheet) }
    private val paymentMethodsContainer by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.payment_methods) }

    /** The two buttons and the payment list (SelectPaymentFactory 0, 1 and 2), as the screen's view mapper (ViewStateMapper 24-26) reads them. */
    @JvmField val buttonHolder: app.lazy.LazyValue = delegates.Lazies.create(app.customer.list.SelectPaymentFactory(this, 0))
    @JvmField val secondButtonHolder: app.lazy.LazyValue = delegates.Lazies.create(app.customer.list.SelectPaymentFactory(this, 1))
    @JvmField val dialogView: app.lazy.LazyValue = delegates.Lazies.create(app.customer.list.SelectPaymentFactory(this, 2))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setBottomSheetLayout(R.layout.activity_customer_select_payment_screen)
        // Both elevation calls name ids from the sheet layout, so they run after that layout is
        // set.
        this.setViewElevation(R.id.root)
        this.setViewElevation(R.id.content)
    }
}
