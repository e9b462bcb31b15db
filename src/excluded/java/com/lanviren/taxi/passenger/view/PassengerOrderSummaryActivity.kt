/*
 * Runs the order summary screen of the passenger app. Each widget property is built lazily from a
 * view found by id, so it only resolves once onCreate has set the layout. The properties are
 * exposed through OrderSummaryView. The services list scrolls horizontally and gets three extras:
 * a spacing decoration, a listener that snaps to an item when scrolling stops, and a tap listener.
 * Both the snapping and the tap scroll through CenteredSmoothScroller, whose edge offset matches
 * the decoration's edge spacing. Each service item shows its selection through a state-list
 * background, which the container widget toggles from setVisible.
 */
package com.lanviren.taxi.passenger.view

import adapter.ViewHolderFactory
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import app.PassengerContext
import core.PassengerManager
import avas.ride.taxi.maldives.passenger.R
import base.BackButton
import base.BaseActivity
import builders.StateDrawableBuilder
import com.lanviren.taxi.passenger.map.PassengerMapFragment
import com.lanviren.taxi.design.customviews.ProgressPlaceholder
import compat.ColorCompat
import contracts.OrderSummaryView
import drawables.Icons
import drawables.StateListDrawableBuilder
import lists.ListAdapter
import maps.MapState
import screen.Screen
import shapes.ShapeBuilder
import theme.ColorScheme
import ui.onStatusBarHeight
import layouts.setContentLayout
import ui.uiLazy
import app.widget.ButtonWidget
import widgets.ClickableWidget
import widgets.ImageWidget
import app.widget.TextWidget
import widgets.ViewWidget
import java.util.function.Consumer
import kotlin.math.max

class PassengerOrderSummaryActivity : BaseActivity<PassengerManager, PassengerContext, Screen.Controller<*>>(), OrderSummaryView {

    override val backButton by uiLazy { BackButton(ClickableWidget(this, R.id.order_summary_back_button), backPressHandler()) }
    override val pickupButton by uiLazy { PickupAddressView(this, R.id.order_summary_pickup) }
    /**
     * The raw CardView is kept separately because SetDestinationButton takes the view itself
     * instead of an id.
     */
    private val setDestinationButtonView by uiLazy { findViewById<CardView>(R.id.order_summary_set_destination) }
    override val setDestinationButton by uiLazy { SetDestinationButton(this, setDestinationButtonView) }
    private val destinationButtonView by uiLazy { findViewById<CardView>(R.id.order_summary_destination) }
    override val destinationButton by uiLazy { DestinationAddressView(this, destinationButtonView) }
    override val addStopButton by uiLazy { ButtonWidget(this, R.id.order_summary_add_stop_on_destination) }
    /**
     * Two separate views, plus the activity, make up one MultipointsView.
     */
    override val multipoints by uiLazy {
        MultipointsView(
            findViewById<View>(R.id.order_summary_destination_multipoints1),
            findViewById<View>(R.id.order_summary_destination_multipoints2),
            this
        )
    }
    /**
     * The list is horizontal, not reversed, and allows selection. Its placeholder is switched off
     * after construction.
     */
    override val services by uiLazy {
        ListAdapter(
            this,
            R.id.order_summary_services,
            ServiceItemViewHolderFactory(),
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false),
            enableSelection = true
        ).apply { enablePlaceholder = false }
    }
    override val optionsButton by uiLazy { ButtonWidget(this, R.id.order_summary_options) }
    override val paymentTypeImage by uiLazy { ImageWidget(this, R.id.order_summary_payment_type_image) }
    override val paymentTypeButton by uiLazy { ButtonWidget(this, R.id.order_summary_payment_type_button) }
    override val paymentTypeText by uiLazy { TextWidget(this, R.id.order_summary_payment_type_text) }
    override val paymentTypeHint by uiLazy { PaymentTypeHintView(this, R.id.order_summary_payment_type_hint) }
    override val setPickupButton by uiLazy { ButtonWidget(this, R.id.order_summary_set_pickup) }
    override val transactionFeeHint by uiLazy { TextWidget(this, R.id.order_summary_transaction_fee_hint) }
    /**
     * The cast throws if R.id.map_fragment is missing or is not a PassengerMapFragment.
     */
    val mapFragment by uiLazy { supportFragmentManager.findFragmentById(R.id.map_fragment) as PassengerMapFragment }

    /**
     * Becomes true the first time the pickup view moves from a zero bottom edge to a non-zero one.
     * The shown code never sets it back to false.
     */
    private var isInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the activity is already finishing after the base setup, the layout is not built and
        // no listeners are attached.
        if (isFinishing) return

        setContentLayout(this, R.layout.passenger_order_summary)

        // Fix status bar placement
        onStatusBarHeight(this) { statusBarHeight ->
            findViewById<View>(R.id.order_summary_toolbar).updatePadding(top = statusBarHeight)
        }

        findViewById<AppCompatImageView>(R.id.order_summary_pickup_icon).setImageDrawable(
            Icons.getDrawable(
                Icons.Id.A,
                this
            )
        )
        findViewById<AppCompatImageView>(R.id.order_summary_set_destination_icon).setImageDrawable(
            Icons.getDrawable(
                Icons.Id.B,
                this
            )
        )
        findViewById<AppCompatImageView>(R.id.order_summary_destination_icon).setImageDrawable(
            Icons.getDrawable(
                Icons.Id.B,
                this
            )
        )

        // The map fragment receives this ImageView to use as its my-location control.
        mapFragment.setMyLocationButton(findViewById<ImageView>(R.id.order_summary_my_location))

        // The decoration, the snapper and the tap listener all act on the same services
        // RecyclerView that the services adapter is bound to.
        findViewById<RecyclerView>(R.id.order_summary_services).apply {
            addItemDecoration(
                ServiceItemSpacingDecoration(
                    resources
                )
            )
            addOnScrollListener(ServiceListScrollSnapper())
            addOnItemTouchListener(TapToScrollTouchListener(this))
        }

        // The listener runs on every layout change. The condition holds only when the old bottom
        // was 0 and the new one is not, for example 0 to 180.
        findViewById<View>(R.id.order_summary_pickup).addOnLayoutChangeListener { _, _, _, _, bottom, _, _, _, oldBottom ->
            if (oldBottom == 0 && bottom != oldBottom)
                isInitialized = true
        }
    }

    override fun setMapStateListener(listener: Consumer<MapState>) =
        mapFragment.setMapStateListener(listener)

    /**
     * Adds up horizontal dx over one gesture. When scrolling goes idle, it smooth-scrolls so the
     * first child that is not mostly past the start edge lines up with that edge.
     */
    class ServiceListScrollSnapper : RecyclerView.OnScrollListener() {
        private var scrollDistance = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            scrollDistance += dx
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // True when the summed dx is negative in LTR or positive in RTL. This picks the
                // 0.75 tolerance below instead of 0.25.
                val scrollTowardsNext = (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_LTR && scrollDistance < 0) ||
                    (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_RTL && scrollDistance > 0)

                with(recyclerView.layoutManager as LinearLayoutManager) {
                    // The IntArray is a reusable buffer for getLocationInWindow. If no child
                    // passes the test, including when there are no children, the target stays 0,
                    // the first item.
                    val scrollOffset = IntArray(2).let {
                        var position: Int = 0
                        for (i in 0 until recyclerView.childCount) {
                            val child = getChildAt(i)!!

                            // By how many pixels front child item must be outside of screen
                            val allowedOffset = (if (scrollTowardsNext) .75f else .25f) * child.width
                            // The x position is in window coordinates.
                            child.getLocationInWindow(it)
                            if (recyclerView.layoutDirection == View.LAYOUT_DIRECTION_RTL)
                                // In RTL the x is mirrored into a distance from the right edge.
                                // With width 1080, a 180 px child at x=900 gives 0.
                                it[0] = recyclerView.width - it[0] - child.width
                            if (it[0] + allowedOffset.toInt() > 0) {
                                // Adds the visible index to the adapter position of the first
                                // attached child to get the adapter position.
                                position = i + recyclerView.getChildAdapterPosition(getChildAt(0)!!)
                                break
                            }
                        }
                        position
                    }

                    // scrollOffset holds an adapter position and is used as the smooth-scroll
                    // target.
                    startSmoothScroll(CenteredSmoothScroller(recyclerView).also { it.targetPosition = scrollOffset })
                }

                // Resetting here means the next gesture's direction is judged only from its own
                // dx.
                scrollDistance = 0
            }
        }
    }

    /**
     * The first item gets edgeSpacing on its start side. Items before the last get spacing on
     * their end side. The last item gets enough end space that it can scroll to the same
     * edgeSpacing from the start as the first item.
     */
    class ServiceItemSpacingDecoration(resources: Resources) : RecyclerView.ItemDecoration() {
        private val spacing =
            resources.getDimensionPixelOffset(R.dimen.size_S)
        private val edgeSpacing =
            resources.getDimensionPixelOffset(R.dimen.size_L)

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val globalPosition = parent.getChildAdapterPosition(view)
            // A view that no longer has an adapter position gets no offsets set here.
            if (globalPosition == RecyclerView.NO_POSITION) return

            // The total item count is used because every item sits in a single row.
            val itemsInRow = state.itemCount

            val frontSpacing = if (globalPosition == 0) edgeSpacing else 0
            val backSpacing =
                if (globalPosition < itemsInRow - 1) spacing
                else if (itemsInRow > 0 && globalPosition == itemsInRow - 1) {
                    // The last item is measured without constraints and laid out at the origin, so
                    // its width is known even before the RecyclerView has placed it.
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            parent.width,
                            View.MeasureSpec.UNSPECIFIED
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            parent.height,
                            View.MeasureSpec.UNSPECIFIED
                        )
                    )
                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)

                    // Example: parent 1080, item 300, edgeSpacing 48 gives 732 px of end space.
                    parent.width - view.width - edgeSpacing
                } else {
                    0
                }

            // The front is the start side, left in LTR and right in RTL, so the two values swap
            // sides for RTL.
            if (parent.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                outRect.left = frontSpacing
                outRect.right = backSpacing
            } else {
                outRect.left = backSpacing
                outRect.right = frontSpacing
            }
        }
    }

    /**
     * Sends each touch over a child into a GestureDetector. When a single tap completes, it
     * smooth-scrolls that child into the snapped position.
     */
    class TapToScrollTouchListener(private val recyclerView: RecyclerView) :
        RecyclerView.OnItemTouchListener {

        private val gestureDetector = GestureDetector(recyclerView.context, TapListener())

        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // Touches that fall between items never reach the detector. takeIf keeps the child
            // only when the detector returns true, which TapListener makes happen on the tap's up
            // event.
            rv.findChildViewUnder(e.x, e.y)
                ?.takeIf(gestureDetector::onTouchEvent)
                ?.let { child ->
                    val targetPosition = rv.getChildAdapterPosition(child)
                    (recyclerView.layoutManager as LinearLayoutManager).startSmoothScroll(
                        CenteredSmoothScroller(
                            recyclerView
                        ).also { it.targetPosition = targetPosition })
                }
            // Returning false means the list never claims the gesture, so the item views still get
            // the tap, for example for selection.
            return false
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) = Unit
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) = Unit

        /**
         * Only onSingleTapUp is overridden, and it always returns true so that a finished tap is
         * reported.
         */
        class TapListener : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                return true
            }
        }
    }


    /**
     * Scrolls a target so it lines up with the start edge, shifted by the same size_L edge space
     * the decoration uses. Its speed is tuned and it has a minimum duration.
     */
    class CenteredSmoothScroller(private val recyclerView: RecyclerView) :
        LinearSmoothScroller(recyclerView.context) {

        private val edgeOffset =
            recyclerView.context.resources.getDimensionPixelOffset(R.dimen.size_L)

        /**
         * LTR aligns to the start and anything else aligns to the end, which is the start side in
         * RTL.
         */
        override fun getHorizontalSnapPreference(): Int {
            return when (recyclerView.layoutDirection) {
                View.LAYOUT_DIRECTION_LTR -> SNAP_TO_START
                else -> SNAP_TO_END
            }
        }

        /**
         * A non-zero duration is raised to at least 150 ms, so 90 becomes 150. Zero stays zero, so
         * a scroll with no distance has no delay.
         */
        override fun calculateTimeForScrolling(dx: Int): Int {
            return super.calculateTimeForScrolling(dx).let {
                if (it == 0)
                    0
                else
                    max(150, it)
            }
        }

        /**
         * Example: at 480 dpi this is about 0.208 ms per pixel, so 1000 px takes about 208 ms
         * before the minimum is applied.
         */
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            return 100f / displayMetrics.densityDpi
        }

        /**
         * The first item already gets its edge space from the decoration, because snapping uses
         * decorated bounds, so only later items are moved by edgeOffset. A null target counts as
         * the first item.
         */
        override fun calculateDxToMakeVisible(targetView: View?, snapPreference: Int): Int {
            val isFirstElement =
                targetView == null || recyclerView.getChildAdapterPosition(targetView) == 0
            return super.calculateDxToMakeVisible(targetView, snapPreference) + when {
                isFirstElement -> 0
                recyclerView.layoutDirection == View.LAYOUT_DIRECTION_LTR -> edgeOffset
                else -> -edgeOffset
            }
        }
    }

    /**
     * Every view type inflates the same service_item layout, which is not attached to the parent.
     */
    class ServiceItemViewHolderFactory : ViewHolderFactory {
        override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            ServiceItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.service_item,
                    parent,
                    false
                )
            )

        class ServiceItemViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView),
            OrderSummaryView.ServiceItemView {
            // When not selected, the background is a rounded fill. When selected, the same fill is
            // inset by 1 dp (unit 1 is TypedValue.COMPLEX_UNIT_DIP) and a rounded contour stroke
            // is drawn over it.
            private val selectionBackground: Drawable = run {
                val context = rootView.context

                val radius = context.resources.getDimension(R.dimen.button_corner_radius)
                // Eight values, an x and a y radius for each of the four corners, all equal.
                val radii = FloatArray(8) { radius }

                val insetSize =
                    TypedValue.applyDimension(
                        1,
                        1f,
                        context.resources.displayMetrics
                    ).toInt()

                val fillDrawable = ShapeBuilder().apply {
                    setSolidColor(ColorCompat.getColor(context, R.color.technical_6))
                    setCornerRadii(radii)
                }.drawable as GradientDrawable

                val builder: StateDrawableBuilder<Drawable, StateListDrawable> = StateListDrawableBuilder()
                // Unselected: plain fill
                builder.addState(fillDrawable, selected = false)
                // Selected: inset fill under a contour
                builder.addState(
                    LayerDrawable(
                        arrayOf<Drawable>(
                            LayerDrawable(arrayOf<Drawable>(fillDrawable)).also {
                                // Because the fill is inset on all four sides, the stroke is drawn
                                // at the full bounds around it.
                                it.setLayerInset(0, insetSize, insetSize, insetSize, insetSize)
                            },
                            ShapeBuilder().apply {
                                setStroke(
                                    context.resources.getDimensionPixelSize(R.dimen.contour_size_S),
                                    ColorScheme.of(context).contour()
                                        .atElevation(2)
                                )
                                setCornerRadii(radii)
                            }.drawable as GradientDrawable
                        )
                    )
                )
                // build() returns a plain Drawable, so it is cast to set the fade timings.
                builder.build()
                    .also { (it as StateListDrawable).apply {
                        // Leaving a state fades over 200 ms, while entering a state switches at
                        // once.
                        exitFadeDuration = 200
                        enterFadeDuration = 0
                    } }
            }

            // For this widget, setVisible controls the selected state, which picks the background
            // state. The view itself stays visible.
            private val containerHolder = object :
                ViewWidget<View>(rootView, R.id.service_item_container) {
                // Visibility of the item is shown as its selected state
                override fun setVisible(visible: Boolean) {
                    view.isSelected = visible
                }
            }.apply {
                view.background = selectionBackground
            }

            private val serviceImageHolder =
                ImageWidget(rootView.findViewById<ImageView>(R.id.service_item_image))
            private val serviceNameHolder =
                TextWidget(rootView.findViewById<TextView>(R.id.service_item_name))
            private val tripCostHolder =
                TextWidget(rootView.findViewById<TextView>(R.id.service_item_cost))
            private val costProgressHolder = CostProgressViewHolder(
                rootView.findViewById(R.id.service_item_cost_progress)
            )
            // The discount label gets the accent color at elevation 2 as its background.
            private val discountHolder = TextWidget(rootView.findViewById<TextView>(R.id.serivce_item_discount)).apply {
                (view as TextView).setBackgroundColor(
                    ColorScheme.of(view.context).accent()
                        .atElevation(2)
                )
            }

            // The getters expose the private holders as the members
            // OrderSummaryView.ServiceItemView requires.
            override val serviceImageView
                get() = serviceImageHolder
            override val serviceNameView
                get() = serviceNameHolder
            override val tripCostView
                get() = tripCostHolder
            override val costProgressView
                get() = costProgressHolder
            override val discountView
                get() = discountHolder
            override val containerView
                get() = containerHolder

            // Turns setVisible into show and hide on the ProgressPlaceholder instead of changing
            // its visibility directly.
            private class CostProgressViewHolder(costProgressView: ProgressPlaceholder) :
                ViewWidget<ProgressPlaceholder>(costProgressView) {
                override fun setVisible(visible: Boolean) {
                    if (visible)
                        view.show()
                    else
                        view.hide()
                }
            }
        }
    }
}
