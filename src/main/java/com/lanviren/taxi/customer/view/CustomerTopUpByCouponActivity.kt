package com.lanviren.taxi.customer.view


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import android.view.View
import android.widget.EditText
import app.emergency.LazyViewHolderBase
import com.google.android.material.button.MaterialButton
import com.lanviren.taxi.customer.R
import layouts.setFullScreenLayout
import topup.CouponView

/**
 * Full-screen form for topping up a balance with a coupon code.
 */
class CustomerTopUpByCouponActivity : LazyViewHolderBase(), CouponView {
    /**
     * Lookups are unsynchronised and are only valid after setFullScreenLayout in onCreate.
     */
    private val couponText by lazy(LazyThreadSafetyMode.NONE) { findViewById<EditText>(R.id.coupon) }
    private val addButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<MaterialButton>(R.id.add_button) }
    private val progressView by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.progress) }

    /**
     * The views the coupon screen's state binds (menuitems.ItemMapper 25 to 27): the title, the code
     * field and the activate button, each made on first read.
     */
    @JvmField val titleView = delegates.Lazies.create { binding.TextViewBinding<android.widget.TextView>(this, R.id.top_up_coupon_title) }
    @JvmField val codeInput = delegates.Lazies.create {
        // As the card top-up's amount field is wired (app.topup.ui.TopUpFactory 3): the typed code
        // reaches the field's listener through its text watcher.
        app.widget.TextFieldBinding(this, R.id.coupon).apply {
            customFormatting = true
            val field = view as com.lanviren.taxi.design.customviews.textfield.ContextTextField
            field.input.attach(app.payment.threeds2.TextChangeBinding(5, app.widget.AmountTextWatcher(this, 0), field))
        }
    }
    @JvmField val activateButton = delegates.Lazies.create { gf.ViewBindingHolder<View>(this, R.id.add_button) }

    /** The toolbar's title is the screen's title (the coupon presenter sets it on the toolbar). */
    override fun toolbarTitle() = app.recaptcha.NonNullTextWidget(this, R.id.title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setFullScreenLayout(R.layout.activity_customer_top_up_by_coupon_screen)
    }

    companion object {
        /** The value the screen's view factories read from this screen before they build a view (0). */
        const val defaultInt = 0
    }
}
