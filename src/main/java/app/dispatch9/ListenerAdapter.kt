/*
 * Routes many unrelated callback interfaces through one object. The constructor's target and kind
 * pick the behaviour: each interface method switches on kind and casts target, and its own
 * arguments, to the type that branch expects. send posts a gzip-compressed JSON batch over
 * HttpURLConnection and turns the reply into a status, a redirect location and a delay. The other
 * callbacks forward results, errors and list-binding events to presenters, trackers and sync
 * state, and runDatabaseTask runs SQL transactions on an event cache. Target and kind are the only
 * state, so a kind paired with the wrong target fails only when the callback fires, with a
 * ClassCastException.
 */
package app.dispatch9

import android.util.Log
import app.analytics.Analytics
import analytics.AnalyticsParams
import analytics.AnalyticsParams as EventOptions
import app.analytics2.UserPropertyPlugin
import app.analytics2.VisibilityTracker
import app.api2.UpdatePointRadarDriverMessage
import app.callbacks.FailureCallback
import app.events4.Lazies
import dependencies.DependencyContainer
import app.connection2.ConnectionEventType
import app.connection2.ConnectionTracker
import app.core2.ScreenWorkflow
import app.core3.SafeTrace
import app.customer.list.ButtonHolder
import app.ui.EnableableView
import app.ui.EnableableView as ListView
import app.customer.list.SingleItemHolder
import app.customer.list.TwoViewItemHolder
import app.customer.payment.TripPaymentPresenter
import app.dispatch5.ExecutionCallback
import app.wrapper.ComponentAdapter
import list.diff.DiffItem
import list.diff.FareListItemBinder
import list.diff.ResultCallback
import list.diff.SelectionListener
import app.encoding.EncodingError
import app.encoding.json.EncoderSettings
import app.encoding.json.JsonEncoderContext
import app.enums.EnumOrdinals
import events.Cache
import app.eventstore.CursorHandler
import list.diff.FareListSpec
import app.functional.BinaryMapper
import app.functional.ValueConsumer
import app.functional.ValueMapper
import geo.GeocodingRepository
import geo.GeocodingRepository as GeocodeRequester
import app.guard.ListenerBinding
import app.factory3.StoreHolder
import app.localization.MessageSource
import app.logging.Logger2
import app.logging.TransportLog
import app.messages.Address
import places.suggest.SavedPlace as DownloadRequest
import app.messages.GeoPoint
import app.metrics.DropReason
import app.metrics.MetricsSnapshot
import app.metrics.builder.MetricsBuilder
import app.model.mapping.TypeMapper
import app.net3.Gateway
import requests.RequestHolder
import app.notifications.OrderSyncLifecycle
import app.http.HttpHeader
import app.payment.threeds2.LambdaDispatcher
import app.payment.threeds2.TextChangeBinding
import app.phone2.GeocodingSource
import app.phone2.NearbyPlacesSource
import app.phone2.PermissionContracts
import app.phone2.RemoteConfigListener
import app.places.PlaceBuffer as PlaceResult
import app.places.util.PlaceBuffers
import app.ride.ui.PlaceCostText
import app.ride.ui.PlaceCostText as PlaceCostTextB
import app.sendqueue.ProxySendManager
import app.session.SessionManager2
import app.sync.SyncManager
import library.throttle.LibraryThrottler
import app.transport.TransportBackend
import app.transport.model.LogBatch
import app.transport.model.UploadResponse
import app.transport.request.HttpRequest
import app.trip2.TipsItemData
import app.trip3.TripInfoSelector
import app.update.UpdateChecker
import app.update.UpdateEvent
import app.update.UpdateExceptions
import app.update.UpdatePriority
import app.update.UpdateResult
import app.util4.StringUtils
import app.widget.AuthButton
import com.google.android.gms.internal.places.e0_2
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.inappmessaging.FirebaseInAppMessagingRegistrar
import com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplayRegistrar
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Comparator
import java.util.LinkedList
import java.util.Optional
import java.util.function.BiFunction
import java.util.stream.Collectors
import java.util.stream.Stream
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Each method casts target to its own type. Any kind a method does not list falls into that
 * method's else branch. For example, accept with kind 6 treats target as a GeocodeRequester. send,
 * onSelected and the two-argument apply ignore kind entirely.
 */
class ListenerAdapter(val target: Any, val kind: Int) : ExecutionCallback, ResultCallback, OnSuccessListener<Any?>, OnFailureListener, ValueMapper<Any?, Any?>, ValueConsumer<Any?>, BinaryMapper<Any?, Any?, Any?>, SelectionListener, ListenerBinding {

    @Throws(IOException::class)
    fun send(request: HttpRequest): e0_2 {
        val backend = (target as TransportBackend)
        val url = request.url
        val tag = "TRuntime." + "CctTransportBackend"
        // The request URL is logged only when INFO is enabled for this tag.
        if (Log.isLoggable(tag, Log.INFO)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = (url.openConnection() as HttpURLConnection)
        // The connect timeout is a fixed 30 seconds. The read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed automatically, so a 301, 302 or 307 reaches the code below
        // and is reported with its Location.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        // This header matches the GZIPOutputStream used for the body below.
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        // Because gzip is accepted, the response may arrive compressed, and it is unwrapped only
        // when its own Content-Encoding says so.
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // The nested use blocks close the gzip stream before the connection's output stream,
            // so the gzip trailer is written before the body ends.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    val encoder = backend.encoder
                    val batch = request.body
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val settings = encoder.settings
                    // The encoder context is built fresh for each request from the backend's
                    // settings: its object encoders, value encoders, default encoder and
                    // null-skipping flag.
                    val context = JsonEncoderContext(writer, settings.objectEncoders, settings.valueEncoders, settings.defaultEncoder, settings.ignoreNulls)
                    context.encode(batch)
                    context.finish()
                    // The flush is needed because the BufferedWriter itself is never closed.
                    // Without it, encoded text still in its buffer would never reach the gzip
                    // stream.
                    context.jsonWriter.flush()
                }
            }
        } catch (error: ConnectException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", error)
            return e0_2(500, null, 0L)
        } catch (error: UnknownHostException) {
            TransportLog.error("CctTransportBackend", "Couldn't open connection, returning with 500", error)
            return e0_2(500, null, 0L)
        } catch (error: EncodingError) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", error)
            return e0_2(400, null, 0L)
        } catch (error: IOException) {
            TransportLog.error("CctTransportBackend", "Couldn't encode request, returning with 400", error)
            return e0_2(400, null, 0L)
        }
        // Reading responseCode is what waits for the server's reply. Its IOException is not caught
        // and propagates to the caller.
        val responseCode = connection.responseCode
        val statusTag = "TRuntime." + "CctTransportBackend"
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"))
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"))
        // Any non-redirect status other than 200 returns at once without reading a body. For
        // example, a 503 yields the result (503, null, 0).
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return e0_2(responseCode, null, 0L)
            }
            val inputStream = connection.inputStream
            inputStream.use {
                // The response is unwrapped only when Content-Encoding is exactly "gzip".
                // Otherwise the raw stream is parsed.
                val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) GZIPInputStream(inputStream) else inputStream
                stream.use {
                    // The delay parsed from the JSON response is returned together with status 200
                    // and no redirect URL.
                    val delay = UploadResponse.fromJson(BufferedReader(InputStreamReader(stream))).delayMillis
                    return e0_2(responseCode, null, delay)
                }
            }
        }
        // Redirect: the new location comes from the Location header
        val location = connection.getHeaderField("Location")
        // A 307 with a Location header yields (307, that URL, 0).
        return e0_2(responseCode, URL(location), 0L)
    }

    /**
     * Each branch reads value as its own type. Any kind not listed, including kinds meant for
     * other interfaces, logs value as a geocoding error warning.
     */
    override fun accept(value: Any?) {
        when (kind) {
            8 -> {
                val contracts = (target as PermissionContracts)
                val activity = (value as Optional<android.app.Activity?>)
                // An empty Optional clears the stored activity to null.
                contracts.activity = activity.orElse(null as android.app.Activity?)
            }
            13 -> {
                val gateway = (target as Gateway)
                val error = (value as Throwable)
                (gateway.primary as Logger2).log(IllegalStateException("Cannot load waypoint data", error))
            }
            15 -> {
                val plugin = (target as UserPropertyPlugin)
                plugin.updateDevAnalyticsGroup()
            }
            16 -> {
                val lifecycle = (target as OrderSyncLifecycle)
                val tracker = (lifecycle.subscription as VisibilityTracker)
                tracker.updateState()
            }
            17 -> {
                val plugin = (target as UserPropertyPlugin)
                val connected = (value as Boolean)
                // The Boolean is stored as the text "true" or "false".
                plugin.setUserProperty("HAS_INTERNET", connected.toString())
            }
            18 -> {
                val trace = (target as SafeTrace)
                val enabled = (value as Boolean)
                // Only true stops the trace. False leaves it running.
                if (enabled) {
                    trace.stop()
                }
            }
            // Here value is a pair: the primary part is the connection event and the secondary
            // part is the request. Ordinal 0 counts started endpoints and 1 counts failed
            // endpoints. Ordinal 2 stamps the connected time and ordinal 3 the protocol time, both
            // advancing the metric stage. Other ordinals are ignored.
            19 -> {
                val connectionTracker = (target as ConnectionTracker)
                val pair = (value as HttpHeader<*, *>)
                val connectionTrace = (connectionTracker.tracker)
                val eventType = (pair.primary as ConnectionEventType)
                val request = (pair.secondary as RequestHolder)
                val traceLogger = (connectionTrace.logger)
                val primaryMetric = (connectionTrace.primaryMetric)
                when (eventType.ordinal) {
                    0 -> {
                        // Each metric is handled on its own. A null metric is skipped, and errors
                        // go to a logger, so one failing metric neither stops the other nor
                        // escapes the callback.
                        primaryMetric?.let { try { with(it.safeTrace) { try { recorder.increment("started_endpoints") } catch (e: Throwable) { errorLogger.log(e) } } } catch (error: Throwable) { traceLogger.log(error) } }
                        connectionTrace.secondaryMetric?.let { try { with(it.safeTrace) { try { recorder.increment("started_endpoints") } catch (e: Throwable) { errorLogger.log(e) } } } catch (error: Throwable) { traceLogger.log(error) } }
                    }
                    1 -> {
                        primaryMetric?.let { try { with(it.safeTrace) { try { recorder.increment("failed_endpoints") } catch (e: Throwable) { errorLogger.log(e) } } } catch (error: Throwable) { traceLogger.log(error) } }
                        connectionTrace.secondaryMetric?.let { try { with(it.safeTrace) { try { recorder.increment("failed_endpoints") } catch (e: Throwable) { errorLogger.log(e) } } } catch (error: Throwable) { traceLogger.log(error) } }
                    }
                    2 -> {
                        // Only the primary metric receives the request value. It is set before the
                        // timestamps.
                        primaryMetric?.let { try { it.requestValue = request.value } catch (error: Throwable) { traceLogger.log(error) } }
                        connectionTrace.primaryMetric?.let { try { with(it) { connectedAt = System.currentTimeMillis(); advanceTo(2) } } catch (error: Throwable) { traceLogger.log(error) } }
                        connectionTrace.secondaryMetric?.let { try { with(it) { connectedAt = System.currentTimeMillis(); advanceTo(2) } } catch (error: Throwable) { traceLogger.log(error) } }
                    }
                    3 -> {
                        primaryMetric?.let { try { it.requestValue = request.value } catch (error: Throwable) { traceLogger.log(error) } }
                        connectionTrace.primaryMetric?.let { try { with(it) { protocolEstablishedAt = System.currentTimeMillis(); advanceTo(3) } } catch (error: Throwable) { traceLogger.log(error) } }
                        connectionTrace.secondaryMetric?.let { try { with(it) { protocolEstablishedAt = System.currentTimeMillis(); advanceTo(3) } } catch (error: Throwable) { traceLogger.log(error) } }
                    }
                    else -> { }
                }
            }
            // The throttler reapplies its configuration whatever value was delivered.
            20 -> {
                val throttler = (target as LibraryThrottler)
                throttler.applyConfig()
            }
            23 -> {
                val updateChecker = (target as UpdateChecker)
                val error = (value as Throwable)
                // These are identity checks against two shared exception instances. failException
                // is neither logged nor tracked. abortException is tracked but not logged. Any
                // other error is both logged and tracked as Update_Fail.
                if (error !== UpdateExceptions.failException) {
                    if (error !== UpdateExceptions.abortException) {
                        updateChecker.logger.logError("Unexpected error during in-app update", error)
                    }
                    Analytics.track("Update_Fail", EventOptions(0, true))
                }
            }
            24 -> {
                val syncManager = (target as SyncManager)
                // value is the incoming set of strings. It is partitioned against the manager's
                // pendingSet to get the elements to drop and to add.
                val incoming = (value as LinkedHashSet<String>)
                val store = syncManager.pendingSet
                val difference = app.collections.Lazies.partition(store, incoming)
                val removed = difference.c as LinkedHashSet<String>
                val added = difference.b as LinkedHashSet<String>
                var changed = false
                // pendingSet changes only when StringUtils.hasItems reports items in either set.
                // The drop-set is removed before the add-set is added.
                if (StringUtils.hasItems(added) || StringUtils.hasItems(removed)) {
                    store.removeAll(removed)
                    store.addAll(added)
                    changed = true
                }
                // sync runs on every call, even when pendingSet did not change.
                val stateChanged = syncManager.sync()
                if (changed) {
                    // The runner is scheduled with no delay only when pendingSet was actually
                    // edited.
                    syncManager.runner.schedule(0L)
                }
                if (stateChanged) {
                    // A new LinkedHashSet copy of activeSet is emitted, so later changes to
                    // activeSet are not seen by subscribers.
                    syncManager.updates.onNext(LinkedHashSet(syncManager.activeSet))
                }
            }
            else -> {
                val geocoder = (target as GeocodeRequester)
                val error = (value as Throwable)
                (geocoder.logger as Logger2).logWarning("Error occurred on geocode location.", error)
            }
        }
    }

    /**
     * Kinds 6, 7, 21 and 22 are handled here. Any other kind treats value as a radar driver
     * message and maps it through TypeMapper.
     */
    override fun apply(value: Any?): Any? {
        when (kind) {
            6 -> {
                val geocoding = (target as GeocodingSource)
                val addresses = (value as List<android.location.Address?>?)
                if (addresses != null) {
                    // A null or empty list falls through to the log-and-throw below, so the caller
                    // gets an exception rather than a null address.
                    if (addresses.size != 0) {
                        // Only the first address is used. A null first element throws here.
                        val address = addresses[0]!!
                        val result = (Address(GeoPoint(address.latitude, address.longitude)))
                        result.streetNumber = address.subThoroughfare
                        result.street = address.thoroughfare
                        result.subLocality = address.subLocality
                        result.locality = address.locality
                        result.subAdminArea = address.subAdminArea
                        result.adminArea = address.adminArea
                        result.countryName = address.countryName
                        result.postalCode = address.postalCode
                        result.countryCode = address.countryCode
                        result.featureName = address.featureName
                        result.premises = address.premises
                        // maxAddressLineIndex is -1 when the address has no lines, which leaves
                        // addressLine null.
                        result.addressLine = if (0 <= address.maxAddressLineIndex) address.getAddressLine(0) else null
                        return result
                    }
                }
                with(geocoding.support as Logger2) { logError("Error on geocoding on android platform.") }
                throw Exception("Error on geocoding on android platform.")
            }
            7 -> {
                val nearbyPlaces = (target as NearbyPlacesSource)
                val placeResult = (value as PlaceResult)
                val places = (LinkedList<Any?>())
                try {
                    // Places are copied into a new list before the buffer is released.
                    places.addAll(PlaceBuffers.toList(placeResult))
                } catch (error: Exception) {
                    nearbyPlaces.log.logError("Error on loading nearby places on android platform.", error)
                    throw Exception("Error on loading nearby places on android platform.", error)
                } finally {
                    // The buffer is released in finally, so it is freed on success and on failure
                    // alike.
                    placeResult.release()
                }
                return places
            }
            22 -> {
                val priority = (target as UpdatePriority)
                val event = (value as UpdateEvent)
                // Ordinal 0 always means USER_CANCELLED. Any other event gives UPDATED when the
                // priority is REQUIRED and UPDATING otherwise. For example, ordinal 1 with a
                // REQUIRED priority returns UPDATED.
                when (event.ordinal) {
                    0 -> return UpdateResult.USER_CANCELLED
                    else -> return if (priority === UpdatePriority.REQUIRED) {
                        UpdateResult.UPDATED
                    } else {
                        UpdateResult.UPDATING
                    }
                }
            }
            21 -> {
                val sendManager = (target as ProxySendManager)
                // A connect is scheduled at once only when all three hold: not connected, the
                // client is started, and it has no connections. This keeps a running client from
                // queueing duplicate connects. Target must be both a ProxySendManager and a
                // SessionManager2.
                if (!sendManager.isConnected()) {
                    val client = (sendManager as SessionManager2).executor
                    if (client.started) {
                        val scheduler = client.connectionManager
                        if (scheduler.connections.isEmpty()) {
                            scheduler.scheduleConnect(0L)
                        }
                    }
                }
                // The sent result is passed on unchanged, as the one item of the stream flatMap merges.
                return app.rx.Observable.just(value)
            }
            else -> {
                val mapper = (target as TypeMapper)
                val message = (value as UpdatePointRadarDriverMessage)
                return TypeMapper.map(message)
            }
        }
    }

    /**
     * Kind 1 binds a tip row. Every other kind binds a payment row.
     */
    override fun onEvent(value: Any?, holder: FareListSpec) {
        when (kind) {
            1 -> {
                val workflow = (target as ScreenWorkflow)
                val tips = (value as TipsItemData)
                val buttonHolder = ((holder) as ButtonHolder)
                (buttonHolder.textColorLazy as AuthButton).setValue(if (tips.value != 0.0) workflow.resources.moneyFormatter().format(tips.value) else workflow.strings().noTipText())
                (buttonHolder.recyclerLazy as ListView).setVisible(tips.selected)
            }
            else -> {
                val presenter = (target as TripPaymentPresenter)
                val costText = (value as PlaceCostTextB)
                val itemHolder = ((holder) as TwoViewItemHolder)
                val firstView = (itemHolder.firstView)
                val resources = (presenter.resources)
                val method = (costText.place)
                val text = (costText.text)
                // A null method shows the no-payment-method text. Ordinal 1 shows the card text,
                // using text when it has content and the default card text otherwise. Ordinal 5
                // shows the alternative method text, and any other ordinal shows the method's
                // toString.
                val s: String = if (method == null) {
                    presenter.strings().noPaymentMethodText()
                } else {
                    when (method.ordinal) {
                        1 -> {
                            if (StringUtils.hasText(text)) resources.paymentStrings().cardText(text) else resources.paymentStrings().defaultCardText()
                        }
                        5 -> {
                            resources.paymentStrings().alternativeMethodText()
                        }
                        else -> {
                            costText.place!!.toString()
                        }
                    }
                }
                firstView.showText(s)
                val secondView = (itemHolder.secondView)
                // The cost label is set whatever method was chosen.
                val costLabel = resources.costFormatter().format(costText.cost)
                secondView.showText(costLabel)
            }
        }
    }

    /**
     * Kind is ignored here. Ordinal 0 of the header kind shows the pickup label and 1 the dropoff
     * text. Any other ordinal passes null to showText.
     */
    override fun onSelected(item: DiffItem, binder: FareListItemBinder<*>) {
        val messages = (target as MessageSource)
        val spec = (item as tripscreen.SectionHeader)
        val itemHolder = (binder as SingleItemHolder)
        val s: String? = when (EnumOrdinals.ordinalOf(spec.kind)) {
            0 -> {
                messages.pickupLabel()
            }
            1 -> {
                messages.dropoffText()
            }
            else -> null
        }
        val textView = itemHolder.contentView
        textView.showText(s)
    }

    /**
     * Kind 0 goes to the in-app messaging registrar and every other kind to the display registrar.
     * Each call passes the container through unchanged.
     */
    override fun createComponent(container: DependencyContainer): Any? {
        return when (kind) {
            0 -> FirebaseInAppMessagingRegistrar.a(target as FirebaseInAppMessagingRegistrar, container)
            else -> FirebaseInAppMessagingDisplayRegistrar.a(target as FirebaseInAppMessagingDisplayRegistrar, container)
        }
    }

    /**
     * Kind 3 hands the exception to a FailureCallback. Every other kind forwards it to the remote
     * config listener's core listener.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            3 -> {
                val callback = (target as FailureCallback)
                callback.invoke(exception)
            }
            else -> {
                val listener = (target as RemoteConfigListener)
                listener.coreListener.onFailure(exception)
            }
        }
    }

    /**
     * Kind 2 passes the result to a LambdaDispatcher. Every other kind passes it to a
     * TextChangeBinding.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            2 -> {
                val dispatcher = (target as LambdaDispatcher)
                dispatcher.invoke(result)
            }
            else -> {
                val binding = (target as TextChangeBinding)
                binding.invoke(result)
            }
        }
    }

    /**
     * Target filters the stream of requests against the optional selection, and an empty Optional
     * is passed to it as null.
     */
    override fun apply(first: Any?, second: Any?): Any? {
        val function = (target as BiFunction<Stream<DownloadRequest>, DownloadRequest?, Stream<DownloadRequest>>)
        val requests = (first as List<DownloadRequest>)
        val selected = (second as Optional<DownloadRequest?>)
        val filtered = (function.apply(requests.stream(), selected.orElse(null)))

        // The order is by the first key descending, then the second key ascending, then the third
        // key descending. For example, items keyed (5,1,2) and (5,1,7) tie on the first two keys,
        // so the one with 7 comes first.
        return filtered.sorted(Comparator.comparing(TripInfoSelector<DownloadRequest, Long>(16), Comparator.reverseOrder<Long>())
            .thenComparing(TripInfoSelector<DownloadRequest, Int>(17))
            .thenComparing(TripInfoSelector<DownloadRequest, Int>(18), Comparator.reverseOrder<Int>()))
            .collect(Collectors.toList())
    }

    /**
     * Each branch opens the cache's database and works inside one transaction.
     * setTransactionSuccessful is reached only after the work completes, so an exception makes
     * endTransaction roll back and then propagates.
     */
    override fun runDatabaseTask(): Any? {
        when (kind) {
            27 -> {
                val store = (target as Cache)
                val defaultValue = MetricsSnapshot.defaultValue
                // The builder starts with no time window, an empty item list and no global state
                // before the cursor handler fills it.
                val builder = (MetricsBuilder())
                builder.timeWindow = null
                builder.items = (ArrayList())
                builder.globalState = null
                builder.namespace = ""
                val sources = (HashMap<Any?, Any?>())
                val database = (store.openDatabase())
                database.beginTransaction()
                try {
                    // Every row of log_event_dropped is read through the CursorHandler, which
                    // shares the sources map and the builder. The resulting snapshot is returned
                    // after commit.
                    val snapshot = (Cache.readCursor(database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", arrayOf<String>()), CursorHandler(store, sources, builder, 2)) as MetricsSnapshot)
                    database.setTransactionSuccessful()
                    return snapshot
                } finally {
                    database.endTransaction()
                }
            }
            28 -> {
                val store = (target as Cache)
                // The cutoff is now minus the maximum event age. For example, a clock at 1,000,000
                // ms and a max age of 600,000 ms give a cutoff of 400,000, so only events older
                // than that are counted and deleted.
                val cutoff = (store.clock.now() - store.config.maxEventAge)
                val database = (store.openDatabase())
                database.beginTransaction()
                try {
                    val args = (arrayOf<String>(cutoff.toString()))
                    val cursor = (database.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", args))
                    try {
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            // Each transport's count of expired events is recorded as dropped for
                            // MESSAGE_TOO_OLD before the rows are removed.
                            store.recordDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // The same cutoff argument is used for both the count and the delete. Because
                    // both run inside one transaction, the recorded drops match the rows deleted,
                    // and the deleted row count is returned.
                    val deleted = database.delete("events", "timestamp_ms < ?", args)
                    database.setTransactionSuccessful()
                    return deleted
                } finally {
                    database.endTransaction()
                }
            }
            else -> {
                // Here target is a StoreHolder, and its store is used as the cache.
                val store = ((target as StoreHolder).store as Cache)
                val database = (store.openDatabase())
                database.beginTransaction()
                try {
                    // All dropped-event counters are cleared. The last upload time is set to the
                    // current clock value, and both statements commit together or not at all.
                    database.compileStatement("DELETE FROM log_event_dropped").execute()
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.now()).execute()
                    database.setTransactionSuccessful()
                    return null
                } finally {
                    database.endTransaction()
                }
            }
        }
    }
}
