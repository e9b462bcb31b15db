/*
 * Hosts the passenger trip screen. It inflates the trip layout, wires a side menu and the map, and
 * exposes each widget to the presenter as a small control (text, click, visibility, list, image)
 * taken from nested holder classes. Most holders and wrappers are built on first request, so their
 * lookups run only after onCreate has set the content layout. TripInfoHolder owns a bottom sheet
 * whose collapsed height, and the map's bottom padding, follow the visibility and size of the
 * sheet and of the status block inside it. TripInfoStatusHolder slides its block away when hidden
 * and recolors its texts by status type.
 */
package com.lanviren.taxi.passenger.view

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.marginBottom
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetBehavior

import com.lanviren.taxi.passenger.map.PassengerMapFragment
import avas.ride.taxi.maldives.passenger.R

import adapters.SimpleViewHolderFactory
import adapter.ViewHolderFactory
import animations.HideViewCallback
import backgrounds.RatingBackgroundDrawable
import binding.ItemBinding
import callbacks.Callbacks
import controls.ClickControl
import controls.ImageControl
import controls.ListControl
import controls.MessagesControl
import controls.StatusControl
import controls.TextControl
import controls.VisibilityControl
import drawables.createChipBackground
import drawer.DrawerMenu
import items.ItemModel
import app.swipe.ListSpacingConfig
import lists.RecyclerListWrapper
import lists.SimpleRecyclerWrapper
import maps.MapController
import menu.SideMenu
import messages.MessageItem
import app.navigation2.Context2
import app.navigation2.Context2 as ScreenNavigator
import passengertrip.PassengerTripActions
import passengertrip.PassengerTripPresenter
import base.BaseActivity
import status.StatusBackground
import theme.ButtonColors
import theme.StatusColors
import tripview.PassengerTripView
import utils.AnimationListenerAdapter
import utils.doOnTopInset
import utils.fastLazy
import layouts.setContentLayout
import viewutils.setViewVisible
import wrappers.ButtonWrapper
import wrappers.ImageViewWrapper
import wrappers.TextViewWrapper
import wrappers.ViewWrapper

import java.util.function.Consumer

/**
 * Implements PassengerTripView for PassengerTripPresenter. The presenter reaches the UI only
 * through the accessor methods below, and each returns a holder or a wrapper field rather than a
 * raw view.
 */
class PassengerTripActivity() :
    BaseActivity<PassengerTripPresenter, PassengerTripActions, ScreenNavigator.Route<*>>(),
    PassengerTripView {

    /**
     * Every field built with fastLazy resolves its view on first access only. That first use must
     * come after setContentLayout in onCreate.
     */
    private val sosButton by fastLazy { SosButton(this, R.id.sos_button) }
    private val orderCreatingProgressContainer by fastLazy { ViewWrapper<View>(this, R.id.order_creating_progress_container) }
    private val orderCreatingProgressStatus by fastLazy { TextViewWrapper<TextView>(this, R.id.order_creating_progress_status) }
    private val orderCreatingProgressCancelButton by fastLazy { ButtonWrapper<Button>(this, R.id.order_creating_progress_cancel_button) }
    private val tripInfoStatusHolder by fastLazy { TripInfoStatusHolder(this, R.id.trip_info_status_container) }
    /**
     * Building this holder also resolves mapFragment and sideMenuButton. The next four fields take
     * their holders from it, so reading any of them builds the whole trip info sheet.
     */
    private val tripInfoHolder by fastLazy { TripInfoHolder(this, R.id.trip_info_container, mapFragment, sideMenuButton) }
    private val driverInfoHolder by fastLazy { tripInfoHolder.driverInfo }
    private val tipsInfoHolder by fastLazy { tripInfoHolder.tipsInfo }
    private val destinationHolder by fastLazy { tripInfoHolder.destination }
    private val addCardHolder by fastLazy { tripInfoHolder.addCard }
    private val sideMenuButton by fastLazy { findViewById<ImageButton>(R.id.trip_info_side_menu_button) }
    /**
     * The cast throws if the map_fragment slot holds no fragment or a fragment of another type.
     */
    private val mapFragment by fastLazy { supportFragmentManager.findFragmentById(R.id.map_fragment) as PassengerMapFragment }
    /**
     * Assigned in onCreate. Calling sideMenuView() before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sideMenu: SideMenu

    /**
     * Accessors like this one return wrappers owned by the holders. The first call to any of them
     * builds the lazy holder chain.
     */
    override fun carModel(): TextControl = driverInfoHolder.carModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.passenger_trip)
        // Moves content below the top inset. The toolbar gets top padding, the SOS button has the
        // inset added onto its existing top margin, and the drawer's padding is replaced by the
        // inset on top only.
        doOnTopInset { topInset ->
            with(findViewById<View>(R.id.trip_toolbar)) {
                updatePadding(top = topInset)
            }
            with(findViewById<View>(R.id.sos_button)) {
                updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    topMargin += topInset
                }
            }
            findViewById<FrameLayout>(R.id.side_menu_drawer).setPadding(0, topInset, 0, 0)
        }
        sideMenu = SideMenu(this)
        // The listener reads sideMenu on each click, so sideMenu is assigned on the line before.
        sideMenuButton.setOnClickListener { sideMenu.open() }
        mapFragment.setMyLocationButton(findViewById<ImageView>(R.id.trip_info_my_location))
    }

    override fun carColor(): TextControl = driverInfoHolder.carColor

    override fun statusTitle(): TextControl = tripInfoStatusHolder.title

    override fun tipsInfoView(): VisibilityControl = tipsInfoHolder

    override fun driverInfoView(): VisibilityControl = driverInfoHolder

    override fun carNumber(): TextControl = driverInfoHolder.carNumber

    override fun tripInfoView(): VisibilityControl = tripInfoHolder

    override fun driverRating(): TextControl = driverInfoHolder.rating

    override fun statusBackground(): StatusControl = tripInfoStatusHolder.statusBackground

    override fun tipsSubtitle(): TextControl = tipsInfoHolder.tipsSubtitle

    override fun tripStatusView(): VisibilityControl = tripInfoStatusHolder

    override fun statusSubtitle(): TextControl = tripInfoStatusHolder.subtitle

    override fun messageButton(): ClickControl = driverInfoHolder.messageButton

    override fun orderCreatingProgressView(): VisibilityControl = orderCreatingProgressContainer

    override fun sosButtonView(): ClickControl = sosButton

    override fun destinationTitle(): TextControl = destinationHolder.title

    override fun orderCreatingCancelButton(): ClickControl =
        orderCreatingProgressCancelButton

    override fun orderCreatingStatus(): TextControl = orderCreatingProgressStatus

    override fun destinationView(): VisibilityControl = destinationHolder

    override fun companyName(): TextControl = driverInfoHolder.companyName

    override fun tipsTitle(): TextControl = tipsInfoHolder.tipsTitle

    override fun changeTipsButton(): ClickControl = tipsInfoHolder.changeTipsButton

    override fun withMap(consumer: Consumer<MapController>) {
        mapFragment.doWithMap(consumer)
    }

    override fun addCardButton(): ClickControl = addCardHolder.addCardButton

    override fun sideMenuView(): DrawerMenu = sideMenu

    override fun addCardView(): VisibilityControl = addCardHolder

    override fun callButton(): ClickControl = driverInfoHolder.callButton

    /**
     * Reading .value creates the status messages list on the first call and returns the same
     * wrapper afterwards.
     */
    override fun statusMessages(): MessagesControl = tripInfoStatusHolder.messages.value

    override fun operations(): ListControl<ItemBinding<PassengerTripView.OperationItem, ItemModel>> =
        tripInfoHolder.operations.value

    override fun destinationSubtitle(): TextControl = destinationHolder.subtitle

    override fun tipsList(): ListControl<*> = tipsInfoHolder.tipsList

    override fun driverAvatar(): ImageControl = driverInfoHolder.avatar

    override fun driverName(): TextControl = driverInfoHolder.driverName

    /**
     * Row for one entry of the operations list. Its title and hint wrappers are created on the
     * first title() or hint() call and then reused for as long as the holder is recycled.
     */
    class OperationViewHolder(
        v: View,
    ) : RecyclerView.ViewHolder(v), PassengerTripView.OperationItem {

        val titleWrapper = lazy { TextViewWrapper<TextView>(v, R.id.trip_info_operation_title) }
        val hintWrapper = lazy { OperationHintProvider(v, R.id.trip_info_operation_hint) }

        override fun title(): TextControl = titleWrapper.value

        override fun hint(): TextControl = hintWrapper.value
    }

    class OperationFactory : ViewHolderFactory {

        /**
         * viewType is ignored, so all operation rows share one layout. Inflating with attachToRoot
         * false leaves adding the row to the RecyclerView.
         */
        override fun create(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = OperationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.passenger_trip_info_operation_item, parent, false),
        )
    }

    class ButtonItemFactory : SimpleViewHolderFactory {

        class ButtonItemViewHolder(
            v: View,
        ) : RecyclerView.ViewHolder(v), MessageItem {

            private val button: View = v.findViewById(R.id.button_item)
        }

        /**
         * Produces the rows of the status messages list created in TripInfoStatusHolder.
         */
        override fun create(group: ViewGroup): RecyclerView.ViewHolder = ButtonItemViewHolder(
            LayoutInflater.from(group.context).inflate(R.layout.button_item, group, false),
        )
    }

    class TripInfoStatusHolder(
        activity: Activity,
        @IdRes viewId: Int,
    ) : ViewWrapper<View>(
        activity,
        viewId,
    ) {

        /**
         * Showing clears any running hide animation first, so a slide-out started earlier cannot
         * finish and hide the view after it was shown again. Hiding leaves the actual visibility
         * change to the animation's end callback.
         */
        override fun setVisible(isVisible: Boolean) {
            if (isVisible) {
                inner.clearAnimation()
                setViewVisible(inner, true)
            } else {
                inner.startAnimation(hideAnimation)
            }
        }

        // Slides the view down by its own height, then hides it.
        class SlideAnimation(view: View) : Animation() {

            /**
             * Set from the height passed to initialize, which Animation calls before the first
             * frame; it stays 0 until then.
             */
            var viewHeight: Int = 0

            init {
                // The start callback is empty and HideViewCallback handles the end. The
                // AccelerateInterpolator makes the 500 ms slide start slowly and speed up.
                setAnimationListener(
                    AnimationListenerAdapter(
                        Callbacks.EMPTY,
                        HideViewCallback(view),
                    ),
                )
                interpolator = AccelerateInterpolator()
                duration = 500L
            }

            override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
                super.initialize(width, height, parentWidth, parentHeight)
                viewHeight = height
            }

            override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
                // Translates down by viewHeight times the interpolated fraction. For a 200 px
                // view, the default AccelerateInterpolator gives 0.25 at 250 ms, so the view sits
                // 50 px lower, and it reaches 200 px at the end.
                t?.matrix?.setTranslate(0f, (viewHeight * interpolatedTime))
            }
        }

        /**
         * One animation instance is shared by all hide calls on this holder.
         */
        val hideAnimation: Animation = SlideAnimation(inner)
        val titleView: TextView = inner.findViewById(R.id.trip_info_status_title)
        val subtitleView: TextView = inner.findViewById(R.id.trip_info_status_subtitle)
        val statusBackground = StatusBackground(inner, R.id.trip_info_status_background)
        val title = TextViewWrapper(titleView)
        val subtitle = TextViewWrapper(subtitleView)
        /**
         * Built only when the presenter first asks for statusMessages(). It uses ButtonItemFactory
         * rows and the same size_S/size_L spacing as the tips list.
         */
        val messages = lazy {
            SimpleRecyclerWrapper(
                activity,
                R.id.trip_info_status_messages_list,
                ButtonItemFactory(),
                0,
                itemSpacing = ListSpacingConfig(inner.resources, R.dimen.size_S, R.dimen.size_L),
            )
        }

        init {
            // Recolors title and subtitle together whenever the background's status type changes.
            // NEUTRAL takes a shade of the neutral color, while POSITIVE and NEGATIVE take their
            // matching status colors. The when has no else branch, so any new StatusType has to be
            // handled here.
            statusBackground.onTypeChanged = { type ->
                val color = StatusColors.from(inner.context).run {
                    when (type) {
                        PassengerTripView.StatusType.NEUTRAL -> neutral.shade(6)
                        PassengerTripView.StatusType.POSITIVE -> positive()
                        PassengerTripView.StatusType.NEGATIVE -> negative()
                    }
                }
                titleView.setTextColor(color)
                subtitleView.setTextColor(color)
            }
        }
    }

    class DriverInfoHolder(
        view: View,
        @IdRes viewId: Int,
    ) : ViewWrapper<View>(view, viewId) {

        class DriverRatingView(
            view: View,
            @IdRes viewId: Int,
        ) : TextViewWrapper<TextView>(view, viewId) {

            init {
                // Replaces the rating view's background as soon as the wrapper is constructed,
                // which happens while DriverInfoHolder is built.
                inner.background = RatingBackgroundDrawable(view.context)
            }
        }

        val carModel = TextViewWrapper<TextView>(view, R.id.trip_info_driver_car_model)
        val carColor = TextViewWrapper<TextView>(view, R.id.trip_info_driver_car_color)
        val carNumber = TextViewWrapper<TextView>(view, R.id.trip_info_driver_car_number)
        val avatar = ImageViewWrapper<ImageView>(view, R.id.trip_info_driver_avatar)
        val rating: TextViewWrapper<TextView> = DriverRatingView(view, R.id.trip_info_driver_rating)
        val callButton = ButtonWrapper<Button>(view, R.id.trip_info_call)
        val messageButton = ButtonWrapper<Button>(view, R.id.trip_info_message)
        val driverName = TextViewWrapper<TextView>(view, R.id.trip_info_driver_name)
        val companyName = TextViewWrapper<TextView>(view, R.id.trip_info_company_name)
    }

    class TipsInfoHolder(
        view: View,
        @IdRes viewId: Int,
    ) : ViewWrapper<View>(view, viewId) {

        class TipViewHolderFactory : ViewHolderFactory {

            override fun create(
                parent: ViewGroup,
                viewType: Int,
            ): RecyclerView.ViewHolder = TipViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.tip_item, parent, false) as Button,
            )
        }

        class TipViewHolder(button: Button) : RecyclerView.ViewHolder(button), PassengerTripView.TipItem {

            val textWrapper = lazy { TextViewWrapper(button.findViewById<TextView>(R.id.tip_button)) }
            val chipWrapper = lazy { TipChipProvider(button) }

            /**
             * Styling runs once per created holder, not on bind, so recycled chips keep the chip
             * background and text colors.
             */
            init {
                button.background = createChipBackground(button.context)
                button.setTextColor(ButtonColors.textColor(button.context))
            }

            override fun tipButton(): VisibilityControl = chipWrapper.value

            override fun tipText(): TextControl = textWrapper.value
        }

        val tipsTitle = TextViewWrapper<TextView>(view, R.id.trip_info_tips_info_title)
        val tipsSubtitle = TextViewWrapper<TextView>(view, R.id.trip_info_tips_info_subtitle)
        val changeTipsButton = ButtonWrapper<TextView>(view, R.id.trip_info_tips_info_change_tips)
        /**
         * Tips scroll horizontally in a single row with size_S/size_L spacing. Unlike the
         * operations list, this list is built eagerly with the holder.
         */
        val tipsList = RecyclerListWrapper<RecyclerView, PassengerTripView.TipItem, ItemModel>(
            view,
            R.id.trip_info_tips_info_chips,
            TipViewHolderFactory(),
            LinearLayoutManager(view.context, RecyclerView.HORIZONTAL, false),
            itemSpacing = ListSpacingConfig(view.resources, R.dimen.size_S, R.dimen.size_L),
        )
    }

    class AddCardHolder(view: View, @IdRes viewId: Int) : ViewWrapper<View>(view, viewId) {

        val addCardButton = ButtonWrapper<Button>(view, R.id.trip_info_add_card_button)
    }

    class DestinationHolder(view: View, @IdRes viewId: Int) : ViewWrapper<View>(view, viewId) {

        val title = TextViewWrapper<TextView>(view, R.id.trip_info_destination_title)
        val subtitle = TextViewWrapper<TextView>(view, R.id.trip_info_destination_subtitle)
    }

    /**
     * Wraps the bottom-sheet view and owns the driver, tips, add-card and destination holders plus
     * the operations list. It keeps the sheet's collapsed height and the map's bottom padding in
     * step with what is visible.
     */
    class TripInfoHolder(
        activity: Activity,
        @IdRes viewId: Int,
        val taxiMapFragment: PassengerMapFragment,
        val sideMenuButton: View,
    ) : ViewWrapper<View>(
        activity,
        viewId,
    ) {

        val tripStatusView = inner.findViewById<View>(R.id.trip_info_status_container)
        val arrow = inner.findViewById<ImageView>(R.id.trip_info_arrow)
        /**
         * BottomSheetBehavior.from throws unless this view's layout params carry a
         * BottomSheetBehavior, which requires the sheet to be a CoordinatorLayout child with that
         * behavior.
         */
        val bottomSheetBehavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(inner)
        val driverInfo = DriverInfoHolder(inner, R.id.trip_info_driver_container)
        val tipsInfo = TipsInfoHolder(inner, R.id.trip_info_tips_info_container)
        val addCard = AddCardHolder(inner, R.id.trip_info_add_card_container)
        val destination = DestinationHolder(inner, R.id.trip_info_destination_container)
        val operations = lazy {
            RecyclerListWrapper<RecyclerView, PassengerTripView.OperationItem, ItemModel>(
                inner,
                R.id.passenger_trip_info_operations,
                OperationFactory(),
            )
        }
        /**
         * Kept as fields so that setVisible can remove a pending runnable by identity before
         * posting the next one.
         */
        val hideAction = Runnable { setExpanded(false) }
        val showAction = Runnable { setExpanded(true) }
        /**
         * The !! makes construction fail if either drawable cannot be loaded.
         */
        val swipeUpIcon: Drawable = ContextCompat.getDrawable(activity, R.drawable.ic_swipe_up)!!
        val swipeDownIcon: Drawable = ContextCompat.getDrawable(activity, R.drawable.ic_swipe_down)!!

        init {
            // Each layout change of the sheet recomputes the peek height and the map padding,
            // since both depend on measured heights.
            inner.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updatePeekHeight() }
            bottomSheetBehavior.setBottomSheetCallback(
                TripInfoSheetCallback(this),
            )
        }

        /**
         * Visibility changes at once, but the sheet state change is posted to run later. Removing
         * both pending runnables first means only the last request survives: setVisible(true) then
         * setVisible(false) before the queue runs executes only hideAction.
         */
        override fun setVisible(isVisible: Boolean) {
            setViewVisible(inner, isVisible)
            inner.removeCallbacks(hideAction)
            inner.removeCallbacks(showAction)
            val action = if (isVisible) showAction else hideAction
            inner.post(action)
        }

        /**
         * false puts the sheet in STATE_HIDDEN and true in STATE_COLLAPSED, never STATE_EXPANDED,
         * and the side menu button shows only for true. The peek height is then recomputed, since
         * the sheet state has just changed.
         */
        fun setExpanded(isExpanded: Boolean) {
            bottomSheetBehavior.D(isExpanded.not())
            bottomSheetBehavior.F(if (isExpanded.not()) BottomSheetBehavior.STATE_HIDDEN else BottomSheetBehavior.STATE_COLLAPSED)
            updatePeekHeight()
            setViewVisible(sideMenuButton, isExpanded)
        }

        // The collapsed sheet also shows the trip status view when both are visible.
        fun updatePeekHeight() {
            // The status block adds its height plus its bottom margin only while both the block
            // and the sheet are visible.
            val statusHeight = when {
                tripStatusView.isVisible && inner.isVisible -> tripStatusView.height + tripStatusView.marginBottom
                else -> 0
            }
            // For example, a 60 px status view with an 8 px bottom margin and a 100 px peek
            // dimension gives 168 px.
            val collapsedHeight =
                statusHeight + inner.resources.getDimensionPixelOffset(R.dimen.trip_bottom_sheet_peek_height)
            // A hidden sheet gets 0 for both calls. Otherwise the same collapsed height becomes
            // the map fragment's bottom padding.
            bottomSheetBehavior.E(if (inner.isVisible) collapsedHeight else 0)
            taxiMapFragment.setMapPadding(0, 0, 0, if (inner.isVisible) collapsedHeight else 0)
        }
    }
}
