package com.lanviren.taxi.customer.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.checkout.flow.OrderRequest
import app.customer.list.CenterSmoothScroller
import app.customer.list.CenterSnapScrollListener
import app.customer.list.LayoutStateSaver
import app.customer.list.RecyclerTouchListener
import app.customer.list.ServicesAdapter
import app.customer.list.SpacingItemDecoration
import app.emergency.BaseActivity
import app.emergency.MapPresenter
import app.presentation.order.OrderScreen
import app.route.model.TripCallback
import com.lanviren.taxi.customer.R
import drawables.IconColor
import images.loadDrawable
import insets.INSET_BOTTOM
import insets.INSET_LEFT
import insets.INSET_RIGHT
import insets.INSET_TOP
import insets.applyInset
import layouts.setContentLayout

/**
 * Order summary screen: a map fragment behind a header and footer, plus a horizontally snapping
 * list of services.
 */
class CustomerOrderSummaryActivity : BaseActivity(), OrderScreen {
    /**
     * Route updates are passed to the map presenter, which runs the callback once its map is
     * ready.
     */
    override fun onRouteChanged(callback: TripCallback) {
        presenter.whenReady(callback)
    }

    private val pickupDetailsView by lazy { findViewById<View>(R.id.route_navigate_pickup_details) }
    private val addressOneView by lazy { findViewById<View>(R.id.route_navigate_address_one) }
    private val addressTwoView by lazy { findViewById<View>(R.id.route_navigate_address_two) }
    override val headerView: View by lazy { findViewById(R.id.top) }
    private val footerView by lazy { findViewById<View>(R.id.footer) }
    private val titleView by lazy { findViewById<View>(R.id.title) }
    private val pickupTimeView by lazy { findViewById<View>(R.id.pickup_time) }
    private val paymentView by lazy { findViewById<View>(R.id.payment) }
    private val priceView by lazy { findViewById<View>(R.id.price) }
    private val promoCodeView by lazy { findViewById<View>(R.id.promo_code) }
    /** The order's comment row; a field, as ListFactory kind 28 reads it. */
    @JvmField val commentView: Lazy<app.widget.BaseHolder> = lazy { app.widget.BaseHolder(this, R.id.comment) }
    private val orderButton by lazy { findViewById<View>(R.id.order_button) }
    private val servicesAdapter by lazy { ServicesAdapter() }
    private val scheduleButton by lazy { findViewById<View>(R.id.schedule_button) }
    private val optionsButton by lazy { findViewById<View>(R.id.options_button) }
    private val pickupAddressView by lazy { findViewById<View>(R.id.pickup_address) }
    private val dropOffAddressView by lazy { findViewById<View>(R.id.dropoff_address) }
    private val waypointsView by lazy { findViewById<View>(R.id.waypoints) }
    private val loadingView by lazy { findViewById<View>(R.id.loading) }
    private val mapContainer by lazy { findViewById<View>(R.id.map_container) }
    private val bottomSheet by lazy { findViewById<View>(R.id.bottom_sheet) }
    private val errorView by lazy { findViewById<View>(R.id.error) }

    /*
     * The summary's rows under the names ListFactory (kinds 21 to 29) reads them by, each found
     * on first use, as the widgets their presenters bind: the status line, the pickup, waypoint
     * and drop-off rows (labels), the two add-stop rows, the service classes list, and the
     * schedule button; the cancel-order and store titles (OrderViewMapper kinds 30, 31).
     */
    @JvmField val statusView: Lazy<app.widget.BaseHolder> = lazy { app.widget.BaseHolder(this, R.id.status_text_view) }
    @JvmField val firstInfoRow: Lazy<app.widget.ButtonWidget> = lazy { app.widget.ButtonWidget(this, R.id.pickup_address) }
    @JvmField val secondInfoRow: Lazy<app.widget.ButtonWidget> = lazy { app.widget.ButtonWidget(this, R.id.waypoints) }
    @JvmField val thirdInfoRow: Lazy<app.widget.ButtonWidget> = lazy { app.widget.ButtonWidget(this, R.id.dropoff_address) }
    @JvmField val itemsList: Lazy<app.widget.BaseHolder> = lazy { app.widget.BaseHolder(this, R.id.route_navigate_address_one) }
    @JvmField val ratingView: Lazy<app.widget.RowsView> = lazy { app.widget.RowsView(this, R.id.services) }
    /** "Add stop" beside the destination: its presenter sets no label, so it keeps the layout's. */
    @JvmField val primaryButton: Lazy<app.widget.BaseHolder> = lazy { app.recaptcha.NonNullTextWidget(this, R.id.route_navigate_address_two) }
    @JvmField val secondaryButton: Lazy<app.widget.BaseHolder> = lazy { app.widget.BaseHolder(this, R.id.schedule_button) }
    @JvmField val cancelLabel: Lazy<app.widget.ButtonWidget> = lazy { app.widget.ButtonWidget(this, R.id.title) }
    @JvmField val storeLabel: Lazy<app.widget.ButtonWidget> = lazy { app.widget.ButtonWidget(this, R.id.footer) }

    /**
     * Created with the activity itself, before onCreate runs; it must not touch views at
     * construction time.
     */
    val callbackRegistry = OrderRequest(this)

    /**
     * The cast fails if the fragment in fragment_container is not a MapPresenter, or if it is read
     * before the fragment has been attached.
     */
    private val presenter: MapPresenter by lazy {
        supportFragmentManager.findFragmentById(R.id.fragment_container) as MapPresenter
    }

    /**
     * Assigned only in onCreate after the early return, so onPause relies on onCreate having run
     * past the isFinishing check.
     */
    private lateinit var servicesListStateHandler: LayoutStateSaver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the activity is already finishing, setup is skipped; nothing after this point may
        // be assumed to exist.
        if (isFinishing) return

        drawsUnderSystemBars = true
        setContentLayout(R.layout.activity_customer_order_summary_screen)
        val statusBarView = findViewById<View>(R.id.route_navigate_status_bar)
        // The status bar strip and the footer each take the side of the system inset that they
        // border.
        statusBarView.applyInset(INSET_LEFT or INSET_RIGHT or INSET_TOP)
        val bottomView = findViewById<View>(R.id.order_summary_footer)
        bottomView.applyInset(INSET_LEFT or INSET_BOTTOM or INSET_RIGHT)

        val pickupIcon = findViewById<AppCompatImageView>(R.id.route_navigate_pickup_icon)
        pickupIcon.setImageDrawable(
            loadDrawable(
                IconColor.PRIMARY,
                this,
                R.dimen.large_margin
            )
        )

        val dropOffIcon = findViewById<AppCompatImageView>(R.id.route_navigate_dropoff_icon)
        dropOffIcon.setImageDrawable(
            loadDrawable(
                IconColor.SECONDARY,
                this,
                R.dimen.large_margin
            )
        )

        val waypointsIcon = findViewById<AppCompatImageView>(R.id.route_navigate_waypoints_icon)
        waypointsIcon.setImageDrawable(
            loadDrawable(
                IconColor.SECONDARY,
                this,
                R.dimen.large_margin
            )
        )

        presenter.locationButton = findViewById<ImageView>(R.id.route_navigate_location_button)

        val servicesView = findViewById<RecyclerView>(R.id.services)
        // A single scroller is shared by the snap listener and the touch listener, so both flings
        // and taps center the item through the same scroller.
        val smoothScroller = CenterSmoothScroller(servicesView, 0)
        servicesView.addItemDecoration(SpacingItemDecoration(resources))
        servicesView.addOnScrollListener(CenterSnapScrollListener(smoothScroller))
        servicesView.addOnItemTouchListener(RecyclerTouchListener(servicesView, smoothScroller))
        // Keeps the list's layout state so scroll position can be saved in onPause.
        servicesListStateHandler = LayoutStateSaver(servicesView)

        // getDimensionPixelOffset truncates and getDimensionPixelSize rounds up to at least 1px,
        // so the two paddings can differ slightly in rounding.
        val smallPadding = resources.getDimensionPixelOffset(R.dimen.large_margin)
        val bigPadding = resources.getDimensionPixelSize(R.dimen.big_margin)

        // The map's bottom padding is computed lazily from the header height, which is only known
        // after layout; one lambda adds the big margin and the other the small one.
        presenter.applyBottomPadding(
            smallPadding,
            { headerView.height + bigPadding },
            { headerView.height + smallPadding }
        )
    }

    override fun onPause() {
        super.onPause()
        // Saved on every pause so the services list reopens at the same scroll position.
        servicesListStateHandler.saveState()
    }

    /** The order summary view; its foreground shows whether any order button is enabled. */
    fun getSummaryView(): View = findViewById(R.id.order_summary_view)

    /** The order summary view, made on first use (OrderSummaryViewSupplier kind 12 builds the info panel over it). */
    val lazyValue6: app.lazy.LazyValue = runtime.SyncLazy { app.customer.list.OrderSummaryViewSupplier(this, 7).invoke() }

    /** The next-phase button row, made on first use (OrderSummaryViewSupplier kind 14 builds the preset field over it). */
    val lazyValue8: app.lazy.LazyValue = runtime.SyncLazy { app.customer.list.OrderSummaryViewSupplier(this, 10).invoke() }

    /** The tip's container: the screen's content, which holds the tip label and its warning icon. */
    val tipContainerLazy: Lazy<View> = lazy { findViewById<View>(android.R.id.content) }

    /** The back row's action holder: the screen's back action is posted here, and back runs it. */
    private val backButtonBinding = app.widget.RunnableValueBinding()

    fun backButton(): app.widget.RunnableValueBinding = backButtonBinding

    @Deprecated("Back runs the action posted to backButton")
    override fun onBackPressed() {
        val action = backButtonBinding.action
        if (action != null) {
            action.run()
        } else {
            @Suppress("DEPRECATION")
            super.onBackPressed()
        }
    }

    // The screen's sections and buttons, made on first read, as its presenter binds them (ViewFieldMapper kinds 0 to 7);
    // ScreenPresenter's payment row (SHOW_PAYMENT_TYPE) shows its icon in kind 1 and its text in kind 3; a tap on it
    // chooses the payment type (kind 2, CHOOSE_PAYMENT_TYPE).
    @JvmField val constraintsWarningSection: app.lazy.LazyValue = delegates.Lazies.create { app.customer.list.OrderSummaryViewSupplier(this, 1).invoke() }
    @JvmField val timeSection: app.lazy.LazyValue = delegates.Lazies.create { widget.TextButtonHolder(this, R.id.order_summary_payment_type_image) }
    @JvmField val summaryPriceButton: app.lazy.LazyValue = delegates.Lazies.create { app.widget.ButtonHolder(this, R.id.payment) }
    @JvmField val servicesSection: app.lazy.LazyValue = delegates.Lazies.create { customerview.ServicesSection(this, R.id.payment) }
    @JvmField val statusSection: app.lazy.LazyValue = delegates.Lazies.create { app.customer.list.OrderSummaryViewSupplier(this, 18).invoke() }
    @JvmField val summaryOneButton: app.lazy.LazyValue = delegates.Lazies.create { app.widget.ButtonHolder(this, R.id.order_button) }
    /** The transaction fee hint (SHOW_HAS_TRANSACTION_FEE enables it); the schedule button is ListFactory kind 29's. */
    @JvmField val summaryTwoButton: app.lazy.LazyValue = delegates.Lazies.create { app.widget.ButtonWidget(this, R.id.order_summary_transaction_fee_hint) }
    @JvmField val servicePreference: app.lazy.LazyValue = delegates.Lazies.create { widget.PreferenceRow(this, R.id.options_button) }
}
