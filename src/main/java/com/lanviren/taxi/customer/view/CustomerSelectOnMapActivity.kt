/*
 * Hosts the select-on-map screen. The map is the MapPresenter fragment in fragment_container, and
 * route changes that arrive through MapScreen are handed to it. onCreate lets content draw under
 * the system bars, sets the layout, fits the status-bar strip and the footer to the insets, and
 * gives the presenter the location button. onResume slides the footer in once per instance. A back
 * press runs the action posted to backButton() when one is set, and otherwise falls back to the
 * default.
 */
package com.lanviren.taxi.customer.view

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import app.emergency.BaseActivity
import app.emergency.MapPresenter
import app.route.model.TripCallback
import com.lanviren.taxi.customer.R
import insets.INSET_LEFT
import insets.INSET_RIGHT
import insets.INSET_TOP
import insets.Insets
import insets.applyInset
import insets.applyOffset
import layouts.setContentLayout
import selectonmap.MapScreen
import views.whenLaidOut

class CustomerSelectOnMapActivity : BaseActivity(), MapScreen, app.map.SelectOnMapView {
    /**
     * The callback is passed to the map fragment's whenReady rather than handled here. This
     * resolves the presenter lazy, so the fragment must already be attached.
     */
    override fun onRouteChanged(callback: TripCallback) {
        presenter.whenReady(callback)
    }

    private val titleView by lazy { findViewById<View>(R.id.title) }
    private val addressView by lazy { findViewById<View>(R.id.address) }
    private val confirmButton by lazy { findViewById<View>(R.id.confirm_button) }
    private val pinView by lazy { findViewById<View>(R.id.pin) }
    private val backButton by lazy { findViewById<View>(R.id.back_button) }
    private val searchButton by lazy { findViewById<View>(R.id.search_button) }
    private val progressView by lazy { findViewById<View>(R.id.progress) }
    /**
     * findFragmentById returns null while no fragment sits in fragment_container, and the cast
     * then throws. A lazy whose initializer throws stays uninitialised, so the next read looks
     * again.
     */
    private val presenter: MapPresenter by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment_container) as MapPresenter
    }

    /**
     * The screen's views as its view mapper (app.mapping2.ViewStateMapper 7-13) reads them, each
     * built on first read: the search row, the search field, the search and to-address buttons,
     * the passenger info pin, its stub and the confirm button. The search row, search field and
     * confirm button are made by the screen's view factory (app.customer.list.SelectOnMapFactory
     * 0, 1 and 6).
     */
    @JvmField val fareTextRow: app.lazy.LazyValue = delegates.Lazies.create { screenView(0) }
    @JvmField val lazyFieldsView: app.lazy.LazyValue = delegates.Lazies.create { screenView(1) }
    @JvmField val primaryAuthButton: app.lazy.LazyValue = delegates.Lazies.create { app.widget.AuthButton(this, R.id.searchButton) }
    @JvmField val secondaryAuthButton: app.lazy.LazyValue = delegates.Lazies.create { app.widget.AuthButton(this, R.id.toAddressButton) }
    @JvmField val pinStateView: app.lazy.LazyValue = delegates.Lazies.create { app.model.api.PinStateView(this, R.id.searchPassengerInfoContainer) }
    @JvmField val activityView: app.lazy.LazyValue = delegates.Lazies.create { app.customer.list.NoOpActivityView(this, R.id.searchPassengerInfoStubView) }
    @JvmField val buttonHolder: app.lazy.LazyValue = delegates.Lazies.create { screenView(6) }

    /** The view the screen's view factory (SelectOnMapFactory) makes at index. */
    private fun screenView(index: Int): Any? = app.customer.list.SelectOnMapFactory(this, index).invoke()

    /**
     * This is a plain field that is not saved in the instance state, so a recreated activity plays
     * the footer animation again.
     */
    private var animationPlayed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        drawsUnderSystemBars = true
        setContentLayout(R.layout.activity_customer_select_on_map_screen)

        val statusBarView = findViewById<View>(R.id.select_on_map_status_bar)
        statusBarView.applyInset(INSET_LEFT or INSET_RIGHT or INSET_TOP)
        val footerView = findViewById<View>(R.id.footer)
        footerView.applyOffset(Insets.LEFT or Insets.TOP or Insets.RIGHT)

        presenter.locationButton = findViewById<ImageView>(R.id.select_on_map_location_button)
    }

    override fun onResume() {
        super.onResume()
        val footerView = findViewById<View>(R.id.footer)
        // The flag is set only in the end action. A footer that is hidden on resume is not
        // animated and can still animate on a later resume, and a resume during the 300 ms run
        // starts the animation over.
        if (!animationPlayed && footerView.visibility == View.VISIBLE) {
            footerView.whenLaidOut {
                // The start offset is the footer's own height. For example, a 240 px footer begins
                // at translationY 240, one full height below its place, and accelerates back to 0
                // while its alpha rises to 1 from the value the layout gave it.
                it.translationY = it.height.toFloat()
                it.animate().translationY(0f).alpha(1f).setInterpolator(AccelerateInterpolator())
                    .setDuration(300).withEndAction {
                        animationPlayed = true
                    }.start()
            }
        }
    }

    /** The back row's action holder: the screen's back action is posted here, and back runs it. */
    private val backButtonBinding = app.widget.RunnableValueBinding()

    fun backButton(): app.widget.RunnableValueBinding = backButtonBinding

    @Deprecated("Back runs the action posted to backButton")
    override fun onBackPressed() {
        val action = backButtonBinding.action
        // The action is read once into a local. When an action is set, it replaces the default
        // back handling entirely.
        if (action != null) {
            action.run()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }
}
