/*
 * Runs one of four screens from a single presenter: navigation, pre-order details, side menu, or
 * option selection. An int kind picks the screen. bindViewModel fills the view model and sets
 * delegate, then subscribeToEvents wires the streams, and handleAction reacts to user events. The
 * state and data fields hold different things per kind. They are a data source and navigator, a
 * calendar callback and the order, the menu's update version and navigator, or the option store
 * and its selectable items. Every branch casts them, so what a constructor stores must match its
 * kind.
 */
package app.checkout3


import avas.ride.taxi.maldives.passenger.R
import android.content.Intent
import androidx.core.content.FileProvider
import app.wallet.handlers.CallbackAction
import app.analytics.Analytics
import app.analytics.StringParamSetter
import app.api2.OptionType
import actions.ActionFactory as ScreenBehavior
import app.callbacks.TaggedCallback
import app.checkout.flow.ScreenFactory as BoundNavigationStep
import app.clicks.WorkflowClick
import app.context.ContextHolder
import app.core2.ScreenWorkflow
import app.locale2.AppComponent
import app.inapp.InAppMapper
import app.util6.JsonHelper
import intents.IntentLauncher
import app.navigation.order.OrderNavigationBase
import app.navigation2.Context2
import app.navigation2.NavigationHandler as NavigationFinish
import app.navigation2.WalletScreenRouter as NavigationResult
import app.navigation2.ScreenFactory as NavigationStep
import node.ValueNode as OptionsStore
import app.optionsview.OptionsViewModel
import app.passenger.PassengerOrder
import app.broadcast.ReceiverConfig as PreorderDetailsViewModel
import app.ride.ui.EnumPayloadEventE as CommandEvent
import app.ride.ui.MainMenuItem
import app.ride.ui.OptionsCommand
import app.ride.ui.PreorderCommand
import app.ride.ui.PreorderInfo
import app.ride.ui.SelectableItem
import app.route.Route
import app.screen.OrderPresenter
import app.factory2.NavigateToActivity as ScreenFinish
import app.factory2.ServiceFactory as ScreenStep
import app.sidemenu.SideMenuViewModel
import app.source.DataSource
import app.store.StoreValues
import app.events3.CardScanResult
import app.update.UpdateChecker
import app.update.UpdatePriority
import app.util4.StringUtils
import app.pairs.LabeledValue
import app.workflow.WorkflowAction
import events.Cache
import io.reactivex.rxjava3.core.Observable
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Optional
import ui.event.CalendarAction
import ui.event.PromoSelectAction as NavigationScreenAction
import ui.event.NavigationScreenEvent
import ui.event.SelectionAction as OptionsAction
import ui.event.SelectionEvent as OptionsEvent
import ui.event.PreorderEvent
import ui.event.MenuAction as SideMenuAction
import ui.event.SideMenuEvent

/**
 * Kind values. Any value other than 0 to 2 falls into the else branches, which serve the options
 * screen.
 */
private const val NAVIGATION_SCREEN = 0
private const val PRE_ORDER_DETAILS = 1
private const val SIDE_MENU = 2
private const val TYPE_SELECTION = 3

// One handler serving several screens; kind selects which one
internal class ActionHandler : OrderNavigationBase {
    /**
     * Read directly only after construction. Code that runs inside the base constructor must go
     * through kind() instead.
     */
    private val kind: Int
    // The side menu's update version is stored here by MenuItemsMapper (Java), so it is a field.
    @JvmField var state:Any? = null
    /**
     * Holds the navigator (Context2) for the navigation screen and side menu, the PassengerOrder
     * for pre-order details, or the SelectableItem list for options.
     */
    private var data:Any? = null
    /** The options screen's selectable items (data), as TaggedCallback 18 marks the selected ones. */
    val options: Any? get() = data
    /**
     * withKind runs as the super argument, so the kind is in the thread-local before the base
     * constructor needs it. kindSet then switches kind() over to the field.
     */
    constructor(cache: Cache, kind:Int):super(withKind(cache, kind)) {
        this.kind = kind
        kindSet = true
    }

    /**
     * The base constructor runs initialize() (bindViewModel), which reads the kind, before this
     * constructor can set it; until then kind() gives the value the constructor passed through
     * withKind (as app.wallet.screen.ScreenBinder does with its screen id).
     */
    private var kindSet = false

    private fun kind(): Int = if (kindSet) kind else PENDING_KIND.get()

    companion object {
        // Per-thread, so objects built on different threads read their own pending kind.
        private val PENDING_KIND = ThreadLocal<Int>()

        // Its only effect is to store kind for the current thread. It returns cache unchanged so
        // it can sit inside the super call.
        private fun withKind(cache: Cache, kind: Int): Cache {
            PENDING_KIND.set(kind)
            return cache
        }
    }
    /**
     * The base constructor has already run bindViewModel before data is assigned here, so the
     * pre-order branch of bindViewModel cannot read the order.
     */
    constructor(cache: Cache, data:PassengerOrder):this(cache, PRE_ORDER_DETAILS) {
        this.data = data
        actionFactory = ScreenBehavior(18)
    }

    /**
     * Options screen: state holds the store (the order's options, CreateOrderStream2.discounts),
     * data one selectable item per option type, none selected at start.
     */
    constructor(cache: Cache, data:OptionsStore) : this(cache, TYPE_SELECTION) {
        this.state = data
        this.data = ArrayList<SelectableItem>().apply {
            // The items follow OptionType.values() order, which is also the order in which
            // selected types are later written back to the store.
            addAll(OptionType.values().map { SelectableItem(it) })
        }
    }

    /**
     * The options screen fades in. Every other kind keeps the base class transition.
     */
    override fun getTransitionDirection(): CardScanResult {
        return when(kind) {
            TYPE_SELECTION-> CardScanResult.FADE
            else -> super.getTransitionDirection()
        }
    }

    /**
     * Each branch runs the base subscription first, then adds its own subscriptions to
     * disposables.
     */
    override fun subscribeToEvents() {
        when(kind) {
            NAVIGATION_SCREEN -> {
                super.subscribeToEvents()
                // Requires state to hold a DataSource, as bindViewModel creates for this kind.
                val updates = (state as DataSource).observe()
                disposables.addAll(updates.subscribe(TaggedCallback(target = this, kind = 8)))
            }
            PRE_ORDER_DETAILS -> {
                super.subscribeToEvents()
                Analytics.logEvent("Order_Status_Confirmed_Preorder")
                val c = data as PassengerOrder
                val sd = c.details().orderDetails
                // The last argument is true only when the order's stored timezone offset equals
                // the device's current offset.
                val command = PreorderInfo(sd.pickupTime, sd.origin as app.messages.Waypoint?, sd.destination as app.messages.Waypoint?,
                        sd.timezoneOffset == StringUtils.currentTimeOffset())
                showCommand(PreorderCommand.SHOW_PREORDER_INFO, command)
            }
            SIDE_MENU -> {
                super.subscribeToEvents()
                val session = session()
                // startWithItem emits an empty Optional first, so MenuItemsMapper gets a value at
                // once, before the profile source emits anything.
                val menuItems = session().profile
                    .map(ProfileMapper(2))
                    .toObservable()
                    .startWithItem(Optional.empty<Any>())
                    .map(MenuItemsMapper(this, 2))
                    .subscribe(MenuItemsMapper(this, 0))
                // This is a second, separate subscription to the same profile stream, handled by
                // MenuItemsMapper kind 1.
                val profileSubscription = session.profile.subscribe(MenuItemsMapper(this, 1))
                disposables.addAll(menuItems, profileSubscription)
            }
            else -> {
                super.subscribeToEvents()
                val store = state as OptionsStore
                val stateSubscription = store.updates
                // Reads the store's current value synchronously. It must be a List or the cast
                // throws.
                val cache = StoreValues.current(store) as List<*>
                // The current selection is emitted first, followed by later changes
                val modify = Observable.concat(Observable.just(cache), stateSubscription)
                    .subscribe(TaggedCallback(target = this, kind = 18))
                disposables.addAll(modify)
            }
        }
    }

    override fun bindViewModel(component: AppComponent) {
        when(kind()) {
            NAVIGATION_SCREEN -> {
                delegate = component.screenDelegate()
                // For this kind, state gets a new data source from the session and data gets the
                // navigator that handleAction casts to Context2.
                state = component.session.createDataSource()
                val navigator = component.bindings.getNavigator()
                JsonHelper.checkNotNull(navigator)
                data = navigator
            }
            PRE_ORDER_DETAILS -> {
                with(component.core) {
                    val order = component.session.getServices()
                    JsonHelper.checkNotNull(order)
                    // OrderPresenter kind 1 fills the pre-order texts and becomes the delegate.
                    // state gets a CallbackAction over the context holder, which ADD_TO_CALENDAR
                    // later uses to reach an Android Context.
                    with(OrderPresenter(order, 1)) {
                        val view = viewModel as PreorderDetailsViewModel
                        view.title.setValue(localStrings().preorderTitle())
                        // The message and the note are joined with CRLF into one text.
                        view.message.setValue(localStrings().preorderMessage() + "\r\n" + localStrings().preorderNote())
                        val primaryAction = view.primaryAction
                        primaryAction.setValue(resources.strings().primaryActionText())
                        view.secondaryAction.setValue(resources.strings().addToCalendarLabel())
                        // Only the primary and secondary actions are offered.
                        view.extraAction.setVisible(false)
                        mapper = component.inAppMapper
                            .get() as InAppMapper
                        this@ActionHandler.delegate = this
                        this@ActionHandler.state = CallbackAction(contextHolder.get() as ContextHolder, 23)
                    }
                }
            }
            SIDE_MENU -> {
                with (component.core) {
                    val order = component.session.getServices()
                    JsonHelper.checkNotNull(order)
                    // The side menu view gets its back arrow and title here. The navigator stored
                    // below in data drives the menu navigations in handleAction.
                    with(ScreenWorkflow(order, 8)) {
                        val view = viewModel as SideMenuViewModel
                        view.backButton.setValue(icons.get("ARROW_LEFT"))
                        val backButton = view.backButton
                        backButton.setLabel(resources.strings().backButtonDescription())
                        view.header.setVisible(false)
                        view.headerValue.setValue(resources.strings().sideMenuTitle())
                        view.closeArea.setOnClick(WorkflowAction(this, 29))
                        this@ActionHandler.delegate = this
                    }
                }
                val navigator = component.bindings.getNavigator()
                JsonHelper.checkNotNull(navigator)
                data = navigator
            }
            else -> {
                with (component.core) {
                    val order = component.session.getServices()
                    JsonHelper.checkNotNull(order)
                    // For options only submit wiring happens here; state and data are left for the
                    // constructor to set.
                    with(ScreenWorkflow(order, 9)) {
                        val view = viewModel as OptionsViewModel
                        view.title.setValue(localStrings().optionsTitle())
                        view.submitButton.setValue(resources.strings().submitButtonText())
                        view.submitAction.setOnClick(WorkflowClick(this, 13))
                        this@ActionHandler.delegate = this
                    }
                }

            }
        }
    }

    /**
     * Dispatches on kind, then on the ordinal of the event's action enum. Ordinals and actions not
     * listed are ignored.
     */
    override fun handleAction(value: LabeledValue<*, *>) {
        when(kind) {
            NAVIGATION_SCREEN -> {
                // Dispatch on the action's position in its enum
                when (((value as NavigationScreenEvent).a as NavigationScreenAction).ordinal) {
                    0 -> finish()
                    1 -> {
                        val navigator = data as Context2
                        // The navigation is subscribed at once and its Disposable kept in
                        // disposables. The step and result objects share the same navigator.
                        disposables.addAll(
                            navigator.navigate(this, NavigationStep(navigator, 17), NavigationResult(navigator, 9))
                                .subscribe()
                        )
                    }
                }
            }
            PRE_ORDER_DETAILS -> {
                val preorderEvent = value as PreorderEvent
                val action = preorderEvent.type
                if (action == CalendarAction.EXIT) {
                    finish()
                } else if (action == CalendarAction.ADD_TO_CALENDAR) {
                    Analytics.logEvent("Preorder_AddToCalendar")
                    // The event's value is the text used both as the first description line and as
                    // the location.
                    val title = preorderEvent.value as String
                    val c = state as CallbackAction
                    // The store builds the calendar summary from the app name.
                    val titleField = session.getStore().calendarSummary(dependencies.appModule.appName.get() as String)
                    val order = data as PassengerOrder
                    // This is null when the origin or its address is null, and then the second
                    // description line is empty.
                    val source = ((order.details().orderDetails.origin as app.messages.Waypoint?)?.address)
                    val time = order.details().orderDetails.pickupTime
                    // Without a context no file is written and nothing is launched, but the screen
                    // still finishes.
                    val ctx = c.target as ContextHolder?
                    if (ctx != null) {
                        // Each tap creates a new uniquely named .ics file in the app cache
                        // directory.
                        val file = File.createTempFile("preorder", ".ics", ctx.context.cacheDir)
                        // In the template, \\n gives a literal backslash-n, which iCalendar reads
                        // as a line break in DESCRIPTION. trimIndent drops the leading blank line
                        // and the shared indent so each property starts at column 0. Times use the
                        // default time zone with no zone suffix. DTEND adds 30 * 60 * 1000 =
                        // 1,800,000 ms, so a 10:00:00 start gives 10:30:00.
                        val event = buildString {
                            append("""
            BEGIN:VCALENDAR
            VERSION:2.0
            BEGIN:VEVENT
            CLASS:PUBLIC
            DESCRIPTION:${"$title\\n${source ?: ""}\\n"}
            DTSTART:${SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).format(Date(time))}
            DTEND:${SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).format(Date(time + 30 * 60 * 1000))}
            LOCATION:$title
            SUMMARY;LANGUAGE=${Locale.getDefault()}:$titleField
            END:VEVENT
            END:VCALENDAR""".trimIndent())
                        }
                        // Written as UTF-8, replacing the empty temp file's contents.
                        file.writeText(event)
                        // The authority is the package name plus .fileprovider. It has to match
                        // the FileProvider declared for the app, or getUriForFile throws.
                        val uri = FileProvider.getUriForFile(ctx.context, ctx.context.packageName + ".fileprovider", file)
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.setDataAndType(uri, ctx.context.contentResolver.getType(uri))
                        // The read grant lets the receiving app open the content URI. NEW_TASK
                        // allows the start from a context that need not be an Activity.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                Intent.FLAG_ACTIVITY_NEW_TASK)
                        // IntentLauncher gets calendar_not_found as the message for when no app
                        // handles the intent.
                        IntentLauncher.start(ctx.context, intent, R.string.calendar_not_found)
                    }
                    finish()
                }
            }
            SIDE_MENU -> {
                val eventL = value as SideMenuEvent
                when ((eventL.a as SideMenuAction).ordinal) {
                    0 -> finish()
                    1 -> {
                        val item = eventL.b as MainMenuItem
                        // Logs the clicked item's enum name before acting on it.
                        Analytics.logEventWithParams("Menu_ItemClick", StringParamSetter(item.name, 0))
                        // Item ordinals 0 to 2 open screens through the navigator in data, and 3
                        // runs an update check.
                        when (item.ordinal) {
                            0 -> {
                                val navigator = data as Context2
                                disposables.addAll(
                                    navigator.navigate(this, NavigationStep(navigator, 14), NavigationFinish(navigator, 28))
                                        .subscribe()
                                )
                            }
                            1 -> {
                                val navigator = data as Context2
                                disposables.addAll(
                                    navigator.navigate(this, ScreenStep(navigator, 2), ScreenFinish(navigator, 5))
                                        .subscribe()
                                )
                            }
                            2 -> {
                                val navigator = data as Context2
                                // Only this branch passes session state, the current order, into
                                // its step.
                                val currentOrder = session().currentOrder
                                disposables.addAll(
                                    navigator.navigate(this, BoundNavigationStep(19, navigator, currentOrder),
                                            NavigationFinish(navigator, 29))
                                        .subscribe()
                                )
                            }
                            3 -> {
                                val checker = dependencies.appModule.updateChecker.get() as UpdateChecker
                                // Checks at RECOMMENDED priority against the version held in
                                // state. UpdateResultHandler kind 2 receives the result.
                                val check = checker.checkUpdate(UpdatePriority.RECOMMENDED, state as String)
                                disposables.addAll(check.subscribe(UpdateResultHandler(2)))
                            }
                        }
                    }
                }
            }
            else ->  {
                // data is the SelectableItem list built by the constructor, and state is the
                // store.
                val options = data as ArrayList<SelectableItem>
                val selection = value as OptionsEvent
                when ((selection.a as OptionsAction).ordinal) {
                    0 -> finish()
                    1 -> {
                        // Clears every selection, then re-sends the whole list so the view shows
                        // the cleared state.
                        options.forEach { it.selected = false }
                        sendEvent(CommandEvent(OptionsCommand.SHOW_OPTIONS, options))
                    }
                    2 -> {
                        // Collects selected types in list order and writes them to the store
                        // before closing. Example: selecting the first and third of three items
                        // stores those two types in that order.
                        val selected = arrayListOf<OptionType>()
                        for (o in options) if (o.selected) selected.add(o.item)
                        (state as OptionsStore).setSelected(selected)
                        finish()
                    }
                    3 -> {
                        val item = selection.b as OptionType
                        // Toggles the matching item, so two taps on one type restore it. With no
                        // match nothing changes, but the list is still re-sent.
                        options.firstOrNull { it.item == item }?.run {
                            selected = !selected
                        }
                        sendEvent(CommandEvent(OptionsCommand.SHOW_OPTIONS, options))
                    }
                }


            }
        }
    }
}
