/*
 * Shows the taxi options as a bottom-sheet Activity that implements TaxiOptionsView. Unless the
 * activity is already finishing, onCreate sets the sheet layout, raises the title and options
 * containers, and adds a divider decoration to the list. The exit, deselect-all, done, list and
 * title views are public lazy values built on first read.
 */
package com.lanviren.taxi.customer.view


import kotlin.LazyThreadSafetyMode
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.emergency.BaseBottomSheetActivity
import com.lanviren.taxi.customer.R
import decorations.DividerDecoration
import layouts.setBottomSheetLayout
import taxioptions.TaxiOptionsView

class CustomerTaxiOptionsActivity : BaseBottomSheetActivity(), TaxiOptionsView {
    private val titleText by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatTextView>(R.id.title) }
    private val optionsContainer by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatImageView>(R.id.options_container) }
    private val doneButton by lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(R.id.done_button) }

    /**
     * The views the options screen's state binds (menuitems.ItemMapper 14 to 17 and 20): the exit and
     * deselect-all buttons (TaxiOptionsViewFactory 0 and 1), the done button, the options list
     * (TaxiOptionsViewFactory 2) and the title, each made on first read.
     */
    @JvmField val exitView = delegates.Lazies.create(app.customer.list.TaxiOptionsViewFactory(this, 0))
    @JvmField val deselectAllView = delegates.Lazies.create(app.customer.list.TaxiOptionsViewFactory(this, 1))
    @JvmField val doneView = delegates.Lazies.create { app.widget.ButtonHolder(this, R.id.done_button) }
    @JvmField val optionsList = delegates.Lazies.create(app.customer.list.TaxiOptionsViewFactory(this, 2))
    @JvmField val titleView = delegates.Lazies.create { app.recaptcha.NonNullTextWidget(this, R.id.title) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If finish() was already called during the base setup, no layout is set and the list is
        // never decorated.
        if (isFinishing) return

        setBottomSheetLayout(R.layout.activity_customer_taxi_options_screen)
        setViewElevation(R.id.taxi_options_title_container)
        setViewElevation(R.id.taxi_options_container)

        val listView = findViewById<RecyclerView>(R.id.list)
        val dividerDecoration = DividerDecoration()
        // The drawable is assigned before its intrinsicHeight is read, so the decoration's height
        // matches divider_small's own height; for example, a 1 px drawable gives a height of 1.
        dividerDecoration.drawable = getDrawable(R.drawable.divider_small)
        dividerDecoration.height = dividerDecoration.drawable.intrinsicHeight
        listView.addItemDecoration(dividerDecoration)
    }
}
