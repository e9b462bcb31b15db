package app.swipe

import I0.K_2
import I0.e0_2
import I0.k
import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fetch.FetchMode
import app.list.ConfiguredListView
import app.logging.Logger2
import app.ui.ModelView
import app.swipe.touch.SwipeTouchHelper
import app.ui.ListActions
import app.ui.drawable.ColorDrawStrategy
import app.widget.BaseHolder
import listranges.ItemRange
import list.diff.NumericValue as Value
import java.util.function.BiConsumer
import java.util.function.Consumer
import viewholder.ListHolder
import viewholder.ListItemConfig
import viewholder.ViewHolderFactory

abstract class DialogController : BaseHolder, ListActions, View.OnAttachStateChangeListener {
    lateinit var adapter: ConfiguredListView

    /** The adapter, under the name the list presenters read it by. */
    fun currentAdapter(): ConfiguredListView = adapter
    var swipeEnabled = false

    /** Whether the list scrolls by itself (its nested scrolling); the view factories turn it off for fixed strips. */
    var scrollEnabled: Boolean
        get() = (itemView as RecyclerView).isNestedScrollingEnabled
        set(value) {
            (itemView as RecyclerView).isNestedScrollingEnabled = value
        }
    /** Work started for this list that a new run (the swipe demo) cancels first; null when none. */
    var pendingJob: kotlinx.coroutines.Job? = null
    private var hasConsumer = false
    private var itemTouchAttached = false

    private var itemTouchHelper: SwipeTouchHelper? = null
    private var underSwipeDrawable: Drawable? = null
    private var selectionCallback: BiConsumer<DialogController, e0_2>? = null
    var dataObserver: ModelView? = null
    var selectionListener: Consumer<Any?>? = null
    private val kClass: Logger2 = Logger2.create(DialogController::class)
    /**
     * The target is reset before scrolling, so a later run, such as the next attach, does not
     * repeat it. The lambda reads pendingScroll only when invoked, after the property is set.
     */
    private val pendingScroll: PendingScroll = PendingScroll {
        pendingScroll.scrollTo = NO_SCROLL
        scrollTo(it)
    }
    private val restoreRunnable: Runnable = Runnable {
        consumeFirstVisibleItem(selectionListener)
    }

    private val layoutChangeListener: View.OnLayoutChangeListener =
        View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            v.removeOnLayoutChangeListener(layoutChangeListener)
            consumeFirstVisibleItem(selectionListener)
        }
    var animateChanges = true
    var positionHelper = ColorDrawStrategy(0, false)
    /** The position helper, under the name the wallet screen's view factory sets it by. */
    var drawStrategy: ColorDrawStrategy
        get() = positionHelper
        set(value) { positionHelper = value }
    /** Whether the list responds; a screen may build it inactive (the edit-stops list). */
    var isActive = true
    /**
     * Registered on the RecyclerView only while fetchScroll is non-null.
     */
    private val scrollAdapterListener = k {
        fetchScroll?.run()
    }
    val itemsController = HasItemsController {
        adapter.b() != 0
    }
    /**
     * itemTouchAttached keeps the listener registered at most once. Setting a second non-null
     * value does not add it again, and setting null removes it.
     */
    private var fetchScroll: Runnable? = null
        set(value) {
            field = value
            val recyclerView = itemView as RecyclerView
            if (value != null) {
                if (!itemTouchAttached) {
                    recyclerView.j(
                        scrollAdapterListener
                    )
                    itemTouchAttached = true
                }
            } else if (itemTouchAttached) {
                recyclerView.A0?.remove(
                    scrollAdapterListener
                )
                itemTouchAttached = false
            }
        }

    constructor(view: RecyclerView, listHelper: ListItemConfig, layoutManager: LinearLayoutManager?,
                invertContentOrientation: Boolean, spacing: K_2?) : super(view) {
        setupRecyclerView(listHelper, layoutManager, invertContentOrientation, spacing)
    }

    constructor(activity: Activity, int: Int, listHelper: ViewHolderFactory, layoutManager: RecyclerView.LayoutManager?,
                swipeEnabled: Boolean, spacing: K_2?) : super(activity, int) {
        setupRecyclerView(listHelper, layoutManager, false, spacing)
        this.swipeEnabled = swipeEnabled
        attachItemTouchHelper()
    }

    constructor(view: View, int: Int, listHelper: ViewHolderFactory, layoutManager: RecyclerView.LayoutManager?,
                spacing: K_2?) : super(view, int) {
        setupRecyclerView(listHelper, layoutManager, false, spacing)
    }

    private fun refreshAdapter() {
        adapter.b()
    }

    /**
     * The helper is attached only while a selection callback exists or swipeEnabled is true;
     * otherwise it is detached with null. This runs only from setSelectionCallback.
     */
    private fun attachItemTouchHelper() {
        itemTouchHelper?.also {
            if (hasConsumer || swipeEnabled) {
                it.attachToRecyclerView(itemView as RecyclerView)
            } else {
                it.attachToRecyclerView(null)
            }
        }
    }

    fun consumeFirstVisibleItem(consumer: Consumer<Any?>?) {
        // With adapter.b() at 0 nothing is reported.
        if (adapter.b() == 0) return
        val recyclerView = itemView as RecyclerView
        if (recyclerView.J && consumer != null) {
            val layoutManager = recyclerView.layoutManager
                ?: return
            // Wait for the pending layout before reading the visible position
            if (recyclerView.isLayoutRequested) {
                // Any posted restore is dropped, and the layout listener is removed before it is
                // added. This keeps one registration, so the consumer is not called twice per
                // layout.
                recyclerView.removeCallbacks(restoreRunnable)
                recyclerView.removeOnLayoutChangeListener(layoutChangeListener)
                recyclerView.addOnLayoutChangeListener(layoutChangeListener)
                return
            }
            val pos = positionHelper.getLinearPosition(layoutManager)
            // -1 means no visible position, and the consumer is not called.
            if (pos != -1) {
                consumer.accept(adapter.locate(pos))
            }
        }
    }

    fun setupRecyclerView(
        listHelper: ViewHolderFactory,
        layoutManager: RecyclerView.LayoutManager?, invertContentOrientation: Boolean,
        spacing: K_2?
    ) {
        (itemView as RecyclerView).apply {
            // Without a manager, a LinearLayoutManager with its default vertical orientation is
            // used.
            this.layoutManager = layoutManager ?: LinearLayoutManager(context)
            // Only ListHolder factories get a swipe helper. For others itemTouchHelper stays null,
            // so attaching and closeActiveItem do nothing.
            if (listHelper is ListHolder) {
                itemTouchHelper = SwipeTouchHelper(
                    UnderSwipeCallback(
                        this@DialogController,
                        context.getDrawable(
                            listHelper.underSwipeDrawableRes
                        )!!
                    )
                )
                underSwipeDrawable = context.getDrawable(listHelper.underSwipeDrawableRes)!!
            }
            spacing?.also { i(it) }
            setHasFixedSize(invertContentOrientation)
            // Inside apply, the bare adapter is the RecyclerView's. The controller's field is set
            // first so the view receives that same instance.
            this@DialogController.adapter = createAdapter(listHelper)
            adapter = this@DialogController.adapter
        }
        itemView.addOnAttachStateChangeListener(this)
    }

    /**
     * This is called from the constructor, before subclass property initializers run.
     * Implementations must not rely on their own fields.
     */
    protected abstract fun createAdapter(listHelper: ViewHolderFactory): ConfiguredListView

    fun closeActiveItem(viewHolder: e0_2) {
        // selectionCallback runs only through the stopSwipe completion block.
        itemTouchHelper?.stopSwipe(viewHolder) {
            selectionCallback?.accept(this, viewHolder)
        }
    }

    fun scrollTo(value: Value) {
        val recyclerView = itemView as RecyclerView
        // Ignored unless recyclerView.J holds. The section and position are mapped to a flat
        // adapter position first.
        if (recyclerView.J) {
            val pos = adapter.getFlatPosition(
                value.section,
                value.position
            )
            positionHelper.scrollMatrix(recyclerView, pos)
        }
    }

    /**
     * A pending scroll runs at once. The restore is posted so it runs after the current message.
     */
    override fun onViewAttachedToWindow(v: View) {
        pendingScroll.run()
        itemView.post(restoreRunnable)
    }

    /**
     * Posted work is cancelled so it cannot run against a detached view.
     */
    override fun onViewDetachedFromWindow(v: View) {
        itemView.removeCallbacks(pendingScroll)
        itemView.removeCallbacks(restoreRunnable)
    }

    override fun addItems(list: List<Any?>, runAnimation: Boolean) {
        for (range in list as List<ItemRange>) {
            adapter.a.f(range.start, range.count)
        }
        // Each range is notified separately, then adapter.b() is called once.
        refreshAdapter()
    }

    override fun removeItems(list: List<Any?>, runAnimation: Boolean) {
        for (range in list as List<ItemRange>) {
            if (animateChanges) adapter.a.d(range.start, range.count, null)
            else {
                adapter.a.d(range.start, range.count, Unit)
            }
        }
        refreshAdapter()
    }

    fun setSelectionCallback(selectionCallback: BiConsumer<DialogController, e0_2>?) {
        this.selectionCallback = selectionCallback
        hasConsumer = selectionCallback != null
        attachItemTouchHelper()
    }

    override fun setItems(data: List<Any?>, keepSelection: Boolean) {
        for (range in data as List<ItemRange>) {
            adapter.a.e(range.start, range.count)
        }
        refreshAdapter()
    }

    fun setScrollListener(listener: FetchMode?) {
        fetchScroll = listener
    }

    /** Ranges of items that came in: inserted into the list. */
    fun showSuccessItems(list: List<*>?, runAnimation: Boolean) {
        addItems(list.orEmpty(), runAnimation)
    }

    /** Ranges of items that went away: removed from the list. */
    fun showFailureItems(list: List<*>?, runAnimation: Boolean) {
        removeItems(list.orEmpty(), runAnimation)
    }

    /** Ranges of items whose contents changed: rebound in place. */
    fun showPendingItems(list: List<*>?, runAnimation: Boolean) {
        setItems(list.orEmpty(), runAnimation)
    }

    companion object {
        // Scroll target meaning that no scroll is pending
        val NO_SCROLL = Value(0, -1)
    }

    /** The list's adapter, under the name the list presenters call. */
    fun getHelper(): ConfiguredListView = adapter

    /** Told when an item is dragged to another place (its old and new position); null for none. */
    @JvmField var itemMoveListener: java.util.function.BiConsumer<Any?, Any?>? = null

    /** Told when an item is swiped off to a side (its position and the side); null for none. */
    var swipeListener: java.util.function.BiConsumer<Any?, Any?>? = null

    /** Told as well when an item is dragged to another place (the drag adapter's move relay); null for none. */
    var onMove: java.util.function.BiConsumer<Any?, Any?>? = null

    /** Told when the list comes to rest after a scroll or drag; null for none. */
    private var dragStateListener: Runnable? = null

    fun setStateListener(listener: Runnable?) {
        dragStateListener = listener
    }

    /** The scroll listener the drag adapter attaches while bound: the list coming to rest tells the state listener. */
    val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                dragStateListener?.run()
            }
        }
    }

    /** The pending scroll and the step run once the list settles, under the names the drag adapter reads them by. */
    internal val scrollTask: PendingScroll
        get() = pendingScroll
    val settleRunnable: Runnable
        get() = restoreRunnable

    fun setItemMoveListener(listener: java.util.function.BiConsumer<Any?, Any?>?) {
        itemMoveListener = listener
    }

    /** Attaches or detaches the swipe helper after swipeEnabled changed. */
    fun updateSwipeState() {
        attachItemTouchHelper()
    }

    /** The whole data set was replaced: the adapter redraws every row. */
    fun onDataReset() {
        adapter.notifyDataSetChanged()
    }

    /** The list's adapter as its header/footer adapter (the footer toggle of FieldSetter 1). */
    fun headerAdapter(): app.list.HeaderAdapter = adapter

    /** Lays the list out again after rows were inserted or removed (the footer toggle). */
    fun refresh() {
        itemView.requestLayout()
    }

    /** The list's dismiss (as ActionSectionView names it): the adapter redraws every row. */
    open fun dismiss() {
        onDataReset()
    }

    /** The helper of the list's open row, under the name the item list screen dismisses it by when editing is switched: the list itself (dismiss redraws every row). */
    fun getDialogHelper(): DialogController = this

    /** Binds every row again, so the binder's checks (the item list screen's editable flag) apply to the rows shown. */
    fun validateItems() {
        onDataReset()
    }

    /** The list's own view (itemView), as the swipe demo reads it. */
    val rootView: View
        get() = itemView

    /** The icon drawn under a swiped row; null for lists without swipe. */
    val swipeIcon: Drawable?
        get() = underSwipeDrawable

    /** This list's logger. */
    val logger: Logger2
        get() = kClass
}
