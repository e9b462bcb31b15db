/*
 * Runs one of about thirty small actions chosen by an integer tag, all behind a single Consumer.
 * Each instance fixes a payload and a tag at construction; accept casts that payload and the
 * incoming value to the types its tag expects, then acts once. The actions push values into
 * subjects or holders, build stream chains whose disposables go into the presenter's disposables,
 * open screens through navigators, or fill an HttpRequestBuilder. Instances share no state beyond
 * the payload they were built with. A payload or value of the wrong type makes the cast throw.
 */
package app.checkout3


import app.checkout.flow.Controller
import app.callbacks3.PaymentCodeCallback as AccountCallback
import app.checkout3.MultiFunctionAdapter as AccountFilter
import app.account.AccountPresenter
import app.account.AccountPresenter as AccountScreen
import app.events3.CardScanResult
import app.events3.CardScanResult as ScreenAnimation
import app.async.DeferredConsumer
import app.booking2.ChildHostController
import app.callbacks3.PaymentCodeCallback
import app.callbacks3.PaymentCodePresenter
import app.callbacks.PhoneCodeScreen
import app.navigation.ActivityNavigator as CardNavigator
import payment.checkout.CheckoutFlow
import config.AppConfig
import app.contracts.TextReader
import app.core.ScreenController
import app.crash.CrashLogger
import app.creditcard.CreditCardStep
import dialogs.DialogScreen
import app.dispatch.TaskRunner
import app.dns.Request2
import app.dns.Request2 as DnsQuery
import app.async.DeferredLookup
import app.async.DeferredLookup as DnsTransport
import app.encoding.Encoders
import app.enums.EnumIndex
import app.events2.AccountEditAction
import app.events2.PersonalDataAction
import app.events.PhoneEntryAction
import app.events2.ProfileEditAction
import app.flow3.PendingResults
import app.gatekeeper.DnsCodec
import app.home.HomeView
import app.http.HttpMethod
import app.http.HttpRequestBuilder
import app.indicator.SideMenuPresenter
import json.JsonException
import json.JsonObject
import presentation.Navigator
import app.locale.AccountsState
import app.locale.PaymentComponent
import app.logging.LogLevel
import app.map.overlay2.MapOverlayBase
import app.checkout3.MultiFunctionAdapter as SessionMapper
import app.checkout3.MultiFunctionAdapter as ValueMapper
import app.checkout3.MultiFunctionAdapter as ValueFilter
import app.messages.EntityId
import app.navigation.ActivityNavigator
import app.navigation.ActivityNavigator as CustomerActivityNavigator
import app.navigation.ActivityNavigator as BaseActivityNavigator
import app.navigation.order.OrderStatusTracker
import observers.ConsumerObserver as CallbackObserver
import app.onboarding.OnboardingPresenter
import app.onboarding.OnboardingStore
import app.passenger.PassengerListener
import app.passenger.TradeSessionController
import app.paths.ApiPaths
import app.phone2.PhoneCode
import app.presenter3.CodePresenter
import app.presenter3.ValuePresenter
import app.api2.ApiDisposeObject
import app.ride.ui.EnumPayloadEvent
import app.ride.ui.EnumPayloadEventM
import timepicker.TimePickerScreen as ClockScreen
import app.sheets.BottomSheetScreen
import app.status.StatusSink
import app.flow.FlowUtils
import app.flow.FlowUtils as StreamHooks
import streams.MappedSource as MapStageStream
import app.rx.operators.SideEffectOperator as SideEffectStream
import filters.FilteredSource as StageStream
import app.subjects.EventSubject
import app.core2.ScreenWorkflow as ClockPresenter
import app.checkout3.WalletPresenter as OrderScreenPresenter
import app.checkout3.PaymentFlowHandler as OrderScreenCallback
import app.trip.state.StatePair
import app.util4.SimpleEntry
import app.util4.StringUtils
import app.presenter3.ViewPresenter
import app.wrapper.StreamFunctions
import com.lanviren.taxi.passenger.view.PassengerCard3DSecureActivity as Card3DSecureActivity
import com.lanviren.taxi.passenger.view.PassengerRateTripActivity
import com.lanviren.taxi.passenger.view.PassengerDocumentsActivity
import com.lanviren.taxi.customer.view.CustomerMainActivity
import com.lanviren.taxi.customer.view.CustomerTripActivity
import com.lanviren.taxi.customer.view.CustomerTripTotalActivity
import java.util.HashSet
import java.util.LinkedList
import java.util.Optional
import java.util.Random
import java.util.function.Consumer

/**
 * Both fields are read-only, so one instance always performs the same action on the same target;
 * only the value passed to accept varies between calls.
 */
class ActionConsumer(
    val payload: Any?,
    val tag: Int
) : Consumer<Any?>, app.functional.ValueConsumer<Any?> {

    /**
     * The transport argument is ignored. The query becomes the payload and tag 29 matches no
     * listed case, so accept takes the final branch that writes the encoded DNS query into the
     * request URL.
     */
    constructor(transport: DnsTransport?, query: DnsQuery?) : this(query, 29)

    /**
     * The value's expected type depends on the tag. A value of another type throws at the cast,
     * and so does null wherever the cast target is non-null.
     */
    override fun accept(value: Any?) {
        // Copying the property into a local val lets the `is` check in tag 22 smart-cast payload,
        // which Kotlin does not allow on an open class property.
        val payload = payload
        when (tag) {
            0 -> (payload as EventSubject<Boolean>).onNext(value as Boolean)
            1 -> {
                // Tag 1 stores the runnable as the pending action before subscribing to the
                // feature check. On completion the TaskRunner built with this presenter and
                // runnable runs. Emitted items go to the CallbackDispatcher and errors to the
                // shared handler.
                val presenter = payload as WaypointPresenter
                val runnable = value as Runnable
                presenter.pendingAction = runnable
                val disposable = presenter.pointStore.checkFeatures()
                    .doOnComplete(TaskRunner(15, presenter, runnable))
                    .subscribe(
                        CallbackDispatcher(presenter, 0),
                        StreamFunctions.ON_ERROR,
                        StreamFunctions.EMPTY_ACTION)
                // Registering the disposable lets the presenter cancel the check along with its
                // other subscriptions.
                presenter.disposables.addAll(disposable)
            }
            2 -> {
                // Tag 2 follows the same order as tag 1, but on the second waypoint presenter, its
                // analytics source and a WaypointConsumer.
                val presenter = payload as WaypointPresenter2
                val runnable = value as Runnable
                presenter.pendingAction = runnable
                val disposable = presenter.analytics.checkFeatures()
                    .doOnComplete(TaskRunner(16, presenter, runnable))
                    .subscribe(
                        WaypointConsumer(presenter, 1),
                        StreamFunctions.ON_ERROR,
                        StreamFunctions.EMPTY_ACTION)
                presenter.disposables.addAll(disposable)
            }
            3 -> {
                // The wallet screen resuming a payment follows the session's top-up order updates.
                val presenter = payload as OrderScreenPresenter
                val subject = (value as TradeSessionController).announcements
                // The chain filters announcements first, then calls the success side effect, then
                // the error side effect. Because the final observer does nothing with items, all
                // the work happens in those side-effect stages.
                val filtered = FlowUtils.wrap(StageStream(subject, PairFilter(9), 5))
                val onNext = OrderScreenCallback(presenter, 13)
                val noOp = StreamFunctions.EMPTY_CONSUMER
                val emptyAction = StreamFunctions.EMPTY_ACTION
                val withNext = FlowUtils.wrap(SideEffectStream(filtered, onNext, noOp, emptyAction))
                val onError = OrderScreenCallback(presenter, 14)
                val withError = FlowUtils.wrap(SideEffectStream(withNext, noOp, onError, emptyAction))
                val observer = CallbackObserver(noOp, StreamFunctions.ON_ERROR)
                withError.subscribeObserver(observer)
                // The observer is itself the disposable, so disposing the presenter ends the whole
                // chain.
                presenter.disposables.addAll(observer)
            }
            4 -> {
                // The payload's value must be a String link, and the view must be a
                // CustomerMainActivity, or a cast throws.
                val actionPayload = payload as EnumPayloadEventM
                val view = value as HomeView
                val link = actionPayload.value as String
                val activity = view as CustomerMainActivity
                Navigator.open(activity, link)
            }
            5 -> {
                val view = payload as PassengerDocumentsActivity
                val uri = value as TextReader
                // The lazy destination is created on first access, so this call may build it.
                val pendingUri = view.destinationLazy.value as DeferredConsumer
                val listener = pendingUri.listener
                var pending: TextReader? = null
                // With a listener attached, the URI is delivered at once and the pending slot is
                // cleared. Without one, only the latest URI is kept, replacing any earlier pending
                // one.
                if (listener != null) {
                    listener.accept(uri)
                } else {
                    pending = uri
                }
                pendingUri.pendingValue = pending
            }
            6 -> {
                val presenter = payload as OrderStatusTracker
                val activity = presenter.host
                val orderId = value as Int
                // The animation defaults to RIGHT_TO_LEFT only while unset, and the chosen value
                // stays on the tracker for later calls.
                presenter.enterAnim =
                    presenter.enterAnim ?: ScreenAnimation.RIGHT_TO_LEFT
                // the state is kept as an index, compared by ordinal
                when (EnumIndex.ordinal(presenter.state)) {
                    // Ordinal 1 opens the trip screen, 2 the trip total and 3 the rating screen.
                    // Any other ordinal opens nothing.
                    1 -> (activity.scope.locationSource as ActivityNavigator)
                        .openScreen(CustomerTripActivity::class.java, orderId, presenter.enterAnim)
                    2 -> (activity.scope.locationSource as ActivityNavigator)
                        .openScreen(CustomerTripTotalActivity::class.java, orderId, presenter.enterAnim)
                    3 -> (activity.scope.locationSource as ActivityNavigator)
                        .openScreen(PassengerRateTripActivity::class.java, orderId, presenter.enterAnim)
                }
            }
            7 -> {
                val presenter = payload as ChildHostController
                // The step opens its child screen through the navigator of its controller's processor.
                presenter.handleChildResult(value as Int, presenter.parentRouter.scope.locationSource as PassengerListener)
            }
            8 -> {
                val presenter = payload as OnboardingPresenter
                // The countdown is in milliseconds left out of 5000.
                val countdown = value as Long
                val swiper = (presenter.view as OnboardingStore).progress
                // The fraction is (5000 − countdown) / 5000. A countdown of 5000 gives 0.0, 2500
                // gives 0.5, and 0 gives 1.0, keyed by the current page index.
                swiper.setValue(SimpleEntry(presenter.pageIndex, (5000 - countdown) / 5000f.toFloat()))
                // The presenter finishes only on exactly zero; a countdown that skips past zero
                // never triggers it.
                if (countdown == 0L) {
                    presenter.finish()
                }
            }
            9 -> (payload as StatusSink).update(value as Long)
            // Each pair is appended through its toString with a trailing semicolon, so two calls
            // leave "a;b;" in the builder.
            10 -> {
                (payload as StringBuilder).append(value as StatePair).append(";")
            }
            11 -> {
                // The payment code screen (PaymentCodePresenter passes tag 11) follows the
                // session's top-up order updates.
                val presenter = payload as PaymentCodePresenter
                val subject = (value as TradeSessionController).announcements
                // The chain is: a presenter filter, a ValueMapper, a ValueFilter, a second
                // presenter filter, then deduplicate, before the subscriber callback. Tag 18 has
                // the same shape with other callback and mapper tags.
                val filtered = FlowUtils.wrap(StageStream(subject, AccountCallback(presenter, 2), 5))
                val mapped = FlowUtils.wrap(MapStageStream(filtered, ValueMapper(26), 3))
                val checked = FlowUtils.wrap(StageStream(mapped, ValueFilter(27), 5))
                val disposable = FlowUtils.wrap(StageStream(checked, AccountCallback(presenter, 3), 5))
                    .deduplicate()
                    .subscribe(
                        AccountCallback(presenter, 4),
                        StreamFunctions.ON_ERROR,
                        StreamFunctions.EMPTY_ACTION)
                presenter.disposables.addAll(disposable)
            }
            // This overwrites the dialog's input with the latest string, with no comparison
            // against the previous value.
            12 -> (payload as app.dialog.DialogHolder).inputValue = value as String
            13 -> {
                val flow = payload as CheckoutFlow
                val threeDsCode = value as Int
                // The flow's context is the add-card presenter; its screen is the controller the page opens over.
                val controller = (flow.context as RideMapPresenter).screen
                // The three collections are summed to learn whether any card has been handled yet.
                // For example, 0 pending, 1 completed and 0 failed gives 1, which selects
                // RIGHT_TO_LEFT.
                val counter = (flow.pendingCards as java.util.HashMap<*, *>).size +
                    (flow.completedCards as HashSet<*>).size +
                    (flow.failedCards as HashSet<*>).size
                // Only a flow with no cards in any collection opens the 3-D Secure page from the
                // bottom.
                val enterAnim = if (counter == 0) {
                    ScreenAnimation.FROM_BOTTOM
                } else {
                    ScreenAnimation.RIGHT_TO_LEFT
                }
                val logger = controller.logger
                // The call is logged at TRACE level, with its code and animation, before the page
                // opens, so the log line appears even if navigation then fails.
                val message = ScreenController.formatCall("ChildManager", "show3DSecurePage", threeDsCode, enterAnim)
                logger.log(LogLevel.TRACE, null, message)
                val navigator = controller.scope.locationSource as CardNavigator
                navigator.openScreen(Card3DSecureActivity::class.java, threeDsCode, enterAnim)
            }
            14 -> {
                val presenter = payload as ClockPresenter
                val epochMillis = value as Long
                // The time picker's counter shows the chosen time in the session's medium format.
                val view = (presenter.delegate as ClockScreen).timeField
                // The repository is fetched on each call, so the format in use is whatever the
                // settings hold at that moment.
                val formats = presenter.settings.getRepository()
                view.setValue(
                    formats.mediumTime.format(epochMillis)
                )
            }
            15 -> {
                val flow = payload as CrashLogger
                val request = value as HttpRequestBuilder
                // The builder passed in is changed in place: method, URL and body are all set
                // here.
                request.method = HttpMethod.POST
                request.url = ApiPaths.join("/api/log/", flow.endpointId)
                val json = JsonObject()
                // If a put throws JsonException, the fields added before it remain. The body is
                // still sent with only those fields.
                try {
                    json.putString(flow.bundle, "BUNDLE")
                    val buildInfo = AppConfig.buildInfo
                    json.putString(buildInfo.buildNumber, "APP_BUILD_NUMBER")
                    json.putString(buildInfo.version, "APP_VERSION")
                    json.putBoolean("IS_CRASH", true)
                } catch (e: JsonException) {
                    //ignore
                }
                // Kotlin's toByteArray encodes the JSON text as UTF-8.
                request.body = json.toString().toByteArray()
            }
            16 -> {
                val presenter = payload as BottomSheetScreen
                val phone = value as PhoneCode
                // An identity check, not equals, guards the emit. The same instance is ignored,
                // but an equal new instance still updates the field and emits SET_PHONE_CODE. Tags
                // 17, 20 and 21 repeat this with other action enums.
                if (presenter.phoneCode !== phone) {
                    presenter.phoneCode = phone
                    presenter.emit(PhoneEntryAction.SET_PHONE_CODE, phone)
                }
            }
            17 -> {
                val presenter = payload as PhoneCodeScreen
                val phone = value as PhoneCode
                if (presenter.phoneCode !== phone) {
                    presenter.phoneCode = phone
                    presenter.emit(AccountEditAction.SET_PHONE_CODE, phone)
                }
            }
            18 -> {
                val presenter = payload as PaymentCodePresenter
                // Tag 18 builds the same four-stage chain as tag 11, using callback tags 0, 1 and
                // 2 and mapper tags 16 and 17.
                val subject = (value as TradeSessionController).announcements
                val filtered = FlowUtils.wrap(StageStream(subject, PaymentCodeCallback(presenter, 0), 5))
                val mapped = FlowUtils.wrap(MapStageStream(filtered, SessionMapper(16), 3))
                val checked = FlowUtils.wrap(StageStream(mapped, AccountFilter(17), 5))
                val disposable = FlowUtils.wrap(StageStream(checked, PaymentCodeCallback(presenter, 1), 5))
                    .deduplicate()
                    .subscribe(
                        PaymentCodeCallback(presenter, 2),
                        StreamFunctions.ON_ERROR,
                        StreamFunctions.EMPTY_ACTION)
                presenter.disposables.addAll(disposable)
            }
            19 -> {
                val step = payload as CreditCardStep
                val threeDS = value as Int
                // The animation comes from the flow's transition direction, not from the card
                // counts used by tag 13.
                val enterAnim = step.flow.transitionDirection
                // The call name and its arguments are logged before the navigator opens the
                // add-card page.
                step.logCall("showAddCreditCardPage", arrayOf(threeDS, enterAnim))
                val navigator = step.navigator() as ActivityNavigator
                navigator.openAddCreditCard(threeDS, enterAnim)
            }
            20 -> {
                val presenter = payload as DialogScreen
                val phone = value as PhoneCode
                if (presenter.phoneCode !== phone) {
                    presenter.phoneCode = phone
                    presenter.emit(PersonalDataAction.SET_PHONE_CODE, phone)
                }
            }
            21 -> {
                val presenter = payload as AccountScreen
                val phone = value as PhoneCode
                if (presenter.phoneCode !== phone) {
                    presenter.phoneCode = phone
                    presenter.emit(ProfileEditAction.SET_PHONE_CODE, phone)
                }
            }
            // A text field's presenter (TextPresenter) hears its field's typed text on its state flow.
            22 -> if (payload is app.presenter3.TextPresenter) {
                // The typed text is the field's value now, so a later value set that differs from it (a cleared chat input) reaches the field.
                payload.enabledProperty.value = value
                payload.inFlow.onNext(Optional.ofNullable(value))
            } else {
                // A null value is stored as is and published as Optional.empty.
                val presenter = payload as ValuePresenter
                presenter.holder.set(value)
                presenter.updates.onNext(Optional.ofNullable(value))
            }
            23 -> {
                // Unlike tag 24, the value must be a String. A null value fails the cast before
                // anything is stored.
                val presenter = payload as CodePresenter
                val text = value as String
                // The value is stored in the holder before it is published, so subscribers reading
                // the holder see the new text.
                presenter.holder.set(text)
                presenter.updates.onNext(Optional.ofNullable(text))
            }
            24 -> {
                val presenter = payload as MapOverlayBase
                presenter.holder.set(value)
                presenter.updates.onNext(Optional.ofNullable(value))
            }
            // This replaces any earlier pending request id without checking it.
            25 -> (payload as PendingResults).pendingRequest = value as EntityId
            26 -> {
                val state = payload as AccountsState
                // Only the disposed object's id is forwarded; the wrapper itself is not passed on.
                state.refreshSubject.onNext((value as ApiDisposeObject).objectId)
            }
            27 -> {
                val state = payload as PaymentComponent
                // As in tag 26, only the object id is forwarded, here to the reset subject.
                state.onReset.onNext((value as ApiDisposeObject).objectId)
            }
            28 -> {
                val view = payload as EnumPayloadEvent
                val presenter = value as SideMenuPresenter
                val url = view.value as String
                // Empty links are skipped, and so is anything else that StringUtils.hasText
                // rejects, so no screen opens for them.
                if (StringUtils.hasText(url)) {
                    Navigator.open(presenter.activity, url)
                }
            }
            else -> { // DnsRequest
                // This branch runs for tag 29 from the secondary constructor and for any other
                // unlisted tag.
                val request = payload as DnsQuery
                val builder = value as HttpRequestBuilder
                // encode dns request and update request query variable
                val dnsRequest = DnsCodec.encodeQuery(
                    Random().nextInt().toShort(),
                    request
                )
                val urlEncodedDnsRequest = Encoders.encode(dnsRequest, 11)

                // The builder's URL acts as a template and must already be set; otherwise this
                // throws IllegalArgumentException.
                val urlQuery = builder.url
                    ?: throw IllegalArgumentException("Empty full dns query prototype.")
                // The escaped dollar sign makes the placeholder the literal text "${dns_request}".
                // A URL without it is rejected rather than sent unchanged.
                if (!urlQuery.contains("\${dns_request}")) {
                    throw IllegalArgumentException("Query does not contains variable: \${dns_request}")
                }
                // replace substitutes every occurrence of the placeholder, not only the first.
                val newQuery = urlQuery.replace(
                    "\${dns_request}",
                    urlEncodedDnsRequest)
                builder.url = newQuery
            }
        }
    }
}
