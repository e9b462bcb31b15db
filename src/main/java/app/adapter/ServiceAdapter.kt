/*
 * Wraps one untyped delegate and serves several callback interfaces by casting that delegate to
 * whatever type each method needs, so a delegate of the wrong type fails with ClassCastException.
 * storeEventUri saves an event URI and its timestamp in the delegate's prefs. hasPendingUploads
 * and isUploadDue read that timestamp back, and isUploadDue compares its age with the configured
 * upload interval.
 */
package app.adapter

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import app.ui.api.EventLogger
import app.ui.api.Flags
import app.ui.api.GatewayParser
import app.ui.api.LevelSwitch
import app.ui.api.LoggingComponent
import app.ui.api.NextAction
import app.ui.api.PaymentGateway
import app.ui.api.PaymentType
import app.ui.api.RecordSink
import app.ui.api.ServiceContext
import payment3.ApplicationHolder

class ServiceAdapter(
						@JvmField var delegate: Any?,
					) : LoaderFactory, QueryFactory, NextAction, EventLogger, events.EventDataListener {
	
	constructor() : this(null)
	
	companion object{
		// A null, empty or multi-character code gives PaymentGateway.UNINITIALIZED. A single
		// character such as "a" is passed to GatewayParser.parse('a').
		@JvmStatic fun ofCode(code: String?) = ServiceAdapter(
			if (code.isNullOrEmpty() || code.length > 1) PaymentGateway.UNINITIALIZED else GatewayParser.parse(code[0])
		)
	}
	override fun logRecord(prefix: String?, level: Int, record: Throwable?, buffer: ByteArray?, dialog: Map<*, *>?) {
		(delegate as RecordSink).onRecord(prefix, level, record, buffer, dialog)
	}
	
	override fun logEvent(target: String?, offset: String?, i: Bundle?) {
		val client = delegate as PaymentType
		val dispatcher = client.host as ServiceContext
		// Only a null or empty target records the event; any other target throws.
		if (!TextUtils.isEmpty(target)) {
			throw IllegalStateException("Unexpected call on client side")
		}
		client.recordEvent("auto", "_err", i, true, true, System.currentTimeMillis());
	}
	
	override fun createHelper(registry: LoaderRegistry): Presenter = AdapterPresenter(this)
	
	suspend fun request(translation: String, others: String) =
		(delegate as ApplicationHolder).send(others, request.RequestBlock(6, translation, null), emptyList<Any?>())
	override fun onEventData(eventId: Int, data: Bundle?) {
		// Only event id 2 is forwarded. Its data must be non-null, or the !! throws.
		if (eventId != 2) return
		(delegate as stream.EventEmitter).onNext(data!!.getString("events"))
	}
	
	fun logLevelMessage(level: Int, preliminary: String, clock: List<*>, requesting: Boolean, rid: kotlin.Boolean) {
		val helper = delegate as LoggingComponent
		// Levels mapped to 2 or 3 pick the remote log when requesting, else the local log when rid
		// is false, else the plain log. Unmapped levels use verbose, and a null log throws.
		val appHelper = when (LevelSwitch.mapping[levels.LevelIndex.ordinalOf(level)]) {
			1 -> helper.zzj().errorLog
			2 -> if (requesting) helper.zzj().warnRemoteLog else if (!rid) helper.zzj().warnLocalLog else helper.zzj().warnLog
			3 -> if (requesting) helper.zzj().infoRemoteLog else if (!rid) helper.zzj().infoLocalLog else helper.zzj().infoLog
			4 -> helper.zzj().debugLog
			else -> helper.zzj().verboseLog
		}!!
		
		// Choose message arguments.
		when (clock.size) {
			// An empty list or more than three arguments falls through to logMessage, dropping the
			// arguments.
			1 -> appHelper.logOneArg(clock[0], preliminary)
			2 -> appHelper.logTwoArgs(clock[0], clock[1], preliminary)
			// This form takes the message first, unlike the one- and two-argument forms.
			3 -> appHelper.logThreeArgs(preliminary, clock[0], clock[1], clock[2])
			else -> appHelper.logMessage(preliminary)
		}
	}
	
	fun storeEventUri(data: Bundle, url: String) {
		val helper = (delegate as ServiceContext)
		val state = helper.prefs
		val manager = helper.scheduler
		ServiceContext.requireActive(manager)
		manager.verifyThread()
		
		// A stopped context returns before anything is written.
		if (helper.isStopped()) return
		// An empty bundle gives no URI. An empty url defaults the path, so {a=1} with "" builds
		// "auto?a=1".
		val page = if (data.isEmpty()) "" else if (url.isEmpty()) "auto" else url
		val uri = if (page.isEmpty()) null else Uri.Builder().apply {
			path(page)
			for (key in data.keySet()) appendQueryParameter(key, data.getString(key))
		}.build().toString()
		
		if (!TextUtils.isEmpty(uri)) {
			ServiceContext.requireInitialized(state)
			state.eventUri.setValue(uri!!)
			ServiceContext.requireInitialized(state)
			state.eventUriTime.setValue(System.currentTimeMillis())
		}
	}
	
	fun hasPendingUploads(): Boolean {
		val helper = (delegate as ServiceContext)
		ServiceContext.requireInitialized(helper.prefs)
		// The stored time counts as pending only when it is above zero, so it is set after the
		// URI.
		return helper.prefs.eventUriTime.getValue() > 0
	}
	
	override fun createQuery(options: Uri): query.UriQuery = query.ContentUriQuery(1, options, delegate as ContentResolver)
	
	fun isUploadDue(): Boolean {
		val helper = (delegate as ServiceContext)
		var agent = false
		if (hasPendingUploads()) {
			val t = System.currentTimeMillis()
			ServiceContext.requireInitialized(helper.prefs)
			// Due once elapsed milliseconds exceed the interval. For example, stored 1000, now
			// 5000, interval 3000 gives 4000 > 3000, which is true.
			agent = t - helper.prefs.eventUriTime.getValue() > helper.config.getLong(null, Flags.uploadInterval)
		}
		return agent
	}
}
