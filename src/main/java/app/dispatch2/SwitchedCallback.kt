/*
 * Packs many small callbacks into one class: an integer kind plus two captured values, first and
 * second, which each interface method casts to the types its branch expects. The same kind number
 * means different things in different methods, so accept, apply, bind and launchAsync each switch
 * on kind separately. By contrast, invoke, onFileLoaded, addChildView, buildInfo, initSdk,
 * onChanged and onSuccess ignore kind and read first and second by one fixed layout. Results come
 * back either as return values (mapped streams, requests, launched jobs) or as side effects on the
 * captured objects such as subscriptions, completers and views. A caller must pair each kind with
 * matching first and second types, or the casts throw ClassCastException.
 */
package app.dispatch2






import actions.LinkAction
import addresses.AddressSaver
import android.content.Context
import android.view.View
import app.dispatch.CallbackSlave
import app.dispatch.SlaveValue
import app.settings.AppSettings
import background.CompleterTask
import list.diff.FareListSpec
import list.diff.FareListSpec as BoundView
import binding.ViewBinder
import cachekeys.CacheScope
import caching.CacheKey
import sources.CallableSingle
import callbacks.FileCallback
import cancel.JobCancelAction
import cardbinding.OfferCardBinder
import cardstrings.OfferStrings
import changes.ChangeListener
import changes.ChangeTarget
import clients.Client
import codeless.CodelessSetup
import com.google.android.gms.tasks.OnSuccessListener
import com.lanviren.taxi.design.customviews.TextField
import completion.CompleterBlock
import components.ComponentFactory
import guard.ReflectionGuard
import guard.ReflectionGuard as CrashGuard
import app.internal.Callbacks
import dependencies.DependencyContainer
import dialogs.DialogType
import drafts.DraftHolder
import errorlog.LogErrorConsumer
import reporting.ErrorReporter
import events.Event
import events.EventDispatcher
import events.EventMessage
import executors.CancelFlag
import runtime.DirectExecutor
import formatting.PriceFormats
import app.functional.ValueConsumer
import app.functional.ValueMapper
import events.EventHandler
import holders.MenuItemViewHolder
import holders.OfferViewHolder
import hooks.AssemblyHooks
import java.io.File
import java.io.IOException
import java.util.Collections
import java.util.Objects
import java.util.Optional
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import java.util.function.Supplier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.Job as WorkJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import links.LinkEvent
import app.web.WebPage
import logging.Logger
import app.logging.LogLevel
import mappers.RouteMapper
import maybes.MappedMaybe
import menu.ProfileSection
import menus.ProfileMenuBinder
import menustrings.ProfileStrings
import app.messages.Address
import model.Entry
import app.messages.GeoPoint
import model.PaymentData
import app.messages.Place
import model.RoutePoint
import model.RouteRequest
import model.TrafficModel
import app.messages.DeliveryChannel
import app.messages.DeliveryChannel as VerificationMethod
import navigation.DialogAction
import navigation.NavigationAction
import observers.BlockingObserver
import app.observers.CallbackObserver
import offers.OfferModel
import completables.ActionCompletable
import operators.CompletedCompletable
import reactive.completable.DeferredCompletable
import operators.FallbackSingle
import operators.FilteredErrorCompletable
import optionals.OptionalMappers
import ordercreate.OrderBuilder
import orders.CreateOrderRequest
import app.api2.OrderDetails
import orders.OrderDraft
import app.snapshot.OrderSnapshot
import orders.PendingLink
import pages.PageFallback
import pairs.AddressPair
import paymentmappers.PaymentFallback
import paymentmappers.PaymentMapper
import placesaving.PlaceSaver
import app.document.Preferences
import presenters.ItemEvent
import presenters.ItemsPresenter
import presenters.MainPresenter
import presenters.ReferralPresenter
import presenters.RequestPresenter
import app.checkout3.CodeEntryPresenter
import app.messages.Location2
import app.recent.RecentItem
import app.weather.ActionRunnable
import app.weather.ForecastRepository
import app.accounts.RequestHelper
import app.rating.events.RatingEventType
import app.checkout3.OrderDetailPresenter
import app.checkout3.TripPresenter
import app.passenger.PassengerOrder
import prompts.Prompt
import queries.RecordQuery
import app.rx.Completable
import app.rx.Completable as CompletableTask
import app.rx.Maybe2
import app.rx.Maybe2 as MaybeTask
import reactive.StreamTask
import recaptcha.RecaptchaVerifier
import records.OrderRecord
import routes.RouteApiClient
import routing.RouteApi
import safety.TokenResponse
import safetyimpl.RecaptchaResult
import sdk.SdkCore
import sdk.SdkSettings
import sessionfactory.Sessions
import sessionops.SessionAction
import setup.SetupTask
import singles.MappedSingle
import singles.SingleEmitterHandle
import sources.RouteSource
import storage.AddressStore
import support.Completer
import support.FutureResolver
import icons.IconLoader
import app.actions.DeferredAction
import tasks.SessionResult
import upload.ResultMapper
import upload.UploadAction
import upload.UploadCleanup
import upload.UploadJob
import upload.UploadRunner
import upload.UploadSource
import upload.UploadStep
import uploads.UploadCallable
import uploads.UploadRequest
import uploads.UploadState
import util.CurrentValue
import app.util4.GeoUtils
import util.Texts
import util.Tuple
import verification.PageCallbacks
import verification.VerificationController
import verifyresult.VerificationResult
import verifyresult.VerificationScreen
import app.version.LibraryVersion
import versions.VersionExtractor
import views.ChildViewSink
import work.ForegroundRequest

/**
 * Shared callback whose behaviour is chosen by [kind]; [first] and [second] hold the captured values.
 */
class SwitchedCallback(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : ValueMapper<Any?, Any?>,
    Vh.i_2,
    FileCallback,
    ChangeTarget,
    ValueConsumer<Any?>,
    ViewBinder<Any?, BoundView>,
    FutureResolver<Any?>,
    ChildViewSink,
    OnSuccessListener<Any?>,
    ComponentFactory<Any?>,
    Function1<Throwable?, Unit> {

    /**
     * Kind 0 as a job's completion handler (events.CallbackAdapter.attachCompleter): the deferred
     * (second) has finished, and its value, cancellation or failure completes the future's
     * completer (first).
     */
    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun invoke(error: Throwable?) {
        // Both casts run before the error is examined, so this handler must be built with the
        // completer first and the deferred second, whatever kind it carries.
        val completer = first as futures.Completer
        val deferred = second as kotlinx.coroutines.Deferred<*>
        // getCompleted is read only on the null-error branch, where the deferred finished
        // normally. A CancellationException counts as cancellation rather than failure and becomes
        // setCancelled. Any other throwable is passed on as the failure cause.
        when (error) {
            null -> completer.set(deferred.getCompleted())
            is java.util.concurrent.CancellationException -> completer.setCancelled()
            else -> completer.setException(error)
        }
    }

    /**
     * Kind 25 has no branch of its own in launchAsync, so it falls to the else branch there: the
     * block runs on this executor through a CompleterTask with a cancel flag.
     */
    constructor(executor: Executor, block: Function0<*>) : this(25, executor, block)

    /**
     * Kind 23 makes launchAsync start the block in a coroutine scope built from this context, and
     * it cancels the context's job when the completer is cancelled.
     */
    constructor(
        callbackContext: CoroutineContext,
        block: Function2<*, *, *>,
    ) : this(23, callbackContext, block)

    override fun onFileLoaded(file: File) {
        val value = second as SlaveValue
        // The captured value and the loaded file are written onto the slave before its onReady is
        // read, so that runnable sees both already set. A null onReady means nothing runs.
        val parent = first.let { slave ->
            val callbackSlave = slave as CallbackSlave
            callbackSlave.value = value
            callbackSlave.file = file
            callbackSlave.onReady
        }
        parent?.run()
    }

    override fun accept(value: Any?) {
        // Kinds 11, 18, 20 and 21 have their own branches; any other kind is handled as the
        // referral error case at the end.
        when (kind) {
            11 -> {
                val receiver = first as PlaceSaver
                val entry = second as Entry
                val place = value as Place
                val entryId = entry.id
                val subscriptions = receiver.subscriptions
                val store = receiver.store
                // The deferred write of the place under the entry's id is wrapped as a completable
                // and started at once. Its handle goes into the saver's subscriptions, so
                // disposing them also disposes a pending write.
                val action = DeferredAction(store, entryId, place, 0)
                subscriptions.add(AssemblyHooks.onCompletable(ActionCompletable(action, 2)).start())
            }

            18 -> {
                val parent = first as CodeEntryPresenter
                val promoCode = second as String
                val session = parent.getSession()
                // The referral join for this code has answered: the session's code is cleared only
                // if it still matches, so a code submitted meanwhile keeps its place.
                // Objects.equals also matches when both codes are null.
                if (Objects.equals(session.promoCode, promoCode)) {
                    session.promoCode = null
                }
            }

            20 -> {
                val receiver = first as MainPresenter
                val target = second as PendingLink
                val event = value as LinkEvent
                val external = event.external
                val url = event.url
                // External links go to the browser through navigation. Any other link is opened as
                // a WebPage through the presenter's pageOpener, with PageCallbacks and a
                // PageFallback bound to the same opener.
                if (external) {
                    receiver.navigate(NavigationAction.OPEN_EXTERNAL_BROWSER, url)
                } else {
                    val opener = receiver.pageOpener
                    val page = WebPage(url, event.title)
                    val completable = opener.open(receiver, PageCallbacks(13, opener, page), PageFallback(opener, 10))
                    val onComplete = LinkAction(target, 8)
                    val onError = Callbacks.ERROR_HANDLER
                    // The observer carries the shared error handler and a LinkAction on the
                    // pending link to run when the page completable completes. Adding the observer
                    // to the presenter's subscriptions lets the page load be disposed together
                    // with the presenter.
                    val observer = CallbackObserver(0, onError, onComplete)
                    completable.subscribe(observer)
                    receiver.subscriptions.addAll(observer)
                }
            }

            21 -> {
                val receiver = first as TripPresenter
                val item = second as PassengerOrder?
                val detail = value as OrderDetailPresenter
                // The detail screen has finished; pending is set when it removed the order. The
                // removed check comes first, so an order the screen kept stays listed. remove
                // returns false for an order already removed, so a repeated result never
                // republishes twice.
                if (detail.pending && item != null && receiver.pendingTrips.remove(item)) {
                    receiver.publishTrips()
                }
            }

            else -> {
                // Every unmatched kind shows the referral code error dialog for the captured code;
                // the accepted value is ignored here.
                val receiver = first as ReferralPresenter
                val code = second as String
                receiver.show(DialogAction.SHOW_REFERRAL_CODE_ERROR, code)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any?): Any? {
        // Kinds 0 to 4, 6 to 9, 14 to 16 and 19 have branches; every other kind is treated as a
        // cache lookup.
        return when (kind) {
            0 -> {
                val estimator = first as RouteEstimator
                val source = second as RouteSource
                val tuple = value as Tuple
                val places = tuple.first as List<RoutePoint?>
                val logger = estimator.logger as Logger
                // A null point logs an error and falls through to the empty result. Exactly two
                // points closer than 100 (by GeoUtils.distance) only log a warning. Any other list
                // of two or more points requests a route. For example, two points 40 apart give an
                // empty list, while three close points still request, because the distance check
                // applies only to exactly two.
                if (places.any { it == null }) {
                    logger.error("Places = $places", IllegalArgumentException("Null point in route."))
                } else if (places.size == 2 && GeoUtils.distance(places[0]!!.location, places[1]!!.location) < 100.0f) {
                    logger.warn("Route distance less then min value.")
                } else if (places.size > 1) {
                    // The tuple's second slot holds the departure time; it is sent together with
                    // the points and a best-guess traffic model.
                    val departureTime = tuple.second as Long
                    val routeApi: RouteApi = source.api as RouteApiClient
                    val request = RouteRequest()
                    request.departureTime = departureTime
                    request.trafficModel = TrafficModel.BEST_GUESS
                    request.points = places
                    val routes = routeApi.estimateRoute(request)
                    // The route results are mapped by RouteMapper, and FallbackSingle is given the
                    // empty list as its fallback item.
                    val mapped = AssemblyHooks.onSingle(MappedSingle(routes, RouteMapper(3), 0))
                    val fallback = Collections.EMPTY_LIST
                    Objects.requireNonNull(fallback, "item is null")
                    return AssemblyHooks.onSingle(FallbackSingle(mapped, null, fallback, 1)).toStream()
                }
                // Each case that skips the request still emits exactly one empty list, so
                // subscribers always receive a list.
                StreamTask.ofItem(Collections.EMPTY_LIST)
            }

            1 -> {
                val repository = first as ForecastRepository
                val location = second as Location2
                // The location is kept among the recent places first; then the region info goes
                // on unchanged, so callers get their input back. A failed write is only logged.
                try {
                    ActionRunnable(11, repository.localSource, RecentItem(location)).run()
                } catch (e: Exception) {
                    ForecastRepository.logger.logWarning("Storing the recent location failed", e)
                }
                Sh.t_2.e(value)
            }

            2 -> {
                val saver = first as AddressSaver
                val address = second as Address
                val text = value as String
                val store = saver.store
                val action = DeferredAction(store, address, text)
                // The deferred store write of the text against the address runs as a completable.
                // toSingleWith(text) then emits the same text once that write completes, so the
                // chain continues with its own input.
                AssemblyHooks.onCompletable(ActionCompletable(action, 2)).toSingleWith(text)
            }

            3 -> {
                val helper = first as RequestHelper
                val rating = second as Int?
                // A tap on a rating button gives the rating screen that button's fixed score.
                helper.createEvent(RatingEventType.RATING_SELECTED, rating)
            }

            4 -> {
                val helper = first as RequestHelper
                val action = second as Enum<*>
                // Each matching request event becomes the fixed action, with no value.
                helper.createEvent(action, null)
            }

            6 -> {
                val source = first as UploadSource
                val name = second as String
                val client = value as Client
                // Each client becomes an upload request built from the source's config and the
                // captured name.
                UploadRequest(client, source.config, name)
            }

            7 -> {
                val runner = first as UploadRunner
                val preferences = second as Preferences
                val state = value as UploadState
                // One session is opened first and shared by every step below. Starting from an
                // already completed completable lets each step be added with the same then call,
                // and then makes each step start only after the one before completes. The chain
                // ends in a single that SessionResult builds over that session, so reordering
                // these steps changes what has already run against the session.
                val session = Sessions.open(null)
                AssemblyHooks.onCompletable(CompletedCompletable.INSTANCE)
                    .then(AssemblyHooks.onCompletable(ActionCompletable(SessionAction(session, 8), 2)))
                    .then(AssemblyHooks.onCompletable(ActionCompletable(UploadStep(session, state, 0), 2)))
                    .then(AssemblyHooks.onCompletable(DeferredCompletable(UploadAction(runner, state, session, 2), 0)))
                    .then(AssemblyHooks.onCompletable(DeferredCompletable(UploadAction(runner, state, session, 1), 0)))
                    .then(AssemblyHooks.onCompletable(DeferredCompletable(UploadCallable(runner, session, preferences, 1), 0)))
                    .then(AssemblyHooks.onCompletable(DeferredCompletable(UploadAction(runner, state, session, 0), 0)))
                    .then(AssemblyHooks.onCompletable(DeferredCompletable(UploadCleanup(runner, session, 1), 0)))
                    .then(AssemblyHooks.onCompletable(DeferredCompletable(UploadCleanup(runner, session, 0), 0)))
                    .thenSingle(AssemblyHooks.onSingle(CallableSingle(SessionResult(session, 3), 2)))
            }

            8 -> {
                val job = first as UploadJob
                val state = second as UploadState
                // An empty Optional gives a null timestamp. A present value is mapped by
                // OptionalMappers(2) and cast to Long, so that mapper must yield a Long or null.
                val timestamp = (value as Optional<Any?>).map(OptionalMappers(2)).orElse(null) as Long?
                RecordQuery(state.key, job.name, timestamp, 1)
            }

            9 -> {
                val controller = first as VerificationController
                val code = second as String?
                val result = value as VerificationResult
                val screen = controller.screen as VerificationScreen
                // Only a flash-call result with no captured code asks the user first: the call
                // warning dialog is shown, and the next dialog result is mapped together with the
                // verification result. Every other case passes the result on unchanged as a
                // one-item maybe.
                if (result.method == VerificationMethod.FLASH_CALL && code == null) {
                    screen.showDialog(DialogType.SHOW_CALL_WARNING)
                    val confirmation = screen.dialogs.nextResult()
                    AssemblyHooks.onMaybe(MappedMaybe(confirmation, ResultMapper(result, 4), 1))
                } else {
                    MaybeTask.just(result)
                }
            }

            14 -> {
                val level = LogLevel.TRACE
                val dispatcher = first as EventDispatcher
                val handler = second as EventHandler
                val event = value as Event
                // When a subject exists, the event is trace-logged, published only if
                // isPublishable, and the branch completes at once. Without a subject the event
                // goes straight to the handler, and the handler's result is returned. Message
                // variants 1 and 2 tell the two paths apart in the log.
                if (dispatcher.subject != null) {
                    dispatcher.log.log(level, null, EventMessage(dispatcher, event, 1))
                    if (event.isPublishable()) {
                        dispatcher.subject!!.onNext(event)
                    }
                    AssemblyHooks.onCompletable(CompletedCompletable.INSTANCE)
                } else {
                    dispatcher.log.log(level, null, EventMessage(dispatcher, event, 2))
                    handler.apply(event)
                }
            }

            15 -> {
                val reporter = first as ErrorReporter
                val fallback = second as Supplier<*>
                val error = value as Throwable
                // The supplier is called on every error, so each report gets a fresh item. The
                // report itself runs as a deferred action wrapped in a completable.
                val item = fallback.get()
                val action = DeferredAction(reporter, item, error, 3)
                AssemblyHooks.onCompletable(ActionCompletable(action, 2))
            }

            16 -> {
                // The order stream's confirmation (CreateOrderStream with its CreateOrderData): the
                // prepared order's ids from the holder and the confirmed order details.
                if (first is app.order.CreateOrderStream) {
                    return confirmRequest(first, second as order.create.CreateOrderData, value as app.holder.PreferencesHolder)
                }
                // Any other first builds a CreateOrderRequest from the current draft and the two
                // addresses. The request is stored on the builder before it is filled, so the
                // later reads through builder.request see the same object.
                val builder = first as OrderBuilder
                val holder = second as DraftHolder
                val addresses = value as AddressPair
                val request = CreateOrderRequest()
                builder.request = request
                val draft = holder.current.get() as OrderDraft
                val details = OrderDetails()
                details.tariffId = draft.tariffId
                details.paymentMethod = draft.paymentMethod
                details.route = draft.route
                // The pickup reference comes only from the first waypoint's place, and only when
                // that reference has text. No waypoints, no place, or a blank reference all give
                // null.
                val pickupReference = if (draft.waypointCount() >= 1) {
                    val waypoint = draft.waypoint(0)
                    val place = waypoint.place
                    if (place != null && Texts.hasText(place.reference)) place.reference else null
                } else {
                    null
                }
                details.pickupReference = pickupReference
                details.notes = draft.comment
                // A missing scheduled time or passenger count becomes 0. An empty or null service
                // list gives a null service; otherwise the first service is used.
                details.pickupTime = draft.scheduledTime ?: 0L
                details.passengersNumber = draft.passengerCount ?: 0
                details.promoCode = draft.promoCode
                details.options = draft.vehicleOptions
                val services = draft.services
                details.service = if (services != null && !services.isEmpty()) services[0] else null
                details.bonusAmount = draft.bonus
                request.details = details
                val current = builder.request
                current.pickup = addresses.pickup as Address
                current.destination = addresses.destination as Address
                val primary = MaybeTask.fromNullable(null)
                val mapped = AssemblyHooks.onMaybe(MappedMaybe(primary, PaymentMapper(0), 1))
                val secondary = MaybeTask.fromNullable(null)
                // The mapped primary payment maybe falls back to the secondary one through
                // otherwise. A blocking observer then waits for the combined result on the calling
                // thread before the request is returned.
                val combined = mapped.otherwise(AssemblyHooks.onMaybe(MappedMaybe(secondary, PaymentFallback(1), 1)))
                val observer = BlockingObserver(1)
                combined.subscribe(observer)
                val paymentData = observer.await() as PaymentData?
                if (paymentData != null) {
                    // The payment data is stored as JSON. A serialization failure is only logged,
                    // which leaves paymentData unset, and the request is still returned.
                    try {
                        builder.request.details.paymentData = Texts.toJson(paymentData)
                    } catch (e: IOException) {
                        builder.logger.error("Issue during paymentOrderRequestData serialization during order creation", e)
                    }
                }
                builder.request
            }

            19 -> {
                val presenter = first as MainPresenter
                val current = second as CurrentValue
                val point = value as Location2
                // Each location is turned into a LatLng and estimated against the captured current
                // value, read at that moment, so every new point uses the latest value.
                presenter.fareEstimator.estimate(GeoUtils.toLatLng(point), current.value()).toStream()
            }

            else -> {
                val address = first as Address
                val scope = second as CacheScope
                // The map is looked up under a CacheKey made from the captured address and scope.
                // A missing entry yields an empty map, never null. For example, a map holding only
                // another scope's key returns EMPTY_MAP.
                val cached = (value as Map<Any?, Any?>)[CacheKey(address, scope)] as Map<*, *>?
                cached ?: Collections.EMPTY_MAP
            }
        }
    }

    /** The confirmation of the order the server prepared, kept as the stream's pending request. */
    private fun confirmRequest(stream: app.order.CreateOrderStream, data: order.create.CreateOrderData, holder: app.holder.PreferencesHolder): app.api2.ConfirmOrderCustomerRequest {
        // The confirmed order details are copied field by field into the secondary details. The
        // tariff type is converted by its code into a PricingMode and stays null when absent.
        val details = data.orderDetails.get() as OrderDetails
        val secondary = app.api2.SecondaryCustomerOrderDetails()
        secondary.bonusAmount = details.bonusAmount
        secondary.couponId = details.couponId
        secondary.tips = details.tips
        secondary.vehicleType = details.vehicleType
        secondary.paymentGatewayIds = details.paymentGatewayIds
        // The payment method picked on the summary (the draft's methods hold it alone).
        secondary.paymentMethod = details.paymentMethods?.firstOrNull() as app.api2.PaymentMethod?
        secondary.documents = details.documents
        secondary.merchantIds = details.merchantIds
        secondary.notes = details.notes
        secondary.tariffType = details.tariffType?.let { app.api2.PricingMode.fromCode(it.code) }
        secondary.premise = details.premise
        val request = app.api2.ConfirmOrderCustomerRequest()
        // The holder supplies the prepared order's id, and its customerId is sent as the
        // confirmation id.
        request.orderId = holder.orderId
        request.confirmationId = holder.customerId
        request.secondaryCustomerOrderDetails = secondary
        // The request is both stored on the stream and returned, so the stream's pending request
        // is the same object the caller receives.
        stream.pendingRequest = request
        return request
    }

    override fun bind(model: Any?, view: BoundView) {
        // Kind 12 binds an offer card; every other kind binds a profile menu row.
        when (kind) {
            12 -> {
                val binder = first as OfferCardBinder
                val strings = second as OfferStrings
                val offer = model as OfferModel
                val holder = view as OfferViewHolder
                val priceText = holder.priceText
                val uiContext = binder.uiContext
                // The price row shows a range formatted from the offer's min and max prices with
                // the UI context's formatter and currency.
                val priceRange = PriceFormats.range(
                    uiContext.priceFormatter(), uiContext.currency(), offer.minPrice, offer.maxPrice
                )
                priceText.showText(priceRange)
                val actionButton = holder.actionButton
                val fixedPriceText = holder.fixedPriceText
                val fixedPrice = offer.fixedPrice
                // Fixed price, seats and duration are each given null text when absent. Only the
                // fixed price row is also hidden, so the seats and duration rows keep their
                // visibility.
                val fixedPriceLabel =
                    if (fixedPrice != null) strings.fixedPrice(uiContext.priceFormatter().format(fixedPrice)) else null
                fixedPriceText.showText(fixedPriceLabel)
                fixedPriceText.setVisible(fixedPrice != null)
                val seatsText = holder.seatsText
                val seats = offer.seats
                val seatsLabel = if (seats != null) strings.seats(seats.toString()) else null
                seatsText.showText(seatsLabel)
                val descriptionText = holder.descriptionText
                descriptionText.showText(offer.description)
                val durationText = holder.durationText
                val duration = offer.duration
                val durationLabel = if (duration != null) strings.duration(duration.toString()) else null
                durationText.showText(durationLabel)
                actionButton.setVisible(offer.actionVisible)
                actionButton.setEnabled(offer.actionEnabled)
            }

            else -> {
                val binder = first as ProfileMenuBinder
                val strings = second as ProfileStrings
                val section = model as ProfileSection
                val icons = binder.icons
                // Rows are chosen by section ordinal: 0 is personal information and 1 is
                // documents. Any other ordinal leaves the view unbound.
                when (section.ordinal) {
                    0 -> {
                        val holder = view as MenuItemViewHolder
                        IconLoader.load(icons, "IC_PERSONAL_INFORMATION", holder.icon)
                        val title = holder.title
                        title.showText(strings.personalInformation())
                    }

                    1 -> {
                        val holder = view as MenuItemViewHolder
                        IconLoader.load(icons, "IC_MY_DOCUMENTS", holder.icon)
                        val title = holder.title
                        // The documents title comes from the UI context's strings rather than from
                        // the captured ProfileStrings.
                        title.showText(binder.uiContext.strings().myDocuments())
                    }
                }
            }
        }
    }

    override fun launchAsync(completer: Completer<Any?>): Any? {
        // Kinds 23 and 24 have branches. Any other kind, including 25 from the executor
        // constructor, runs a plain block on the executor.
        when (kind) {
            23 -> {
                val callbackContext = first as CoroutineContext
                val block = second as kotlin.Function2<*, *, *>
                // The context's Job, if any, is handed to JobCancelAction, which runs when the
                // completer's cancellation fires. With no Job in the context, the action receives
                // null.
                val job = callbackContext[Job] as WorkJob?
                val cancelJob = JobCancelAction(job, 3)
                completer.cancellation?.addListener(cancelJob, DirectExecutor.INSTANCE)
                val completableBuilder = CompleterBlock(block, completer, null)
                // The launched Job is returned, and the block runs with this coroutine as its
                // scope.
                return CoroutineScope(callbackContext).launch(start = CoroutineStart.DEFAULT) { completableBuilder.run(this) }
            }

            24 -> {
                val parent = first as Executor
                val request = second as ForegroundRequest
                // The AtomicBoolean is shared between the CancelFlag listener and the
                // CompleterTask, so a cancellation registered on the completer is visible to the
                // task through it.
                val cancelled = AtomicBoolean(false)
                val cancellationCheck = CancelFlag(cancelled, 0)
                completer.cancellation?.addListener(cancellationCheck, DirectExecutor.INSTANCE)
                parent.execute(CompleterTask(cancelled, completer, request, 7))
                return "setForegroundAsync"
            }

            else -> {
                val parent = first as Executor
                val block = second as Function0<*>
                val cancelled = AtomicBoolean(false)
                val cancellationCheck = CancelFlag(cancelled, 1)
                completer.cancellation?.addListener(cancellationCheck, DirectExecutor.INSTANCE)
                parent.execute(CompleterTask(cancelled, completer, block))
                return Unit
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun addChildView(view: View) {
        // The view is added to the text field before the callback runs, so the callback receives a
        // view that is already added.
        val parent = first as TextField
        val callback = second as (View) -> Any?
        parent.addView(view)
        callback(view)
    }

    override fun buildInfo(container: DependencyContainer): Any? {
        val name = first as String
        // The version is extracted from the container's Context on each build and paired with the
        // fixed library name.
        val version = (second as VersionExtractor).extract(container.get(Context::class.java))
        return LibraryVersion(name, version)
    }

    fun initSdk() {
        // Every stage is guarded: a class flagged as crashing is skipped, and any throwable is
        // handed to ReflectionGuard instead of propagating.
        val settings = first as AppSettings?
        val appId = second as String
        if (!ReflectionGuard.isCrashing(CodelessSetup::class.java)) {
            try {
                var setupEnabled = false
                // Setup needs both the app setting for codeless and the SDK's auto setup flag.
                // Null settings count as disabled, and a failure while loading the SDK settings
                // leaves setupEnabled false.
                val codelessEnabled = settings != null && settings.codelessEnabled
                if (!ReflectionGuard.isCrashing(SdkSettings::class.java)) {
                    try {
                        SdkSettings.ensureLoaded()
                        setupEnabled = SdkSettings.autoSetup.isEnabled()
                    } catch (th: Throwable) {
                        ReflectionGuard.handle(th, SdkSettings::class.java)
                    }
                }
                if (codelessEnabled && setupEnabled) {
                    val setup = CodelessSetup
                    if (!ReflectionGuard.isCrashing(setup)) {
                        try {
                            // The started flag is set before the task is queued, so later calls
                            // that see the flag queue nothing.
                            if (!CodelessSetup.started) {
                                CodelessSetup.started = true
                                SdkCore.executor()
                                    .execute(SetupTask(appId, 1))
                            }
                        } catch (th: Throwable) {
                            ReflectionGuard.handle(th, setup)
                        }
                    }
                }
            } catch (th: Throwable) {
                ReflectionGuard.handle(th, CodelessSetup::class.java)
            }
        }
    }

    override fun onChanged(listener: ChangeListener) {
        val receiver = first as ChangeTarget
        val mediator = second as ChangeTarget
        // The same listener is forwarded to both targets, the receiver first and then the
        // mediator.
        receiver.onChanged(listener)
        mediator.onChanged(listener)
    }

    override fun onSuccess(data: Any?) {
        val receiver = first as RecaptchaVerifier
        val callback = second as SingleEmitterHandle
        val response = data as TokenResponse
        val tokenResult = (response.result as RecaptchaResult).tokenResult
        // A missing token result or a blank token fails the emitter with a RuntimeException even
        // though the task succeeded. Only a token with text succeeds it.
        val token = tokenResult?.token
        if (Texts.hasText(token)) {
            receiver.logger.info("Recaptcha succeeded")
            callback.succeed(token)
        } else {
            callback.fail(RuntimeException("Recaptcha operation succeeded, but token is empty"))
        }
    }
}
