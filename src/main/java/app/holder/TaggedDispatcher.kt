package app.holder

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.WorkDatabase_Impl
import app.analyticsevents.AnalyticsEventListener
import app.binder.BaseProxy
import app.breadcrumbs.BreadcrumbSource
import app.cache.LimitedCache
import app.callbacks.TaggedCallback
import app.checkout.flow.UpdateActions
import app.config.RemoteConfigSubscriber
import app.config.ContextHolder
import app.coordinator.ChildLayoutParams
import app.core3.FetchCallback
import breadcrumbs.BreadcrumbReceiver
import app.crashlog.BreadcrumbWriteTask
import app.crashlog.CrashReporter
import app.crashlog.ExceptionReportTask
import app.crashlog.TaskWaiter
import app.disposable.CancelToken
import rxutil.SingletonHolder
import app.fraud.DeviceIdentifiers
import app.frames.FrameListener
import actions.ActionProvider
import app.gmsbase.BaseClient
import checks.Checks
import app.json.JsonValues
import app.map.overlay.CircleItem
import app.map.overlay.GestureController
import app.maps.CircleSpec
import v3.e_2 as MapCircle
import app.metrics.FrameMetricsTracker
import app.model.api.ClickHandler
import app.model.api.ListBinder
import app.model.api.ViewHolder
import app.observer.CompletionObserver
import parcels.ParcelHelper
import app.payment.threeds2.ApplePayToken
import app.payment.threeds2.ArgsLauncher
import app.profile.InstallDiagnostics
import app.recycler.BoundsCallback
import androidx.recyclerview.widget.RecyclerView.LayoutParams
import androidx.recyclerview.widget.RecyclerView.LayoutParams as ItemLayoutParams
import recycler.BaseItemHolder as ItemViewHolder
import app.remote.RemoteCallback
import app.remote.RemoteClientImpl
import app.remote.RemoteRequest
import app.remote.RemoteServiceProxy
import app.activityresult.ResultLauncher
import Sh.a_2 as ResultSource
import app.session.SessionEvent
import app.settings.SettingsProvider
import app.signup.InitializeAppStep
import app.tasks.TaskResults
import app.time.TimestampSupplier
import app.viewcompat.InsetsCompat
import app.viewcompat.InsetsListener
import app.viewsupport.ViewSupport
import app.wallet.OwServiceProxy
import app.wallet.ParcelWriter
import app.wallet.ReadyToPayCallback
import app.wallet.WalletClient
import app.walletrequest.ReadyToPayRequest
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.p_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.TimeoutException
import org.json.JSONException
import org.json.JSONObject
import viewholder.IndexedViewHolderFactory
import avas.ride.taxi.maldives.passenger.R

/**
 * Multi-purpose callback: [kind] selects the role an instance plays and [target] holds the object it works on.
 */
@Suppress("SpellCheckingInspection")
class TaggedDispatcher private constructor(@JvmField val kind: Int, @JvmField var target: Any?) : IndexedViewHolderFactory, FetchCallback, ArgsLauncher, InstallDiagnostics, CompletionObserver, BoundsCallback, p_2, UpdateActions, InsetsListener, ActionProvider, BreadcrumbSource, AnalyticsEventListener {
	/**
	 * The middle argument is dropped, so this builds the same instance as the primary constructor
	 * with (kind, target).
	 */
	constructor(kind: Int, ignored: Any?, target: Any?) : this(kind, target)

	/**
	 * The flag is not stored. The target starts null and stays null until something such as
	 * setAnalyticsReceiver assigns it.
	 */
	constructor(kind: Int, flag: Boolean) : this(kind, null)

	constructor(target: Any?, kind: Int) : this(kind, target)

	/**
	 * Kind 25 wraps a timestamp supplier. parseSession casts the target back to TimestampSupplier,
	 * so only instances built this way can call it.
	 */
	constructor(timestampSupplier: TimestampSupplier) : this(25, timestampSupplier)

	/**
	 * The target depends on the kind: 18 gets a fresh FrameMetricsTracker, which
	 * unregisterFrameListener expects, and every other kind gets a LimitedCache with capacity 50.
	 */
	constructor(kind: Int) : this(kind, null) {
		this.target = when (kind) {
			18 -> FrameMetricsTracker()
			else -> LimitedCache<Any?, Any?>(50)
		}
	}

	/**
	 * Builds a map circle as kind 5 and stores the returned circle as the target. The options are
	 * first reset to default values and then overwritten by the caller's values, so the stroke
	 * width of 10 is replaced by 1 before the circle is added. For example, radius 25.5f becomes
	 * 25.5 as a double.
	 */
	constructor(container: GestureController, parentItem: CircleItem, filled: Boolean, latLng: LatLng, radius: Float, fillColor: Int, strokeColor: Int) : this(5, null) {
		val options = CircleSpec()
		options.center = null
		options.radius = 0.0
		options.strokeWidth = 10.0f
		options.strokeColor = -16777216
		options.fillColor = 0
		options.zIndex = 0.0f
		options.filled = true
		options.clickable = false
		options.pattern = null
		options.filled = filled
		// This check runs before any map call, so a null center adds no circle and records nothing
		// in removedItems.
		Checks.notNull(latLng, "center must not be null.")
		options.center = latLng
		options.radius = radius.toDouble()
		options.fillColor = fillColor
		options.strokeColor = strokeColor
		options.strokeWidth = 1.0f
		val circle: MapCircle
		try {
			// parentItem goes into removedItems only after addCircle returns. If addCircle throws,
			// the list is untouched and the failure is rethrown with the options text attached.
			circle = container.map.addCircle(options)
			container.removedItems.add(parentItem)
		} catch (e: RuntimeException) {
			throw RuntimeException("Failed to add circle with options: $options", e)
		}
		this.target = circle
	}

	constructor(database: WorkDatabase_Impl) : this(0, database) {
		ManagedDatabaseHelper(database, 3)
	}

	constructor(launcher: ResultLauncher) : this(6, launcher)

	/**
	 * Kind 29 stores the ConnectivityManager taken from the application context, and the cast
	 * throws if the lookup yields null. Any other kind stores whatever R1.m_2 returns for this
	 * context.
	 */
	constructor(context: Context, kind: Int) : this(kind, null) {
		when (kind) {
			29 -> {
				val systemService = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)
				this.target = systemService as ConnectivityManager
			}

			else -> {
				this.target = R1.m_2(context, null)
			}
		}
	}

	/**
	 * Kind 9 holds the int array that getValueAt reads.
	 */
	constructor(colors: IntArray) : this(9, colors)

	override fun forward(event: CancelToken) {
		(target as CompletionObserver).forward(event)
	}

	/**
	 * Dispatches on kind. Kind 14 sends the target as a ReadyToPayRequest to the wallet service,
	 * and every other kind sends the target as a RemoteRequest through the remote service proxy.
	 * In both cases the interface token is written before the arguments.
	 */
	override fun accept(client: Any?, taskSource: Any?) {
		when (kind) {
			14 -> {
				val apiClient = client as WalletClient
				val source = taskSource as TaskCompletionSource<*>
				val request = target as ReadyToPayRequest
				// The callback wraps the caller's completion source, so the service's reply
				// completes the Task the caller is waiting on.
				val callback = ReadyToPayCallback(0, source)
				try {
					val service = apiClient.getService() as OwServiceProxy
					val bundle = apiClient.getExtras()
					val parcel = Parcel.obtain()
					parcel.writeInterfaceToken("com.google.android.gms.wallet.internal.IOwService")
					ParcelWriter.writeParcelable(parcel, request)
					ParcelWriter.writeParcelable(parcel, bundle)
					parcel.writeStrongBinder(callback)
					// The finally block recycles the parcel whether transact returns or throws,
					// and a RemoteException still reaches the outer catch afterwards.
					try {
						service.remote.transact(14, parcel, null, 1)
					} finally {
						parcel.recycle()
					}
				} catch (e: RemoteException) {
					Log.e("WalletClientImpl", "RemoteException during isReadyToPay", e)
					val bundle = Bundle.EMPTY
					val notReady = java.lang.Boolean.FALSE
					val completionSource = callback.completionSource
					TaskResults.complete(Status.i, notReady, completionSource)
				}
			}

			else -> {
				val source = taskSource as TaskCompletionSource<*>
				val holder: BaseClient = client as RemoteClientImpl
				val callback = RemoteCallback(source)
				val service: BaseProxy = holder.getService() as RemoteServiceProxy
				val request = target as RemoteRequest
				val parcel = Parcel.obtain()
				parcel.writeInterfaceToken(service.descriptor)
				// The callback is written before the request, and this order is the layout of the
				// parcel handed to transactOneway.
				ParcelHelper.writeValue(parcel, callback)
				ParcelHelper.writeValue(parcel, request)
				// Nothing is read back here; the result arrives only when the RemoteCallback
				// completes the source.
				service.transactOneway(parcel, 6)
			}
		}
	}

	/**
	 * Dismissing runs the same initialization path as onOpenStore.
	 */
	override fun onDismiss() {
		onOpenStore()
	}

	override fun onFailure(e: Exception) {
	}

	/**
	 * Subtracts leftMargin from the value a_2.B gives for the view. For example, 40 with a margin
	 * of 8 gives 32.
	 */
	override fun getItemLeft(view: View): Int {
		val layoutParams = view.layoutParams as ItemLayoutParams
		return androidx.recyclerview.widget.a_2.B(view) - layoutParams.leftMargin
	}

	/**
	 * View type -4095 builds a header. It inflates the header layout, stores the creator's text
	 * view on the binder, copies the primary callback's text into its owner's label and makes the
	 * whole header clickable. Every other type inflates the item layout and lets the creator build
	 * the holder.
	 */
	override fun createViewHolder(parent: ViewGroup, i: Int): ItemViewHolder {
		val binder = target as ListBinder
		val creator = binder.holdersCreator
		return if (i == -4095) {
			val view = LayoutInflater.from(parent.context).inflate(R.layout.tagged_list_header, parent, false)
			binder.label = creator.createTextView(view)
			val primary = binder.primaryCallback
			val titleView: TextView? = primary.owner.label
			// When the owner's label is null, the header keeps no text.
			if (titleView != null) {
				titleView.setText(primary.text)
			}
			val holder = ViewHolder(view)
			view.setOnClickListener(ClickHandler(binder, 0))
			holder
		} else {
			val view = LayoutInflater.from(parent.context).inflate(R.layout.tagged_list_item, parent, false)
			creator.createViewHolder(view)
		}
	}

	/**
	 * Replacing the target makes later logAnalyticsEvent calls write to this receiver. The debug
	 * line appears only when the tag is loggable at DEBUG.
	 */
	override fun setAnalyticsReceiver(receiver: BreadcrumbReceiver) {
		target = receiver
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null)
		}
	}

	override fun logCompressedProfile() {
		Log.d(
			"ProfileInstaller",
			"DIAGNOSTIC_PROFILE_IS_COMPRESSED"
		)
	}

	override fun getCount(): Int {
		return (target as androidx.recyclerview.widget.a_2).J()
	}

	/**
	 * Maps the result code to its name for logging, and codes 9, 0 and any outside 1 to 11 produce
	 * an empty message. Codes 6, 7 and 8 log at error level with data as the throwable, and the
	 * rest log at debug. In every case the code is then handed to the receiver.
	 */
	override fun onInstallResult(i: Int, data: Any?) {
		val message: String = when (i) {

			1 -> "RESULT_INSTALL_SUCCESS"

			2 -> "RESULT_ALREADY_INSTALLED"

			3 -> "RESULT_UNSUPPORTED_ART_VERSION"

			4 -> "RESULT_NOT_WRITABLE"

			5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"

			6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"

			7 -> "RESULT_IO_EXCEPTION"

			8 -> "RESULT_PARSE_EXCEPTION"

			10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"

			11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"

			else -> ""
		}
		if (i == 6 || i == 7 || i == 8) {
			// data must be null or a Throwable here, otherwise the cast throws before the result
			// code is passed on.
			Log.e("ProfileInstaller", message, data as Throwable?)
		} else {
			Log.d("ProfileInstaller", message)
		}
		(target as ProfileInstallReceiver).setResultCode(i)
	}

	override fun onRetry() {
	}

	/**
	 * Every call pushes the same singleton into the subscriber's updates stream, whatever the set
	 * contains, including an empty set.
	 */
	override fun onSuccess2(set: HashSet<*>) {
		(target as RemoteConfigSubscriber).updates.onNext(SingletonHolder.INSTANCE)
	}

	override fun launch(input: Any?) {
		// The input must be an ApplePayToken; any other type throws before anything is launched.
		val args = input as ApplePayToken
		(target as ResultLauncher).launch(args)
	}

	override fun createLogoutFlow(): ResultSource? {
		return null
	}

	override fun createSwitchProfileFlow(): ResultSource? {
		return null
	}

	override fun getRemainingSpace(): Int {
		val layoutManager = target as RecyclerView.LayoutManager
		return layoutManager.n - layoutManager.K()
	}

	override fun onComplete() {
		(target as CompletionObserver).onComplete()
	}

	override fun onError(error: Throwable) {
		(target as CompletionObserver).onComplete()
	}

	/**
	 * The InitializingApp event is emitted before the retry count is reset and before either
	 * branch runs. Observers therefore see it whether pending events are flushed or initialization
	 * starts.
	 */
	override fun onOpenStore() {
		val stateManager = (target as InitializeAppStep).stateManager
		stateManager.emitEvent(SessionEvent.InitializingApp)
		// The reconnect starts again from the first endpoint (the connection's retry count).
		stateManager.executor.connectionManager.retryCount = 0
		if (stateManager.isInitialized()) {
			stateManager.flushPendingEvents()
		} else {
			stateManager.startInitialization()
		}
	}

	/**
	 * A null receiver means none has been registered yet, and the event is then dropped. The
	 * breadcrumb is the "$A$:" prefix followed by the JSON. Its time is milliseconds since the
	 * controller started: a start of 1000 and a current time of 1500 give 500. The write runs on
	 * the worker, not on the caller's thread.
	 */
	override fun logAnalyticsEvent(bundle: Bundle, name: String) {
		val receiver = target as BreadcrumbReceiver?
		if (receiver != null) {
			try {
				val breadcrumb = "\$A\$:" + eventToJson(bundle, name)
				val controller = receiver.controller
				val elapsed = System.currentTimeMillis() - controller.startTimeMillis
				controller.workers.worker.submit(BreadcrumbWriteTask(controller, elapsed, breadcrumb, 0))
			} catch (e: JSONException) {
				Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null)
			}
		}
	}

	override fun getChildAt(index: Int): View? {
		return (target as androidx.recyclerview.widget.a_2).v(index)
	}

	/**
	 * This mirrors getItemLeft, adding rightMargin to the value a_2.E gives. For example, 120 with
	 * a margin of 8 gives 128.
	 */
	override fun getItemRight(view: View): Int {
		val layoutParams = view.layoutParams as ItemLayoutParams
		return androidx.recyclerview.widget.a_2.E(view) + layoutParams.rightMargin
	}

	/**
	 * All the work happens only when the incoming insets differ from those last stored on the
	 * layout; equal insets come back untouched with no relayout. Drawing is skipped only when the
	 * top inset is 0 and the layout has no background.
	 */
	override fun applyWindowInsets(view: View, insets: InsetsCompat): InsetsCompat {
		val impl = insets.impl
		val layout = target as CoordinatorLayout
		if (layout.F != insets) {
			layout.F = insets
			val topInset = insets.systemWindowInsetTop()
			val drawStatusBar: Boolean = topInset > 0
			layout.G = drawStatusBar
			layout.setWillNotDraw(!drawStatusBar && layout.background == null)
			if (!impl.isConsumed()) {
				var index = 0
				val childCount = layout.childCount
				while (true) {
					if (index >= childCount) {
						break
					}
					val childAt = layout.getChildAt(index)
					val viewMap = ViewSupport.viewMap
					if (childAt.fitsSystemWindows && (childAt.layoutParams as ChildLayoutParams).behavior != null && impl.isConsumed()) {
						break
					}
					index++
				}
			}
			// A relayout is requested after every change, so the children are measured against the
			// new insets.
			layout.requestLayout()
		}
		return insets
	}

	override fun onReconnect() {
		(target as InitializeAppStep).reconnect()
	}

	/**
	 * The index is 1-based: getValueAt(1) returns the array's first element, and 0 or size + 1
	 * throws.
	 */
	fun getValueAt(i: Int): Int {
		return (target as IntArray)[i - 1]
	}

	/**
	 * The whole handling holds the reporter's monitor, so concurrent uncaught exceptions are
	 * processed one at a time. The report task is chained after the worker's current tail, so it
	 * runs after any work queued earlier. The caller then blocks until that task finishes or the
	 * wait times out.
	 */
	fun handleUncaughtException(settings: SettingsProvider, thread: Thread, throwable: Throwable) {
		val reporter = target as CrashReporter
		synchronized(reporter) {
			val message = "Handling uncaught exception \"$throwable\" from thread " + thread.name
			if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
				Log.d("FirebaseCrashlytics", message, null)
			}
			val currentTimeMillis = System.currentTimeMillis()
			val worker = reporter.workers.worker
			val reportTask = ExceptionReportTask(reporter, currentTimeMillis, throwable, thread, settings)
			val task: Task<*>
			synchronized(worker.lock) {
				// Reading and replacing the tail under the same lock keeps two submitters from
				// chaining onto the same tail.
				task = (worker.tail as Task<Any?>).continueWithTask(worker.executor, TaggedCallback(reportTask, 6) as com.google.android.gms.tasks.Continuation<Any?, Task<Any?>>)
				worker.tail = task
			}
			// Failures are only logged, so control always returns to the caller.
			try {
				TaskWaiter.await(task)
			} catch (e: TimeoutException) {
				Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null)
			} catch (e: Exception) {
				Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
			}
		}
	}

	/**
	 * Returns identifiers only when guid, muid and sid are all present; if any is missing the
	 * result is null. The timestamp comes from the supplier and is converted through Number to a
	 * long.
	 */
	fun parseSession(json: JSONObject): DeviceIdentifiers? {
		val guid = JsonValues.optString("guid", json)
		if (guid != null) {
			val muid = JsonValues.optString("muid", json)
			if (muid != null) {
				val sid = JsonValues.optString("sid", json)
				if (sid != null) {
					return DeviceIdentifiers(((target as TimestampSupplier).invoke() as Number).toLong(), guid, muid, sid)
				}
			}
		}
		return null
	}

	/**
	 * Removes only the first weak reference whose referent is this activity, then stops scanning.
	 * The frame listener is removed from the window whether or not a reference matched.
	 */
	fun unregisterFrameListener(activity: Activity) {
		val tracker = target as FrameMetricsTracker
		val refs = tracker.activityRefs as ArrayList<Any?>
		val size = refs.size
		var i = 0
		while (i < size) {
			val item = refs[i]
			i++
			val reference: Reference<*> = item as WeakReference<*>
			if (reference.get() === activity) {
				refs.remove(reference)
				break
			}
		}
		activity.window.removeOnFrameMetricsAvailableListener(tracker.frameListener as FrameListener)
	}

	/**
	 * If a child exists at the index, it is passed to r and its animation is cleared first.
	 * removeViewAt runs even when there is no child.
	 */
	fun removeItemAt(index: Int) {
		val recyclerView = target as RecyclerView
		val childAt = recyclerView.getChildAt(index)
		if (childAt != null) {
			recyclerView.r(childAt)
			childAt.clearAnimation()
		}
		recyclerView.removeViewAt(index)
	}

	companion object {
		@JvmStatic
		@Throws(JSONException::class)
		fun eventToJson(bundle: Bundle, name: String): String {
			val obj = JSONObject()
			val params = JSONObject()
			for (key in bundle.keySet()) {
				params.put(key, bundle.get(key))
			}
			obj.put("name", name)
			obj.put("parameters", params)
			return obj.toString()
		}
	}
}
