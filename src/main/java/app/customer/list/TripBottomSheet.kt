/*
 * Controls the trip screen's bottom sheet: it wraps the sheet group's BottomSheetBehavior, derives
 * the peek height from the trip status view and the navigation bar inset, and drives a fade view's
 * background alpha and clickability. Four section holders are shown or hidden as the count of
 * their visible children crosses zero, watched through global layout listeners set up in init.
 * setVisible does not change the sheet state directly but posts updateSheetState, which sets
 * hideability and state and then recomputes the peek height.
 */
package app.customer.list



import kotlin.LazyThreadSafetyMode
import com.lanviren.taxi.customer.R
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.core.view.children
import app.widget.BaseHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lanviren.taxi.android.presentation.SheetStateCallback
import initializers.LazyInitializer
import kotlin.jvm.internal.Ref
import listeners.LayoutChangeHandler
import ui.ViewUtils

class TripBottomSheet(
    activity: Activity,
    @JvmField val bottomSheetPeekHeightHelper: NavigationBarInsets,
    private val fadeView: View
) : BaseHolder(activity, R.id.bottomSheetGroup) {
    private val tripStatusView = view.findViewById<View>(R.id.tripStatusView)
    private val expandIcon: ImageView = view.findViewById(R.id.expandIcon)
    /**
     * from throws unless the group view is a child of a CoordinatorLayout with a
     * BottomSheetBehavior.
     */
    private val bottomSheet: BottomSheetBehavior<View> = BottomSheetBehavior.from(view)

    private val rootContainer: ViewGroup = activity.findViewById(R.id.rootContainer)
    private val activityDivider = activity.findViewById<View>(R.id.activityDivider)
    private val tipsAndDestinationDivider = view.findViewById<View>(R.id.tipsAndDestinationDivider)
    private val driverInfoHolder = DetailRowsHolder(view.findViewById(R.id.driverInfo))
    private val tipsInfoHolder = ListHeaderHolder(view.findViewById(R.id.tipsInfo))
    private val addCardHolder = SectionHeaderHolder(view.findViewById(R.id.addCard))
    private val destinationHolder = SwitchRowHolder(view.findViewById(R.id.destination))

    /** The sheet's four sections, in their order: driver info, tips, add card, destination. */
    internal val headerPanel get() = driverInfoHolder
    internal val infoPanel get() = tipsInfoHolder
    internal val actionPanel get() = addCardHolder
    internal val footerPanel get() = destinationHolder

    /** The sheet's list of the trip's operations (its notice rows), made on first read, as the trip screen's field selector 23 reads it. */
    @JvmField val dialogLazy = delegates.Lazies.create {
        app.lists.ListView(view, R.id.passenger_trip_info_operations,
            viewholder.ListItemConfig(R.layout.passenger_trip_info_operation_item, 0, ItemHolderConstructorFunction.viewHolderFactory), null, null, 0)
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the value must be read from a single thread.
     */
    private val sheetLazyState =
        lazy(LazyThreadSafetyMode.NONE, LazyInitializer(12, this, activity))

    private val hideFadeAction = Runnable { updateSheetState(false) }
    private val showFadeAction = Runnable { updateSheetState(true) }

    private val upIcon: Drawable = activity.getDrawable(R.drawable.ic_chevron_medium_up)!!
    private val downIcon: Drawable = activity.getDrawable(R.drawable.ic_chevron_medium_down)!!

    /**
     * Calls update only when the count of VISIBLE children changes from the count the section had
     * when observed, so a section its presenter hides stays hidden until its children change.
     */
    fun observeLayout(view: ViewGroup, update: (visibleViews: Int) -> Unit) {
        // The IntRef lets the listener below update the count it compares against. A section going
        // from 2 visible children to 0 calls update(0) once, and later layouts still at 0 call
        // nothing.
        val lastVisibleViews = Ref.IntRef().apply { element = view.children.count { it.visibility == View.VISIBLE } }
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val newVisibleViews =
                    view.children.fold(0) { acc, v -> acc + if (v.visibility == View.VISIBLE) 1 else 0 }
                if (newVisibleViews != lastVisibleViews.element) {
                    lastVisibleViews.element = newVisibleViews
                    update(newVisibleViews)
                }
            }
        })
    }

    fun setFadeAlpha(alpha: Float) {
        // Maps alpha 0..1 onto 0..92 of the drawable's 0..255 range, truncated, so 0.5 gives 46.
        // The overlay is clickable only while some dimming shows.
        fadeView.background?.alpha = (92f * alpha).toInt()
        fadeView.isClickable = alpha > 0f
    }

    fun updatePeekHeight() {
        tipsAndDestinationDivider.visibility =
            if (bottomSheetPeekHeightHelper.isCompact && bottomSheetPeekHeightHelper.isLandscape) View.VISIBLE
            else View.GONE
        // The status view counts only while both it and the sheet are visible; with height 120,
        // bottom margin 16 and a navigation inset of 48, the peek is 184.
        val bottomOffset = if (tripStatusView.visibility == View.VISIBLE && view.visibility == View.VISIBLE)
            tripStatusView.height + ((tripStatusView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                ?: 0)
        else 0
        val peekHeight = bottomOffset + bottomSheetPeekHeightHelper.getNavigationBarInset(view.resources)
        // A hidden sheet peeks 0 rather than just the inset.
        bottomSheet.setPeekHeight(if (view.visibility == View.VISIBLE) peekHeight else 0)
    }

    fun updateSheetState(collapsed: Boolean) {
        // A shown sheet can't be swiped away; a hidden one is moved to the hidden state
        bottomSheet.isHideable = !collapsed
        // Hideability is set first because the behavior won't enter STATE_HIDDEN while not
        // hideable. Showing only moves a hidden sheet to collapsed, so an expanded sheet stays
        // expanded; hiding always moves to hidden.
        if (bottomSheet.state == BottomSheetBehavior.STATE_HIDDEN || !collapsed)
            bottomSheet.state = if (collapsed) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_HIDDEN
        updatePeekHeight()
    }

    init {

        // A section holder stays shown while at least one of its children is VISIBLE.
        observeLayout(driverInfoHolder.view as ViewGroup) { visibleViews ->
            var isVisible = false
            if (visibleViews > 0) {
                isVisible = true
            }
            driverInfoHolder.setVisible(isVisible)

        }
        observeLayout(tipsInfoHolder.view as ViewGroup) { visibleViews ->
            var isVisible = false
            if (visibleViews > 0) {
                isVisible = true
            }
            tipsInfoHolder.setVisible(isVisible)

        }
        observeLayout(addCardHolder.view as ViewGroup) { visibleViews ->
            var isVisible = false
            if (visibleViews > 0) {
                isVisible = true
            }
            addCardHolder.setVisible(isVisible)

        }
        observeLayout(destinationHolder.view as ViewGroup) { visibleViews ->
            var isVisible = false
            if (visibleViews > 0) {
                isVisible = true
            }
            destinationHolder.setVisible(isVisible)

        }
        view.addOnLayoutChangeListener(LayoutChangeHandler(this, 3))
        bottomSheet.addBottomSheetCallback(SheetStateCallback(this, 1))
        ViewUtils.setClickAction(fadeView, kotlin.collections.OwnerLambda(this, 10))
        // The overlay starts transparent and not clickable.
        setFadeAlpha(0f)
    }

    override fun setVisible(visible: Boolean) {
        super.setVisible(visible)
        // Dropping both pending actions first means only the last of several quick calls runs,
        // after the current message rather than inside this call.
        view.removeCallbacks(hideFadeAction)
        view.removeCallbacks(showFadeAction)
        view.post(
            if (visible) showFadeAction
            else hideFadeAction
        )
    }
}
