/*
 * Drives the customer trip screen. It builds a TripModule of sub-presenters, sets their fixed
 * texts, turns their clicks into TripActionMenu events, and applies incoming OrderStateCommand
 * values to visibility, texts and dialogs. injectComponent writes the shared fields (state,
 * tripProgress, the slot flag, and the cancel and call flags). The update helpers then recompute
 * views from those fields, so each command that changes a field calls the helpers that read it.
 * All view access goes through delegate cast to TripModule, and some actions are bound to two
 * views that are kept on the same icon and text.
 */
package app.trip2

import android.content.Intent
import app.accounts.RequestHelper
import app.broadcast.ValueCombiner
import app.callbacks.PresenterLambda
import app.callbacks.PresenterStringsLambda
import app.os.MainHandler
import app.core2.BaseScreen
import app.proto.ActionSupplier
import app.proto.LinkState
import app.proto.SimpleStateBuilder
import app.dialogs.actions.ValueWrapper
import app.events3.ButtonSpec
import app.events3.ButtonStyle
import app.errors.ErrorActions
import app.gatekeeper.SessionTextProvider
import app.images.ImageSources
import app.inapp.InAppMapper
import app.items.TripOperationMapper
import app.store.SessionEntry as Waypoint
import app.messages.Waypoint as TimeSlot
import app.toast.ToastMessage
import app.phone2.ContextHolder
import app.presentation.order.DefaultValueFactory
import app.presenter3.BaseDataPresenter
import app.presenter3.CardPresenter
import app.presenter3.ItemsPresenter
import app.presenter3.ListPresenter
import app.presenter3.MappedPresenter
import app.presenter3.Presenter
import app.binding.ServiceSupplier
import app.presenter3.ValuePresenter
import app.presenter3.ViewPresenter
import app.progress.ProgressTextProvider
import app.ride.ui.OrderStateEvent as EnumPayloadEventN
import app.ride.ui.OrderRecreateCommand
import app.ride.ui.OrderStateCommand
import app.ride.ui.PagedItems
import app.ride.ui.TipsInfo as SetupError
import app.ride.ui.SetupErrorType
import app.rx.Observable2
import app.rx.Observable2 as EventStream
import app.pairs.ServiceBundle
import app.screen.TypedEvent
import app.tasks.DelayedTask
import app.util4.StringUtils
import loader.CustomerTripFieldMapper
import ui.event.ScreenEvent
import ui.event.TripActionMenu
import java.util.Locale

/**
 * handler posts delayed tasks on the main thread, and shareHelper supplies the context used to
 * start the share intent.
 */
class TripPresenter(
    bundle: ServiceBundle,
    val handler: MainHandler,
    val shareHelper: ContextHolder
) : BaseScreen<Any>(bundle) {

    /**
     * Current ride state, null until the first state command arrives; null matches no phase, so
     * cancelTime and both action buttons start hidden.
     */
    var state: RideState? = null
    /**
     * Holds the last value of command 9, which also decides whether cancelReason is visible.
     */
    var sending: Boolean = false
    /**
     * Written only by updateEtaDisplay: it is true when the tip block is shown and is read by
     * updateCompletionVisibility.
     */
    var hasEta: Boolean = false
    /**
     * Set by command 5 only when the selected index lies between 1 and size-1; index 0 counts as
     * nothing selected.
     */
    var hasSelectedSlot: Boolean = false

    /**
     * Set by command 7; together with an active phase it makes driverLocationCache visible.
     */
    var cancelAllowed: Boolean = false

    /** Whether the trip card may still be dismissed; DispatchRunnable kind 1 turns it off. */
    @JvmField
    val cardCancelable = CardCancelable()

    /** The card's cancelable flag (true until turned off). */
    class CardCancelable {
        @JvmField
        var cancelable: Boolean = true

        fun setCancelable(value: Boolean) {
            cancelable = value
        }
    }
    /**
     * Set by command 8; together with an active phase it makes routeLine visible.
     */
    var callAllowed: Boolean = false
    /**
     * Last tips info from command 4, compared by identity, so a new but equal object still
     * triggers a refresh.
     */
    var tripProgress: SetupError? = null

    /** The icon source (iconSource), under the name the trip notice rows (DispatchAdapter2 kind 24) set a notice's icon by. */
    @JvmField
    val formatter = iconSource
    /**
     * Must be assigned before command 5 arrives with a selected slot, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mapState: InAppMapper

    /**
     * Sets fixed texts, the avatar placeholder and disabled states once, relying on delegate being
     * the TripModule built by createDelegate.
     */
    init {
        val strings = messages()
        val screen = delegate as TripModule
        screen.tripDetails.setClickable(false)
        screen.tripDetails.setEnabled(false)
        screen.rideStatus.setText(strings.rideStatusTitle())
        val sosButton = screen.rideStatusCache
        sosButton.setValue("SOS")
        sosButton.setText(strings.sosTitle())
        screen.driverLocation.setText(strings.driverLocationTitle())
        screen.cancelFee.setEnabled(false)
        val avatarView = screen.driverName
        val placeholder = iconSource.icon("AVATAR_PLACEHOLDER")
        avatarView.placeholder.emit(placeholder)
        screen.driverLocationCache.setText(strings.callTitle())
        screen.driverPhone.setText(strings.callTitle())
        screen.etaLabel.setValue(strings.etaLabelText())
        screen.etaCache.setValue(strings.cancelTripTitle())
        screen.tripInfo.setEnabled(false)
        screen.carCapacity.setValue(strings.tipsHintText())
        screen.cancelReason.setValue(strings.addCardTitle())
        screen.supportMessage.setValue(strings.changeTipsTitle())
        // Each item list gets its own factory; supportCount's factory also receives the strings
        // object.
        screen.supportCount.setItemFactory(PresenterStringsLambda(10, this, strings))
        screen.cancelCount.setItemFactory(PresenterLambda(this, 24))
        // Applies the starting state: with state null cancelTime is hidden, and the message views
        // get the read icon and title.
        updateCompletionVisibility()
        updateMessageIcon(false)
    }

    /**
     * Shows cancelTime only in TRANSFERRING when no tip block is shown or a slot is chosen; for
     * example, TRANSFERRING with hasEta true and hasSelectedSlot false hides it.
     */
    fun updateCompletionVisibility() {
        val screen = delegate as TripModule
        screen.cancelTime.setVisible(state == RideState.TRANSFERRING && (!hasEta || hasSelectedSlot))
    }

    /**
     * Builds the TripModule and assigns every sub-presenter the other methods read, each paired
     * with its presenter type and mapper; the mapper numbers are passed as given.
     */
    override fun createDelegate(): BaseDataPresenter {
        val screen = TripModule(this)

        screen.tripDetails = MappedPresenter(screen, CustomerTripFieldMapper(2))
        screen.rideStatus = ViewPresenter(screen, CustomerTripFieldMapper(4))
        screen.rideStatusCache = MappedPresenter(screen, CustomerTripFieldMapper(16))
        screen.driverLocation = ViewPresenter(screen, CustomerTripFieldMapper(25))
        screen.driverLocationCache = MappedPresenter(screen, CustomerTripFieldMapper(26))
        screen.routeLine = CardPresenter(screen, CustomerTripFieldMapper(27))
        screen.fareEstimate = ViewPresenter(screen, CustomerTripFieldMapper(28))
        screen.etaLabel = ValuePresenter(screen, CustomerTripFieldMapper(29))
        screen.etaCache = MappedPresenter(screen, TipValueMapper(0))
        screen.paymentMethod = ViewPresenter(screen, TipValueMapper(1))
        screen.mapMarkers = ServiceSupplier(screen, CustomerTripFieldMapper(13))
        screen.mapCamera = ListPresenter(screen, CustomerTripFieldMapper(24))
        screen.tipsAmount = ValuePresenter(screen, TipValueMapper(2))
        screen.tipsSelection = ValuePresenter(screen, TipValueMapper(3))
        screen.tripInfo = Presenter(screen, TipValueMapper(4))
        screen.pickupAddress = ViewPresenter(screen, TipValueMapper(5))
        screen.dropoffAddress = ViewPresenter(screen, TipValueMapper(6))
        screen.pickupTime = ValuePresenter(screen, TipValueMapper(7))
        screen.tripDuration = ValuePresenter(screen, TipValueMapper(8))
        screen.tripDistance = ValuePresenter(screen, CustomerTripFieldMapper(3))
        screen.driverName = ListPresenter(screen, CustomerTripFieldMapper(5))
        screen.driverPhoto = ValuePresenter(screen, CustomerTripFieldMapper(6))
        screen.driverPhone = MappedPresenter(screen, CustomerTripFieldMapper(7))
        screen.driverRating = CardPresenter(screen, CustomerTripFieldMapper(8))
        screen.driverVehicle = ValuePresenter(screen, CustomerTripFieldMapper(9))
        screen.vehicleColor = ValuePresenter(screen, CustomerTripFieldMapper(10))
        screen.vehiclePlate = ViewPresenter(screen, CustomerTripFieldMapper(11))
        screen.carType = ValuePresenter(screen, CustomerTripFieldMapper(12))
        screen.carCapacity = ValuePresenter(screen, CustomerTripFieldMapper(14))
        screen.supportMessage = MappedPresenter(screen, CustomerTripFieldMapper(15))
        screen.supportCount = ItemsPresenter(screen, CustomerTripFieldMapper(17))
        screen.cancelFee = ViewPresenter(screen, CustomerTripFieldMapper(18))
        screen.cancelReason = MappedPresenter(screen, CustomerTripFieldMapper(19))
        screen.cancelTime = ViewPresenter(screen, CustomerTripFieldMapper(20))
        screen.cancelNote = ValuePresenter(screen, CustomerTripFieldMapper(21))
        screen.notice = ValuePresenter(screen, CustomerTripFieldMapper(22))
        screen.cancelCount = ItemsPresenter(screen, CustomerTripFieldMapper(23))

        return screen
    }

    /**
     * Turns view clicks into TripActionMenu events through a RequestHelper and merges them into
     * one returned stream.
     */
    override fun createStream(): EventStream<*> {
        val helper = RequestHelper(this, ValueCombiner(26))
        val screen = delegate as TripModule

        // subscribeTimed binds a view's clicks to one fixed event; MAKE_CALL and SEND_MESSAGE are
        // each bound to two views, so either copy fires the same action.
        helper.subscribeTimed(screen.rideStatusCache, TripActionMenu.SOS)
        helper.subscribeTimed(screen.etaCache, TripActionMenu.CANCEL_TRIP)
        helper.subscribeTimed(screen.driverLocationCache, TripActionMenu.MAKE_CALL)
        helper.subscribeTimed(screen.routeLine, TripActionMenu.SEND_MESSAGE)
        helper.subscribeTimed(screen.driverPhone, TripActionMenu.MAKE_CALL)
        helper.subscribeTimed(screen.driverRating, TripActionMenu.SEND_MESSAGE)

        helper.subscribeTimed(screen.supportMessage, TripActionMenu.CHANGE_TIPS)
        helper.subscribeTimed(screen.cancelReason, TripActionMenu.ADD_CARD)

        // List item clicks need the clicked item in the event, so they go through a TipValueMapper
        // instead of a fixed event.
        helper.subscribeWithMapper(screen.cancelCount.clicks, TripActionMenu.DO_TRIP_OPERATION, TipValueMapper(9))
        helper.subscribeWithMapper(screen.supportCount.clicks, TripActionMenu.SET_TIPS, TipValueMapper(10))

        // The dialog results are registered with the same helper before everything is merged.
        helper.addDisposable(screen.dialogs.results)

        return helper.mergeAll()
    }

    /**
     * Applies one order-state command: the command's ordinal picks the branch, and the value is
     * cast to the type that branch expects, so a value of another type throws ClassCastException.
     */
    override fun injectComponent(event: TypedEvent<*, *>) {
        val casted = event as EnumPayloadEventN
        val action = casted.type as OrderStateCommand
        val value = casted.value

        val screen = delegate as TripModule
        // Commands are dispatched by their position in the command enum
        when (action.ordinal) {
            0 -> {
                screen.rideStatusCache.checked.emit(value as Boolean)
            }
            // Acts only when the state actually changes, clearing open dialogs first. For example,
            // SEARCH shows fareEstimate, etaCache and dropoffAddress and hides paymentMethod,
            // pickupAddress and rideStatus, while CANCELLED hides all six.
            1 -> {
                val nextState = value as RideState
                if (state != nextState) {
                    screen.dialogs.clear()

                    state = nextState
                    val hideSupport = nextState == RideState.SEARCH
                    val isTransferring = nextState == RideState.TRANSFERRING
                    val showLoading = nextState == RideState.REVIEW_SUMMARY

                    screen.fareEstimate.setVisible(hideSupport)
                    screen.etaCache.setVisible(hideSupport)

                    var showMap = false
                    if (!hideSupport && !showLoading && state != RideState.CANCELLED) {
                        showMap = true
                    }
                    screen.paymentMethod.setVisible(showMap)
                    screen.pickupAddress.setVisible(showMap)
                    screen.rideStatus.setVisible(showMap)

                    var showProgress = false
                    if (!isTransferring && !showLoading && state != RideState.CANCELLED) {
                        showProgress = true
                    }
                    screen.dropoffAddress.setVisible(showProgress)

                    // The action buttons depend on the phase, so they are refreshed as soon as
                    // state is set.
                    updateActionVisibility()

                    // Stage views are chosen by the new state's ordinal; an ordinal with no branch
                    // leaves mapMarkers, tipsAmount, mapCamera and tipsSelection as they were.
                    when (nextState.ordinal) {
                        1 -> {
                            screen.mapMarkers.setValue(TripStage.COMPLETING_PREVIOUS_ORDER)
                            screen.tipsAmount.setVisible(false)
                            screen.tipsAmount.setValue(null)
                            screen.mapCamera.setVisible(true)
                            screen.mapCamera.setValue(iconSource.icon("IC_COMPLETING_PREVIOUS_ORDER"))
                            screen.tipsSelection.setValue(messages().completingPreviousOrderText())
                            screen.tipsSelection.setVisible(true)
                        }
                        2 -> {
                            screen.mapMarkers.setValue(TripStage.STARTED)
                            screen.tipsAmount.setVisible(true)
                            screen.tipsAmount.setValue(messages().tripStartedText())
                            screen.mapCamera.setVisible(false)
                            screen.mapCamera.setValue(null)
                            screen.tipsSelection.setVisible(false)
                            screen.tipsSelection.setValue(null)
                        }
                        3 -> {
                            screen.mapMarkers.setValue(TripStage.ARRIVED)
                            screen.tipsAmount.setVisible(true)
                            screen.tipsAmount.setValue(messages().driverArrivedText())
                            screen.mapCamera.setVisible(false)
                            screen.mapCamera.setValue(null)
                            screen.tipsSelection.setVisible(true)
                            screen.tipsSelection.setValue(messages().driverArrivedHint())
                        }
                        4 -> {
                            screen.mapMarkers.setValue(TripStage.TRANSFERRING)
                            screen.tipsAmount.setVisible(true)
                            screen.tipsAmount.setValue(messages().transferringText())
                            screen.mapCamera.setVisible(false)
                            screen.mapCamera.setValue(null)
                            screen.tipsSelection.setVisible(false)
                            screen.tipsSelection.setValue(null)

                            // After 5000 ms the main handler runs a DelayedTask for this presenter
                            // with kind 1.
                            handler.postDelayed(DelayedTask(this, 1), 5000L)
                        }
                        5 -> {
                            screen.mapMarkers.setValue(null)
                            screen.tipsAmount.setValue(null)
                            screen.tipsAmount.setVisible(false)
                            screen.mapCamera.setValue(null)
                            screen.mapCamera.setVisible(false)
                            screen.tipsSelection.setVisible(false)
                            screen.tipsSelection.setValue(null)

                            // Once every stage view is cleared, a progress text is queued on the
                            // screen stream.
                            screen.stream.enqueue(ProgressTextProvider(messages(), 2), null)
                        }
                    }
                    // Both helpers read state; updateEtaDisplay runs first because
                    // updateCompletionVisibility reads the hasEta value it sets.
                    updateEtaDisplay()
                    updateCompletionVisibility()
                }
            }
            // Driver and vehicle info; a null waypoint clears and hides these fields and returns
            // early.
            2 -> {
                val waypoint = value as Waypoint?
                if (waypoint == null) {
                    screen.dropoffAddress.setVisible(false)
                    screen.driverPhoto.setVisible(false)
                    screen.pickupTime.setValue(null)
                    screen.tripDuration.setValue(null)
                    screen.tripDistance.setValue(null)
                    screen.driverName.setValue(null)
                    screen.driverVehicle.setValue(null)
                    screen.driverPhoto.setValue(null)
                    return
                }
                // The vehicle's model, color and plate go into pickupTime, tripDuration and
                // tripDistance, each becoming null when the driver or vehicle is missing.
                val vehicle = waypoint.driver()?.vehicle
                val isSet = vehicle != null

                screen.pickupTime.setValue(if (isSet) vehicle!!.model else null)
                screen.tripDuration.setValue(if (isSet) vehicle!!.color else null)
                screen.tripDistance.setValue(if (isSet) vehicle!!.numberPlate else null)
                screen.driverName.setValue(ImageSources.fromUrl(waypoint.driver()?.photoUrl))
                screen.driverVehicle.setValue(waypoint.driver()?.name)

                val driver = waypoint.driver()
                // A rating of exactly 0 counts as no rating and hides driverPhoto; any other
                // rating is shown with two decimals in US format, so 4.8 becomes "4.80".
                val ratingVal = if (driver != null && driver.rating != 0f) driver.rating else null
                screen.driverPhoto.setVisible(ratingVal != null)

                var ratingText: String? = null
                if (ratingVal != null) {
                    ratingText = java.lang.String.format(Locale.US, "%.2f", ratingVal.toDouble())
                }
                screen.driverPhoto.setValue(ratingText)
            }
            3 -> {
                val driverName = value as String?
                screen.vehicleColor.setValue(driverName)
                // The text is visible only when StringUtils.hasText accepts it.
                screen.vehicleColor.setVisible(StringUtils.hasText(driverName))
            }
            4 -> {
                // The tip block is refreshed only when a different object arrives, but cancelTime
                // visibility is rechecked every time.
                val progress = value as SetupError?
                if (tripProgress !== progress) {
                    tripProgress = progress
                    updateEtaDisplay()
                }
                updateCompletionVisibility()
            }
            5 -> {
                // count is the selected index and timestamp the earliest time. With count 2 and 3
                // items, item 2 is mapped through mapState and the selected text is shown. With
                // count 0 the no-slot text appears, plus the formatted earliest time if timestamp
                // is set.
                val slotData = value as PagedItems
                val selected = slotData.count
                val minTime = slotData.timestamp
                val items = slotData.items
                hasSelectedSlot = selected > 0 && selected < items.size

                screen.cancelNote.setValue(
                    if (hasSelectedSlot) mapState.map(items[selected] as TimeSlot).text()
                    else messages().noSlotSelectedText()
                )

                var slotText: String? = null
                if (hasSelectedSlot) {
                    slotText = messages().slotSelectedText()
                } else if (minTime != null) {
                    slotText = messages().earliestTimeText(services.dateFormat().timeFormat.format(minTime))
                }
                screen.notice.setValue(slotText)
                updateCompletionVisibility()
            }
            6 -> {
                // The unread flag swaps the icon and title on both message views.
                updateMessageIcon(value as Boolean)
            }
            7 -> {
                val allowed = value as Boolean
                // cancelAllowed sets driverPhone's checked state and, through
                // updateActionVisibility, the visibility of driverLocationCache.
                cancelAllowed = allowed
                screen.driverPhone.checked.emit(allowed)
                updateActionVisibility()
            }
            8 -> {
                val allowed = value as Boolean
                // callAllowed sets driverRating's checked state and, through
                // updateActionVisibility, the visibility of routeLine.
                callAllowed = allowed
                screen.driverRating.checked.emit(allowed)
                updateActionVisibility()
            }
            9 -> {
                val isActive = value as Boolean
                if (sending != isActive) {
                    sending = isActive
                }
                // The add-card row (SHOW_ADD_CARD_INFO: no card stored and the order paid by card) shows only then; its section follows it.
                screen.cancelReason.setVisible(sending)
                updateCompletionVisibility()
            }
            10 -> {
                // The trip operations list is replaced as a whole, each element mapped with the
                // strings and the money and number formatters.
                val events = value as List<*>
                val strings = messages()
                val moneyFormatter = services.moneyFormatter()
                val numberFormatter = services.numberFormatter()
                screen.cancelCount.setItems(
                    StringUtils.mapItems(events, TripOperationMapper(strings, moneyFormatter, numberFormatter, 2))
                )
            }
            11 -> {
                // Shows the session's enabled or disabled notice as a toast for 3000 ms.
                val canCancel = value as Boolean
                val text = if (canCancel) services.session().enabledNotice() else services.session().disabledNotice()
                screen.toasts.show(ToastMessage(text, 1), true, 3000L)
            }
            12 -> {
                // Recreate-order dialog: it has a title only on RECREATE_ORDER_FAILED, a message
                // picked by ordinal 0 to 2 (null otherwise), and a single OK button.
                val recreateStatus = value as OrderRecreateCommand
                val multi = ValueWrapper(DefaultValueFactory(12), ButtonSpec(services.session().okText(), ButtonStyle.PRIMARY))

                val title = if (recreateStatus == OrderRecreateCommand.RECREATE_ORDER_FAILED) messages().recreateFailedTitle() else null

                val recreateBtnText = when (recreateStatus.ordinal) {
                    0 -> messages().recreateIntroMessage()
                    1 -> messages().recreatePendingMessage()
                    2 -> messages().recreateErrorMessage()
                    else -> null
                }
                val link = LinkState(title, recreateBtnText, multi)
                screen.dialogs.show(link)
            }
            13 -> {
                val errorType = value as SetupErrorType
                // Error dialog built by ErrorActions, offering HANDLE_ORDER_CANCELLATION and
                // RECREATE_ORDER as its two events.
                val error = ErrorActions.createError(
                    services,
                    errorType,
                    ScreenEvent(TripActionMenu.HANDLE_ORDER_CANCELLATION, null),
                    ScreenEvent(TripActionMenu.RECREATE_ORDER, null)
                )
                screen.dialogs.show(error)
            }
            14 -> {
                // Warning dialog with an OK action; the cancel item is added only when the value
                // is true.
                val primary = value as Boolean
                val builder = SimpleStateBuilder(0)
                builder.title = services.session().warningTitle()
                builder.subtitle = services.session().warningMessage()
                builder.setAction(ActionSupplier(0), services.session().okText())
                if (primary) {
                    builder.addItem(DefaultValueFactory(10), ownState().cancelLabel())
                }
                screen.dialogs.show(builder.build())
            }
            15 -> {
                // true queues the session text on the screen stream, and false removes it through
                // clearId.
                val visible = value as Boolean
                if (visible) {
                    screen.stream.enqueue(SessionTextProvider(services.session(), 1), null)
                } else {
                    screen.stream.clearId()
                }
            }
            16 -> {
                val text = messages().shareTripText(value as String)
                // Builds a plain-text ACTION_SEND intent; the resolveActivity check skips the
                // start when no app can handle it, which would otherwise throw
                // ActivityNotFoundException.
                val shareIntent = Intent()
                shareIntent.action = "android.intent.action.SEND"
                shareIntent.putExtra("android.intent.extra.TEXT", text)
                shareIntent.type = "text/plain"
                // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a held
                // context that may not be an Activity.
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                val context = shareHelper.context
                if (shareIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(shareIntent)
                }
            }
            17 -> {
                // Payment dialog with a dismiss item and a confirm action; the local state here
                // shadows the state field.
                val builder = SimpleStateBuilder(0)
                builder.title = messages().paymentDialogTitle()
                builder.subtitle = messages().paymentDialogMessage()
                builder.addItem(ActionSupplier(0), messages().paymentDialogDismiss())
                builder.setAction(DefaultValueFactory(11), messages().paymentDialogConfirm())
                val state = builder.build()
                screen.dialogs.show(state)
            }
        }
    }

    /**
     * Each button is shown only in COMPLETING_PREVIOUS_ORDER, STARTED or ARRIVED, and only when
     * its flag is set; for example, ARRIVED with callAllowed false hides routeLine.
     */
    fun updateActionVisibility() {
        val validState = state
        val activePhase = validState == RideState.COMPLETING_PREVIOUS_ORDER ||
                validState == RideState.STARTED ||
                validState == RideState.ARRIVED

        val screen = delegate as TripModule
        screen.driverLocationCache.setVisible(cancelAllowed && activePhase)
        screen.routeLine.setVisible(callAllowed && activePhase)
    }

    /**
     * Resets hasEta and shows the tip block only in TRANSFERRING with tips info that allows tips;
     * otherwise only carType and vehiclePlate change, and the other tip views keep their last
     * state.
     */
    fun updateEtaDisplay() {
        hasEta = false
        val validState = state
        val screen = delegate as TripModule
        val progress = tripProgress

        if (validState != RideState.TRANSFERRING || progress == null || !progress.tipsAllowed) {
            screen.carType.setValue(null)
        } else {
            hasEta = true
            // A tipsInPercents above 0 counts as a tip given. With 10.0 and editState false, the
            // amount and carCapacity are shown, the list is disabled and supportMessage appears.
            // With 0.0, the no-tip text is shown and carCapacity and supportMessage are hidden,
            // with the list left enabled.
            val seconds = progress.tipsInPercents
            val hasTime = seconds > 0.0
            val isHappening = progress.editState

            screen.carType.setValue(
                if (hasTime) messages().tipAmountText(services.moneyFormatter().format(seconds))
                else messages().noTipText()
            )
            screen.carCapacity.setVisible(hasTime)

            // The list items are built from valuesInPercents, each mapped with the current tip
            // value.
            screen.supportCount.setItems(StringUtils.mapItems(progress.valuesInPercents, TipItemMapper(seconds)))
            screen.supportCount.setEnabled(!hasTime || isHappening)

            screen.supportMessage.setVisible(hasTime && !isHappening)
        }
        screen.vehiclePlate.setVisible(hasEta)
    }

    /**
     * Writes the same icon and title to driverRating and routeLine, the two views bound to
     * SEND_MESSAGE.
     */
    fun updateMessageIcon(hasMessages: Boolean) {
        val iconPath = if (hasMessages) "IC_MESSAGE_UNREAD" else "IC_MESSAGE"
        val icon = iconSource.icon(iconPath)

        val screen = delegate as TripModule
        screen.driverRating.setValue(icon)
        screen.routeLine.setValue(icon)

        val text = if (hasMessages) messages().unreadMessagesTitle() else messages().messagesTitle()
        screen.driverRating.setText(text)
        screen.routeLine.setText(text)
    }
}
