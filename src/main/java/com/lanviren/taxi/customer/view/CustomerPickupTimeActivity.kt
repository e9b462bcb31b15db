/*
 * Shows the pickup-time chooser as a bottom-sheet Activity that implements PickupTimeView. Unless
 * the activity is already finishing, onCreate sets the sheet layout and then raises the title and
 * content containers. The done button, the time wheel and the labelled controls are public
 * @JvmField lazy values, each wrapping the wheel dialog or a view found by id. Callers read them
 * as plain fields, and nothing is built until the first read.
 */
package com.lanviren.taxi.customer.view


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import app.emergency.BaseBottomSheetActivity
import com.lanviren.taxi.customer.R
import layouts.setBottomSheetLayout
import pickuptime.PickupTimeView

class CustomerPickupTimeActivity : BaseBottomSheetActivity(), PickupTimeView {
    private val titleTextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.title) }
    private val scrollView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ScrollView>(R.id.scroll) }
    private val buttonsContainer by lazy(LazyThreadSafetyMode.NONE) { findViewById<ViewGroup>(R.id.buttons_container) }
    private val todayButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.today_button) }
    private val tomorrowButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.tomorrow_button) }
    private val doneButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.done_button) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isFinishing is true once finish() has been called, so if the base setup has already
        // closed the screen, the layout and elevation steps are skipped.
        if (isFinishing) return

        setBottomSheetLayout(R.layout.activity_customer_pickup_time_screen)
        // Both elevation calls name views inside the sheet layout, so they come after that layout
        // is set.
        this.setViewElevation(R.id.title_container)
        this.setViewElevation(R.id.container)

    }

    /** The done button, made on first read, as the screen's presenter binds it (ViewFieldMapper's default kind). */
    @JvmField val confirmButton: app.lazy.LazyValue = delegates.Lazies.create { app.widget.ButtonHolder(this, R.id.done_button) }

    /** The views timepicker.TimeFieldFactory hands the sheet's presenters: the time wheel, book, book now (reset), the local-time hint, the time label and the title. */
    @JvmField val timeWheel: app.lazy.LazyValue = delegates.Lazies.create { app.model.api.TimeWheelDialog(this) }
    @JvmField val bookTimeButton: app.lazy.LazyValue = delegates.Lazies.create { app.widget.AuthButton(this, R.id.pickup_time_book_button) }
    @JvmField val bookNowButton: app.lazy.LazyValue = delegates.Lazies.create { app.widget.AuthButton(this, R.id.pickup_time_reset) }
    @JvmField val localTimeHintText: app.lazy.LazyValue = delegates.Lazies.create { app.widget.AuthButton(this, R.id.pickup_time_local_time_hint) }
    @JvmField val timeLabel: app.lazy.LazyValue = delegates.Lazies.create { app.widget.AuthButton(this, R.id.pickup_time_label) }
    @JvmField val titleText: app.lazy.LazyValue = delegates.Lazies.create { app.widget.AuthButton(this, R.id.title) }
}
