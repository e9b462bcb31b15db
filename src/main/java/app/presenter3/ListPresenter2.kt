package app.presenter3

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList
import java.util.function.Function

import list.diff.ResultCallback
import anim.AnimationEndListener
import app.async.AsyncTasks
import app.wrapper.ComponentAdapter
import app.consumers.PresenterCallback
import app.subjects.EventSubject
import app.core.BaseHandler
import app.list.SelectionAdapter
import app.diff.DiffCallback
import app.diff.DragAdapter
import app.diff.ItemMoveConsumer
import app.diff.PairMapper
import app.swipe.DialogController
import app.swipe.DialogView
import app.navigation.order.DemoFinishCallback
import app.flow.FlowUtils
import app.streams.ChainedOperator
import app.operators.SourceOperator
import app.swipe.SwipeDemoDecoration
import app.tasks.FinishCallback
import app.binding.ItemBinder

/**
 * Presenter for a flat item list with an optional footer, item-move handling and a swipe demo.
 */
class ListPresenter2(
	screenController: BaseHandler,
	presenterFactory: Function<Any?, Any>,
) : DragAdapter(screenController, presenterFactory) {
	@JvmField
	val itemsSubject = EventSubject<List<*>>()
	val sectionsSubject = EventSubject<List<*>>()
	val stateSubject = EventSubject<Any>()
	val eventSubject = EventSubject<Any>()
	/** The swipe demo's end (FinishCallback puts it on eventSubject), under the name the cards screen subscribes to. */
	@JvmField
	val swipeDemoShown: EventSubject<Any> = eventSubject
	// The setter is named putItems on the JVM: setItems below (which diffs against a shown list) keeps that name.
	@set:JvmName("putItems")
	@JvmField
	var items: List<*> = ArrayList<Any>()
	@set:JvmName("putFooter") // setFooter below keeps the JVM name
	var footer: ResultCallback? = null
	var animateOnBind = false
	@JvmField var swipeDemoEnabled = false
	@JvmField val listAdapter = ComponentAdapter(this, 0x16)
	/** The position (a NumericValue) of each row the user selects; PairMapper 4 maps it to the row's item. */
	@JvmField
	val selectionSubject = EventSubject<Any>()
	/** The same positions, under the name the route form pairs each with the selected row's item by (SuggestionHandler). */
	@JvmField
	val changes: EventSubject<Any> = selectionSubject
	/** The item of each row the user selects (the position mapped by PairMapper 4), under the name the screens subscribe to row clicks by. */
	@JvmField
	val itemClicks: app.rx.Observable2<*> = app.operators.ChainedSource(selectionSubject, PairMapper(this, 4), 3)
	/** Asks for the next page of the list's items (the notifications screen's LOAD_MORE): the bound list scrolled to its end. */
	@JvmField
	val loadMoreEvents = EventSubject<Any>()
	/** Binds each row's item to its row view (SelectionAdapter); the screen sets it with setListener. */
	@JvmField var itemBinder: ItemBinder? = null

	/** Sets the binder of the rows (the stops screen's SwitchAdapter 15, the wallet screen's row binders). */
	fun setListener(binder: ItemBinder) {
		itemBinder = binder
	}

	/** Sets the rows' binder of the adapter kind (the notification center's and side menu's TaggedCallback): each row's item and view (its holder) go to its bind. */
	fun setOnClick(binder: app.adapter.ItemBinder) {
		itemBinder = object : ItemBinder {
			override fun bind(item: Any?, view: app.ui.BindableView?) = binder.bind(item, view as app.adapter.ItemView)
			override fun bindItem(item: Any?, rowHolder: Any?) = binder.bind(item, rowHolder as app.adapter.ItemView)
		}
	}

	/** Sets a row callback (the trip screen's TripActionHandler and FunctionAdapter 13): each row's item and view go to its onEvent. */
	fun setListener(callback: list.diff.ResultCallback) {
		itemBinder = object : ItemBinder {
			override fun bind(item: Any?, view: app.ui.BindableView?) = callback.onEvent(item, view as list.diff.FareListSpec?)
			// A row holder (the chat's message rows) need not be a bindable view.
			override fun bindItem(item: Any?, rowHolder: Any?) = callback.onEvent(item, rowHolder as list.diff.FareListSpec?)
		}
	}

	/** setListener, under the name the theme settings screen sets its rows' binder by (app.ui.ItemFactory 21). */
	fun setItemFactory(binder: ItemBinder) = setListener(binder)

	/** setListener, under the name the item list screen (app.accessor.ScreenPresenter) sets its row binder by. */
	fun setBinder(callback: list.diff.ResultCallback) = setListener(callback)

	/** setItems, under the name the bonus screen (CheckoutFlowController) sets its list's items by. */
	fun setValue(items: List<*>) = setItems(items)

	/** The items of the rows the user selects (itemClicks) as a subject, under the name the item list screen subscribes to them by. */
	@JvmField
	val itemEvents = EventSubject<Any>()

	init {
		itemClicks.subscribeObserver(itemEvents)
		// The same selections on itemsSubject, where the menu, selection and tips screens (ScreenWorkflow) subscribe to them.
		@Suppress("UNCHECKED_CAST")
		itemClicks.subscribeObserver(itemsSubject as EventSubject<Any>)
	}

	/** The list view bound now (a DialogView), null while none is: the item list screen dismisses its open row through it. */
	@JvmField
	var pendingActions: Any? = null
	override fun setValueAndNotify(componentView: Any?) {
		val pivotView = componentView as DialogView
		pendingActions = pivotView
		val presenter = listAdapter
		var previewThrottler = pivotView.currentAdapter() as SelectionAdapter
		previewThrottler.presenter = (presenter)
		previewThrottler.notifyChanged()
		// The move listener is attached only when animateOnBind is set, but unbinding always
		// clears it.
		if (animateOnBind) {
			val itemMoved = ItemMoveConsumer(this, 1)
			(pivotView as DialogController).setItemMoveListener(itemMoved)
		}
		// The swipe listener is installed before swipe is enabled, and updateSwipeState is called
		// after both are set.
		if (swipeDemoEnabled) {
			val itemAdded = ItemMoveConsumer(this, 0)
			var pivotView = pivotView as DialogController
			pivotView.swipeListener = itemAdded
			pivotView.swipeEnabled = true
			pivotView.updateSwipeState()
		}
		attachView(pivotView)
		pivotView.setScrollListener(app.fetch.FetchMode { if (!(pivotView.view as RecyclerView).canScrollVertically(1)) loadMoreEvents.onNext(rxutil.SingletonHolder.INSTANCE) })
	}

	override fun clearValueAndNotify(componentView: Any?) {
		val pivotView = componentView as DialogView
		pendingActions = null
		(pivotView as DialogController).setItemMoveListener(null)
		pivotView.setScrollListener(null)
		detachView(pivotView)
	}

	/** The rows swiped away to a side, each as its item and the side (sectionsStream), as the notifications screen deletes them. */
	fun deleteEvents(): app.rx.Observable2<*> = sectionsStream()

	/** Selects the row at the position (the tips screen's chosen tip): the list scrolls to it once its view is bound (setPendingItemId). */
	fun select(position: list.diff.NumericValue) {
		setPendingItemId(position)
	}

	/** select, under the name the route screen sets its selection by; a negative index clears a pending one. */
	fun setSelection(position: list.diff.NumericValue) {
		if (position.index < 0) {
			pendingItemId = null
		} else {
			select(position)
		}
	}

	/** The items the user swipes away (sectionsStream's entries, item first), as the cards screen's delete clicks. */
	fun deleteClicks(): app.rx.Observable2<*> =
		app.rx.Observable2.from(sectionsStream()).map(app.functional.ValueMapper<Any?, Any?> { (it as Map.Entry<*, *>).key })

	/** Scrolls the list to the row at the position, now or once its view is bound (setPendingItemId). */
	fun scrollTo(position: list.diff.NumericValue) {
		setPendingItemId(position)
	}

	fun sectionsStream() = FlowUtils.wrap(
		ChainedOperator(
			FlowUtils.wrap(SourceOperator(sectionsSubject, PairMapper(this, 2), 4)),
			PairMapper(this, 3), 3))

	/**
	 * Without a view the items are only stored and shown on the next bind, so no diff runs against
	 * a list nobody is displaying.
	 */
	fun setItems(items: List<*>) {
		if (view == null) {
			this.items = items
			return
		}
		// the first non-empty data is shown without diffing
		if ((this.items as Collection<*>).isEmpty()) {
			this.items = items
			val previewThrottler = view
			if (previewThrottler != null) {
				val pivotView = previewThrottler as DialogView
				(pivotView as DialogController).currentAdapter().notifyChanged()
				pivotView.onDataReset()
			}
			return
		}
		// Later updates are diffed, and the result callback (on the main looper) receives the
		// new list to apply.
		val itemDiffResult = AsyncTasks.submit(DiffCallback(this, items))
		val itemsCallback = PresenterCallback(8, this, items)
		itemDiffResult.deliverTo(itemsCallback)
	}

	fun setFooter(footer: ResultCallback) {
		this.footer = footer
		val previewThrottler = view
		if (previewThrottler != null) {
			val pivotView = previewThrottler as DialogView
			(pivotView as DialogController).currentAdapter().notifyChanged()
			pivotView.onDataReset()
		}
	}

	/**
	 * Nothing happens when no view is attached.
	 */
	fun playSwipeDemo() {
		val previewThrottler = view
		if (previewThrottler != null) {
			val finish = FinishCallback(this, 0x1d)
			val pivotView = previewThrottler as DialogController
			val recyclerView: RecyclerView
			val decoration: SwipeDemoDecoration
			// A root view that is not a RecyclerView or a missing swipe icon ends the demo here
			// with a logged error and no change to the view.
			try {
				recyclerView = pivotView.rootView as RecyclerView
				val drawable = pivotView.swipeIcon!!
				decoration = SwipeDemoDecoration(recyclerView, drawable)
			} catch (e: Exception) {
				pivotView.logger.error("Wrong arguments for list's swipe demo showing, breaking it", e)
				return
			}
			val pendingJob = pivotView.pendingJob
			if (pendingJob != null) {
				// Any pending job on the view is cancelled before the demo decoration is added.
				pendingJob.cancel(null)
			}
			val finishCallback = DemoFinishCallback(24, pivotView, finish)
			recyclerView.i(decoration)
			// Swiping by the user is disabled while the animation plays; the end listener then
			// passes control to the finish callback.
			decoration.swipeHelper.setSwipeEnabled(false)
			val endListener = AnimationEndListener(1, decoration, finishCallback)
			val animatorSet = decoration.animatorSet
			animatorSet.addListener(endListener)
			animatorSet.start()
			recyclerView.invalidate()
		}
	}

	/** Selects the row at that place (the bonus screen's chosen bonus): the list scrolls to it once its view is bound. */
	fun select(position: app.lists.ItemPosition) {
		setPendingItemId(list.diff.NumericValue(position.section, position.index))
	}
}
