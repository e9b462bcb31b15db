package app.presenter3

import java.util.ArrayList
import java.util.function.Consumer
import java.util.function.Function

import list.diff.DiffItem
import list.diff.SelectionListener
import list.diff.ResultCallback
import app.async.AsyncTasks
import app.background.CallbackAdapter
import app.subjects.EventSubject
import sections.MessageWriter
import app.list.GroupedAdapter
import app.diff.DiffCallback
import app.diff.DiffInput
import app.diff.DragAdapter
import app.diff.DualHolder
import app.swipe.DialogController
import app.swipe.SessionStoreHolder
import app.swipe.SessionStoreHolder as HeaderListView
import app.logging.Logger2
import app.rowsdiff.RowsUpdateConsumer
import app.presenter2.ScreenController
import app.sdk.SdkPreferences
import app.sectionsdiff.SectionsUpdateConsumer
import app.util4.SimpleEntry

class HeaderListController(
	screenController: app.core.BaseHandler,
	presenterFactory: Function<Any?, Any>,
) : DragAdapter(screenController, presenterFactory), app.presenters.OptionPresenter {
	val logger = Logger2.forClass(HeaderListController::class.java)
	val dataSubject = EventSubject<List<*>>()

	init {
		EventSubject<Any>()
	}

	@set:JvmName("putHeader") // setHeader below keeps the JVM name
	var header: SelectionListener? = null
	@set:JvmName("putFooter") // setFooter below keeps the JVM name
	var footer: ResultCallback? = null
	val headerItems = DualHolder(0)

	/** The sections as the grouped adapter reads them: each held DiffInput's header (oldItem) with its rows (newItems). */
	@Suppress("UNCHECKED_CAST")
	val sectionList: grouping.SectionedList
		get() = grouping.SectionedList((headerItems.second as List<DiffInput>).map {
			grouping.Section(it.oldItem, it.newItems as List<DiffItem>)
		})

	/** The header binder (header) and the row binder (footer), as the grouped adapter binds its rows through them. */
	@JvmField
	val headerBinder = SectionBinder(this)
	@JvmField
	val itemBinder = headerBinder

	val sectionsCallback = CallbackAdapter(this, 21)
	val headerListAdapter = MessageWriter(this)

	/** The items the user selects in the list, as the screens subscribe to them (StateStore). */
	@JvmField
	val selections = ri.h_2()

	/** A clicked row's place (a NumericValue of section and index), as the grouped adapter's row clicks hand it on. */
	override val selectedItems: EventSubject<Any?> = EventSubject()

	/** The clicked rows' items (the selections), resolved from their places. */
	override val selectedOptions: EventSubject<Any?> get() = selections

	/** A row's place to the row's item in the sections shown. */
	override val optionResolver = app.presenters.OptionPresenter.OptionResolver { place -> sectionList.getItem(place as list.diff.NumericValue) }

	/** The same selections, under the name the wallet transactions screen reads them by. */
	@JvmField
	val itemClicks: ri.h_2 = selections

	/** The pages the list asks for as it scrolls (the transactions screen maps each to a page request). */
	@JvmField
	val pageEvents = EventSubject<Any>()

	/** The places of the trips the user taps (selectedItems), under the name the trips screen subscribes to them by. */
	@JvmField
	val tripClicks = selectedItems

	/** The list's asks for its next page (its end scrolled into view; pageEvents), as the trips screen asks for the next trips on each. */
	@JvmField
	val moreClicks: EventSubject<Any> = pageEvents

	/** Maps a list item to the text its row shows (the phone code screen sets it before results arrive). */
	var labelMapper: Any? = null

	/** Maps a list item to the id that identifies its row (the phone code screen sets it before results arrive). */
	var idMapper: Any? = null

	/** The attached list view (view), under the name the section callbacks read it by. */
	val dialog: Any? get() = view

	override fun setValueAndNotify(itemView: Any?) {
		val pivotView = itemView as HeaderListView
		val presenter = headerListAdapter
		val previewThrottler = pivotView.currentAdapter() as GroupedAdapter
		previewThrottler.presenter = (presenter)
		previewThrottler.notifyChanged()
		attachView(pivotView)
		// The list scrolled to its end asks for more (moreClicks: the trips screen's SHOW_MORE, the transactions' next page).
		pivotView.setScrollListener(app.fetch.FetchMode { if (!(pivotView.view as androidx.recyclerview.widget.RecyclerView).canScrollVertically(1)) moreClicks.onNext(rxutil.SingletonHolder.INSTANCE) })
	}

	override fun clearValueAndNotify(itemView: Any?) {
		val pivotView = itemView as HeaderListView
		(pivotView as DialogController).setItemMoveListener(null)
		pivotView.setScrollListener(null)
		detachView(pivotView)
	}

	/**
	 * When no view is attached the sections are copied into the held list directly; once a view
	 * exists the change is diffed instead.
	 */
	fun setSections(sections: List<*>) {
		if (view == null) {
			logger.info("Set data in header list with sections amount = " + sections.size)
			// The held list is cleared and refilled in place, so the list object in headerItems is
			// never replaced here.
			val headerItemIds = headerItems.second as ArrayList<DiffInput>
			headerItemIds.clear()
			(sections as List<SimpleEntry>).forEach(
				Consumer<SimpleEntry> { s -> headerItemIds.add(DiffInput(s!!.key as DiffItem?, s.value as List<*>)) })
		} else {
			logger.info("Update data in header list with sections amount = " + sections.size)
			val oldItems = headerItems.second as ArrayList<DiffInput>
			// The section-level diff and the per-section row diffs below are submitted together,
			// so their results can arrive in any order.
			AsyncTasks.submit(DiffCallback(headerItems, sections)).deliverTo(SectionsUpdateConsumer(headerItems, sections,
				sectionsCallback))
			// each existing section's rows are diffed against the rows of the section at the same index
			var i = 0
			// The loop runs over the old sections that have a new section at their index (a search
			// leaves fewer); the section diff above drops the rest.
			while (i < oldItems.size && i < sections.size) {
				val newRows = (sections[i] as SimpleEntry).value as List<*>
				val input: DiffInput = oldItems[i]
				val callback =
					SdkPreferences(headerItems, sectionsCallback, i)
				val sectionDiffResult = AsyncTasks.submit(DiffCallback(input, newRows))
				val result = RowsUpdateConsumer()
				result.section = input
				result.rows = newRows
				result.callback = callback
				sectionDiffResult.deliverTo(result)
				i++
			}
		}
	}

	/**
	 * Storing the header first means the adapter refresh below already sees the new header.
	 */
	fun setHeader(headerVerticalOffsetDelta: SelectionListener) {
		header = headerVerticalOffsetDelta
		val previewThrottler = view
		if (previewThrottler != null) {
			val pivotView = previewThrottler as DialogController
			(pivotView.currentAdapter()).notifyChanged()
			pivotView.onDataReset()
		}
	}

	fun setFooter(footer: ResultCallback) {
		this.footer = footer
		val previewThrottler = view
		if (previewThrottler != null) {
			val pivotView = previewThrottler as DialogController
			(pivotView.currentAdapter()).notifyChanged()
			pivotView.onDataReset()
		}
	}
}

/** Binds the grouped adapter's rows through its controller: headers with the header binder, items with the row binder (none set: nothing is bound). */
class SectionBinder(private val controller: HeaderListController) {
	fun bindHeader(item: DiffItem?, holder: list.diff.FareListItemBinder<*>?) {
		controller.header?.onSelected(item, holder)
	}

	fun bindItem(item: DiffItem?, spec: list.diff.FareListSpec?) {
		controller.footer?.onEvent(item, spec)
	}
}
