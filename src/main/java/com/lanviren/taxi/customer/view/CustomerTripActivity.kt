/*
 * Hosts the customer's trip screen: onCreate sets an edge-to-edge layout, pads panels from system
 * insets, wires the close and location buttons, and ties the map fragment's padding to two
 * side-padding dimensions and the header height. Every holder is built on first read, so anything
 * that calls findViewById must first be read after setLayout in onCreate. The bottom sheet
 * (stateViewModel) is built from callbackConfig and the sheet background. headerLazy, footerLazy
 * and mapLazy only expose its panels, so reading any of them builds the sheet. Route changes are
 * handed to the map fragment's whenReady.
 */
package com.lanviren.taxi.customer.view

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import app.emergency.BaseActivity
import app.emergency.BaseStyledFragment
import com.lanviren.taxi.customer.R
import insets.Insets
import layouts.ActivityLayouts
import app.indicator.SideMenuPresenter
import padding.PaddingBinder
import app.route.model.TripCallback
import app.trip2.TripHost
import app.customer.list.DetailRowsHolder
import app.customer.list.NavigationBarInsets
import app.customer.list.ProgressOverlay
import app.customer.list.TripBottomSheet
import app.customer.list.TripPaddingSupplier
import app.customer.list.NoOpVisibilityViewAlt
import app.customer.list.SimpleTextHolder
import app.widget.AuthButton
import app.widget.BaseHolder
import app.widget.ButtonHolder
import app.widget.FareRateRow

class CustomerTripActivity : BaseActivity(), TripHost {

    // The lazy holders below are read as fields by the field selectors (CustomerTripFieldMapper),
    // each a vi.ScreenLazy whose value is the holder the selector casts it to.
    @JvmField val tripPanelLazy = delegates.Lazies.create {
        FareRateRow(this, R.id.tripPanel)
    }

    @JvmField val routeLazy = delegates.Lazies.create {
        SimpleTextHolder(this)
    }

    @JvmField val pickupLazy = delegates.Lazies.create {
        NoOpVisibilityViewAlt(this, R.id.pickup)
    }

    @JvmField val dropoffLazy = delegates.Lazies.create {
        BaseHolder(this, R.id.dropoff)
    }

    @JvmField val driverLazy = delegates.Lazies.create {
        ButtonHolder(this, R.id.driver)
    }

    @JvmField val priceLazy = delegates.Lazies.create {
        FareRateRow(this, R.id.price)
    }

    @JvmField val etaLazy = delegates.Lazies.create {
        AuthButton(this, R.id.eta)
    }

    @JvmField val statusLazy = delegates.Lazies.create {
        ButtonHolder(this, R.id.status)
    }

    /**
     * Created on the first read and cached for the activity's life.
     */
    val walletViewModel: ProgressOverlay by lazy {
        ProgressOverlay(this)
    }

    /**
     * callbackConfig is an eager field set during construction, so it is ready by the time this
     * runs. Reading backgroundLazy here calls findViewById, so the layout must already be set.
     */
    val stateViewModel: TripBottomSheet by lazy {
        TripBottomSheet(this, callbackConfig, backgroundLazy)
    }

    /**
     * Wraps R.id.narrowLayout. It is first read from the close button's click, so it is built then
     * rather than in onCreate.
     */
    val tripViewModel: DetailRowsHolder by lazy {
        DetailRowsHolder(findViewById(R.id.narrowLayout))
    }

    private val headerBar by lazy {
        findViewById<View>(R.id.header)
    }

    /** The sheet's tips section (its header holder), as the field selectors read it. */
    @JvmField val headerLazy = delegates.Lazies.create {
        // Reading this builds stateViewModel if it does not exist yet.
        stateViewModel.infoPanel
    }

    /** The sheet's add-card section. */
    @JvmField val footerLazy = delegates.Lazies.create {
        stateViewModel.actionPanel
    }

    /** The sheet's destination section. */
    @JvmField val mapLazy = delegates.Lazies.create {
        stateViewModel.footerPanel
    }

    val closeButtonLazy: View by lazy {
        findViewById<View>(R.id.trip_sheet_close_button)
    }

    val backgroundLazy: View by lazy {
        findViewById<View>(R.id.trip_sheet_background)
    }

    /**
     * The cast throws if R.id.fragment is missing or is not a BaseStyledFragment.
     */
    private val mapControllerLazy by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment) as BaseStyledFragment
    }

    /**
     * Built at construction with fullscreen on, before any lazy that passes it on is read.
     */
    val callbackConfig = NavigationBarInsets().apply {
        isFullscreen = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the layout so the inset handling below sees the edge-to-edge window.
        isEdgeToEdge = true

        // Every findViewById below, and every lazy read here, depends on this layout being set
        // first.
        ActivityLayouts.setLayout(this, R.layout.customer_activity_trip)

        // Each view gets padding or margin from system insets; the second argument names the
        // sides left without one, and these calls need the layout already set.
        Insets.applyPadding(findViewById<View>(R.id.trip_top_panel), Insets.LEFT or Insets.RIGHT or Insets.BOTTOM)
        Insets.applyMargin(findViewById<View>(R.id.bottom_bar_anchor), Insets.LEFT or Insets.RIGHT or Insets.BOTTOM)
        Insets.applyPadding(findViewById<View>(R.id.trip_side_panel), Insets.LEFT or Insets.RIGHT or Insets.BOTTOM)
        Insets.applyPadding(findViewById<View>(R.id.trip_map_controls), Insets.LEFT or Insets.TOP or Insets.RIGHT)
        Insets.applyPadding(findViewById<View>(R.id.trip_sheet_content), Insets.LEFT or Insets.TOP or Insets.RIGHT)

        toolbarMenu = SideMenuPresenter(this)

        // The click reads tripViewModel only when it fires, so rejecting the trip is what builds
        // the holder.
        closeButtonLazy.setOnClickListener { tripViewModel.reject() }

        // This is the fragment's first read, so the cast above is checked here.
        mapControllerLazy.setLocationButton(findViewById<ImageView>(R.id.locationButton))

        backgroundLazy.background = ColorDrawable(getColor(R.color.distFgBgHeader))

        // getDimensionPixelOffset truncates while getDimensionPixelSize rounds. For example,
        // 12.6px gives 12 for the minimum and 13 for the maximum.
        val minMargin = resources.getDimensionPixelOffset(R.dimen.trip_list_side_padding)
        val maxMargin = resources.getDimensionPixelSize(R.dimen.trip_list_side_padding_max)

        // Read on every call, so it follows the header's current height, which is 0 until the
        // header has been laid out.
        val paddingSupplier = { headerBar.height }

        // The maximum is passed as a supplier, and the header-height lambda reaches the binder
        // through TripPaddingSupplier together with the minimum.
        PaddingBinder.bind(
            mapControllerLazy,
            minMargin,
            { maxMargin },
            TripPaddingSupplier(this, minMargin, paddingSupplier),
        )

        backgroundLazy.background = ColorDrawable(getColor(R.color.distFgBgHeader))
    }

    /**
     * Hands the callback to the map fragment's whenReady.
     */
    override fun onRouteChanged(callback: TripCallback) {
        mapControllerLazy.whenReady(callback)
    }

    companion object {
        /** The constant the toolbar click handler (app.model.api.ClickHandler) reads before it opens the menu. */
        const val DEFAULT_FLAGS = 0
    }
}
