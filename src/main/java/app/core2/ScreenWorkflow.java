/*
 * Runs eleven screens from one workflow class, picked by an integer type, through three switches
 * over that same value. createDelegate builds the state object for the type and wires presenters
 * into its fields. createStream turns that object's subjects into screen actions through a
 * RequestHelper and merges them into one stream. injectComponent applies incoming commands to the
 * same object. All three share this.delegate and cast it to the class createDelegate built, so
 * createDelegate must run before the other two, and a new type needs a matching case in every
 * switch.
 */
package app.core2;

import app.proto.SimpleStateBuilder;
import app.proto.SimpleState;
import app.proto.ActionSupplier;
import app.proto.FormStateBuilder;
import app.proto.FormState;
import app.proto.LinkState;

import app.ride.ui.DefaultDetailsCommand;
import app.ride.ui.EnumPayloadEventE0;
import app.ride.ui.CompanyChannels;
import app.ride.ui.TipsInfo2;
import app.ride.ui.OrderCancelCommand;
import app.ride.ui.OptionsCommand;
import app.ride.ui.EnumPayloadEventE;
import app.ride.ui.WalletCommand;
import app.ride.ui.EnumPayloadEventG;
import app.ride.ui.SetupErrorType;
import app.ride.ui.TitleSubtitle;
import app.ride.ui.EnumPayloadEventB2;
import app.ride.ui.TimeBounds;
import app.ride.ui.TimePickerCommand;
import app.ride.ui.ProfileCommand;
import app.ride.ui.EnumPayloadEventI;
import app.ride.ui.EnumPayloadEventJ0;
import app.ride.ui.ItemsEvent;
import app.ride.ui.OrderStateEvent;
import app.ride.ui.TipsEvent;
import app.ride.ui.WaypointWrapperEvent;
import app.ride.ui.PaymentsEvent;
import app.ride.ui.ContactEvent;
import app.ride.ui.MenuItemsEvent;
import app.ride.ui.FeedbackEvent;

import ui.event.WalletAction;
import ui.event.BookingAction;
import ui.event.ProfileAction;
import ui.event.PromoAction;
import ui.event.PaymentMethodAction;
import ui.event.MenuAction;
import ui.event.SelectionAction;
import ui.event.CouponAction;
import ui.event.CancelOrderAction;
import ui.event.TipsAction;
import ui.event.ExitOnlyActionA;
import ui.event.PickupDetailsAction;
import ui.event.ScreenEventH;

import app.rx.Observable2;

import app.checkout3.ActionFactory;
import app.checkout3.ActionConsumer;

import app.callbacks3.MultiFunction;

import streams.MappedSource;
import streams.ValueSource;
import streams.TransformedSource;

import app.presenter3.ViewPresenter;
import app.presenter3.BaseDataPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.TextPresenter;
import app.presenter3.ItemsPresenter;
import app.presenter3.CounterPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.ValueSink;

import app.map.overlay2.IdRequestQueue;
import app.map.overlay2.MapOverlayBase;
import app.map.overlay2.IdRequestQueue;

import app.accounts.RequestHelper;

import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;

import app.messages.Money;

import app.api2.JoinReferralStatus;

import app.subjects.EventSubject;

import app.dashboard.DashboardScreen;
import app.documents.DocumentsScreen;
import app.flow.BinaryFactory;
import app.flow.base.BaseFlowScreen;
import ordercancel.OrderCancelScreen;
import app.text.MessageSupplier;
import app.accessor.ActivityFieldResolver;
import app.screen.FieldExtractor;
import screenmappers.ScreenValueMapper;
import app.customer.wiring.ListFactory;
import wallet.WalletScreen;
import details.DetailsScreen;
import timepicker.TimePickerScreen;
import timepicker.TimeFieldFactory;
import paymentviews.ViewFactory;
import menuitems.MenuItemsScreen;
import menuitems.ItemMapper;
import selection.SelectionScreen;
import coupon.CouponScreen;
import coupon.CodeChangeMapper;
import tips.TipsScreen;
import app.callbacks.TaggedCallback;
import app.presentation.order.ViewFieldMapper;
import app.wrapper.Schedulers;
import app.wrapper.Scheduler;
import cardscan.SettingsTransformV3;
import app.flow.FlowUtils;
import app.presenter2.EventMapper;
import events.CallbackAdapter;
import app.util4.StringUtils;
import app.util4.SimpleEntry;
import locale.DateFormatSet;
import app.maps.ModelFactory;
import app.mapping.ValueMapper;
import app.dispatch2.SwitchedCallback;
import app.dispatch2.PairMapper;
import app.broadcast.ValueCombiner;
import app.trip2.TipValueMapper;
import app.trip2.TipsItemData;
import list.diff.NumericValue;
import app.binding.ServiceSupplier;
import app.share.EmailConsumer;
import app.email.EmailInfo;
import app.payment4.DispatchAdapter2;
import app.transport.priority.EventPriority;
import app.events3.EventData;
import payloads.EventPayload;
import app.dialogs.StateFactory;
import app.strings.TextFormatter;
import app.localization.MessageSource;
import app.payment3.StringSource;
import app.strings.PlaceStrings;
import app.ride2.RideSession;
import payment.PaymentSheetState;
import payment.PaymentMethodPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * One class serves eleven screens, chosen by screenType: 0 through 10 each name a screen, and
 * every other value falls to the tips screen. buildWorkflow, createState and handleEvent must
 * agree on that mapping, because each casts this.delegate to the screen type that createState built
 * for the same value.
 */
public final class ScreenWorkflow extends BaseScreen {

    /**
     * Assigned only after the base constructor returns, so any code that may run during
     * construction reads the type through screenType() and not through this field.
     */
    public final int screenType;

    /** The workflow itself, as the wallet top-up screen reads its state (screen.getState()). */
    public final ScreenWorkflow screen = this;

    /** The view state built in createDelegate, under the name the order cancel screen casts it by (config). */
    public final Object config = delegate;

    /** The icon mapper, under the name the order cancel screen reads its icons by (event.getIcon). */
    public final app.icons.IconResourceMapper event = icons;

    /**
     * The header title of the screen (its texts' title), given when asked, under the name the order
     * cancel and coupon activation screens read it by (sdkConfig.get().getValue()).
     */
    public final java.util.function.Supplier<HeaderTitle> sdkConfig = () -> new HeaderTitle(getMessageSource().getTitle());

    /** This screen's texts: the general ones with the screen's own (ScreenWorkflowTexts). */
    @Override
    public MessageSource getMessageSource() {
        // Builds a new ScreenWorkflowTexts on each call, wrapping the inherited message source
        // together with the current type. It goes through screenType(), so the texts match the
        // type even when this is reached while the base constructor is still running.
        return new ScreenWorkflowTexts(super.getMessageSource(), screenType());
    }

    /** A header title as the screens read it (getValue). */
    public static final class HeaderTitle {
        public final String value;

        public HeaderTitle(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /** The same text, under the name the preorder time screen reads it by. */
        public String text() {
            return value;
        }
    }

    /** The icon mapper, under the name the wallet top-up screen reads its back arrow's icon by (texts.getString("ARROW_LEFT")). */
    public final app.icons.IconResourceMapper texts = icons;

    /** The time field's label (the screen texts' timeLabel), under the name the preorder time screen reads it by (locator.get().text()). */
    public final java.util.function.Supplier<HeaderTitle> locator = () -> new HeaderTitle(messages().timeLabel());

    /**
     * The argument i is stored twice: through PendingArgument.pass for the length of the super
     * call, and in the field afterwards. Both must carry the same value, or the delegate built
     * during construction and the later command handling would disagree about which screen this
     * is.
     */
    public ScreenWorkflow(ServiceBundle serviceBundle, int i) {
        super(app.presenter2.PendingArgument.pass(ScreenWorkflow.class, serviceBundle, i));
        this.screenType = i;
        // Set last, after the field holds its value; from here on screenType() is read with
        // typeSet true.
        typeSet = true;
    }

    /**
     * The base constructor calls createDelegate() and createStream(), which read the screen type,
     * before this constructor can set it; until then screenType() gives the value the constructor
     * passed to PendingArgument (as app.coupon.PromoFlow does with its mode).
     */
    private boolean typeSet;

    private int screenType() {
        // The three switches and getMessageSource all read the type here, so they see one value
        // whether they run inside the base constructor or later.
        return app.presenter2.PendingArgument.read(ScreenWorkflow.class, typeSet, screenType);
    }

    private final void onEnterEvent(TypedValue2 event) {
    }

    private final void onExitEvent(TypedValue2 event) {
    }

    /**
     * For the current type, creates a RequestHelper around a type-specific factory, attaches the
     * delegate's sources to that screen's actions and returns helper.mergeAll(), one stream for
     * the whole screen. subscribeTimed pairs a source with a fixed action. subscribeWithMapper
     * also passes a mapper for the emitted values. addDisposable takes chains built here by hand.
     * Every case reads presenter fields of the object createDelegate built for the same type, so
     * renaming or dropping a field there breaks the matching line here.
     */
    @Override // app.core2.BaseScreen
    public final Observable2 createStream() {
        switch (screenType()) {
            case 0:
                RequestHelper helper0 = new RequestHelper(this, new PairMapper(28));
                DashboardScreen screen0 = (DashboardScreen) this.delegate;
                // Leaving the dashboard is PromoAction.EXIT; it is the only fixed action this
                // screen has.
                helper0.subscribeTimed(screen0.exitSubject, PromoAction.EXIT);
                EventSubject subject0 = screen0.eventBus.changes;
                // Changes of the dashboard list, which injectComponent fills on SHOW_ITEMS, become
                // SELECT_PROMO through ScreenValueMapper 13.
                ScreenValueMapper mapper0 = new ScreenValueMapper(13);
                helper0.subscribeWithMapper(subject0, PromoAction.SELECT_PROMO, mapper0);
                return helper0.mergeAll();
            case 1:
                RequestHelper helper1 = new RequestHelper(this, new BinaryFactory(1));
                // Type 1 has no input besides exit, and injectComponent ignores every command for
                // it as well.
                helper1.subscribeTimed(((BaseFlowScreen) this.delegate).exitSubject, ExitOnlyActionA.EXIT);
                return helper1.mergeAll();
            case 2:
                RequestHelper helper2 = new RequestHelper(this, new BinaryFactory(7));
                OrderCancelScreen orderCancelScreen = (OrderCancelScreen) this.delegate;
                helper2.subscribeTimed(orderCancelScreen.exitSubject, CancelOrderAction.EXIT);
                // Changes of the reasons list, which injectComponent fills on ordinal 1, become
                // CANCEL_ORDER_WITH_REASON.
                EventSubject reasonsSubject = orderCancelScreen.reasons.changes;
                ActivityFieldResolver reasonsFlowable = new ActivityFieldResolver(19);
                helper2.subscribeWithMapper(reasonsSubject, CancelOrderAction.CANCEL_ORDER_WITH_REASON, reasonsFlowable);
                // The completion stream of resultSink, the sink injectComponent emits its dialog
                // states into, is handed to the helper as well.
                helper2.addDisposable(orderCancelScreen.resultSink.completion);
                return helper2.mergeAll();
            case 3:
                RequestHelper helper3 = new RequestHelper(this, new BinaryFactory(19));
                DocumentsScreen screen1 = (DocumentsScreen) this.delegate;
                helper3.subscribeTimed(screen1.exitSubject, ProfileAction.EXIT);
                // Same shape as the dashboard: an exit action plus list changes mapped to
                // SELECT_PROFILE_ITEM, with the list filled by SHOW_PROFILE_ITEMS in
                // injectComponent.
                EventSubject selectionPresenter1 = screen1.eventBus.changes;
                FieldExtractor flowableFactory3 = new FieldExtractor(28);
                helper3.subscribeWithMapper(selectionPresenter1, ProfileAction.SELECT_PROFILE_ITEM, flowableFactory3);
                return helper3.mergeAll();
            case 4:
                RequestHelper helper4 = new RequestHelper(this, new ActionFactory(3));
                WalletScreen screen2 = (WalletScreen) this.delegate;
                // Three fixed actions and no mapped input: exit, top up and change payment method.
                // topUpSource and changeSource are the presenters createDelegate builds with
                // ListFactory 2 and 3.
                app.presenter3.CardPresenter paramPass4 = screen2.exitSubject;
                WalletAction action1 = WalletAction.EXIT;
                helper4.subscribeTimed(paramPass4, action1);
                helper4.subscribeTimed(screen2.topUpSource, WalletAction.TOP_UP);
                helper4.subscribeTimed(screen2.changeSource, WalletAction.CHANGE_PAYMENT_METHOD);
                return helper4.mergeAll();
            case 5:
                RequestHelper helper5 = new RequestHelper(this, new ActionFactory(23));
                DetailsScreen screen3 = (DetailsScreen) this.delegate;
                // Form clicks go through TaggedCallback into a MappedSource built here, not paired
                // with an action, so what those clicks produce is decided by the callback that
                // receives this workflow.
                EventSubject mappedPresenter = screen3.formSource.clicks;
                TaggedCallback callback = new TaggedCallback(this, 28);
                Observable2 mappedSource = FlowUtils.wrap(new MappedSource(mappedPresenter, callback, 3));
                helper5.addDisposable(mappedSource);
                app.presenter3.CardPresenter mappedPresenter2 = screen3.exitSubject;
                PickupDetailsAction action2 = PickupDetailsAction.EXIT;
                // Exit is the only action registered through subscribeTimed for the details
                // screen.
                helper5.subscribeTimed(mappedPresenter2, action2);
                return helper5.mergeAll();
            case 6:
                RequestHelper helper6 = new RequestHelper(this, new ActionFactory(26));
                TimePickerScreen flEventsRouter6 = (TimePickerScreen) this.delegate;
                // exitSubject and closeSubject both map to BookingAction.EXIT, so either control
                // leaves the screen the same way.
                MappedPresenter mappedPresenter6 = flEventsRouter6.exitSubject;
                BookingAction action4 = BookingAction.EXIT;
                helper6.subscribeTimed(mappedPresenter6, action4);
                helper6.subscribeTimed(flEventsRouter6.closeSubject, action4);
                // bookNowSource and bookSource carry the flags that injectComponent ordinals 4 and
                // 3 set, and here they produce BOOK_NOW and BOOK.
                helper6.subscribeTimed(flEventsRouter6.bookNowSource, BookingAction.BOOK_NOW);
                helper6.subscribeTimed(flEventsRouter6.bookSource, BookingAction.BOOK);
                // The counter's callbacks take a longer chain. CallbackAdapter wraps an
                // ActionConsumer, and TransformedSource applies Schedulers.settingsTransform on
                // the I/O scheduler. share() lets later subscribers use one upstream subscription,
                // and observeOn moves results onto this.navigator before EventMapper hands them to
                // helper6.
                MapOverlayBase bSource = flEventsRouter6.countSource;
                ActionConsumer consumer = new ActionConsumer(this, 14);
                EventSubject feedbackSubject1 = bSource.callbacks;
                CallbackAdapter eventMapper2 = new CallbackAdapter(consumer, 21);
                SettingsTransformV3 flowableFactory2 = Schedulers.settingsTransform;
                Scheduler scheduler = Schedulers.ioScheduler;
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Observable2 flowable2 = FlowUtils.wrap(new TransformedSource(feedbackSubject1, eventMapper2, flowableFactory2, scheduler)).share().observeOn(this.navigator);
                EventMapper eventMapper = new EventMapper(helper6, 1);
                Observable2 flowable = FlowUtils.wrap(new MappedSource(flowable2, eventMapper, 3));
                helper6.addDisposable(flowable);
                return helper6.mergeAll();
            case 7:
                RequestHelper helper7 = new RequestHelper(this, new ValueCombiner(20));
                PaymentSheetState paymentSheetState = (PaymentSheetState) this.delegate;
                // Choosing from selectedMethod leaves the sheet (EXIT), cardDetails means ADD_CARD
                // and billingDetails means DONE.
                MappedPresenter paramEvent1 = paymentSheetState.selectedMethod;
                PaymentMethodAction action5 = PaymentMethodAction.EXIT;
                helper7.subscribeTimed(paramEvent1, action5);
                helper7.subscribeTimed(paymentSheetState.cardDetails, PaymentMethodAction.ADD_CARD);
                helper7.subscribeTimed(paymentSheetState.billingDetails, PaymentMethodAction.DONE);
                // Item events of the payment list, filled by injectComponent ordinal 1, pass
                // through MultiFunction and then through PaymentMethodPresenter, which receives
                // this workflow.
                EventSubject subject1 = paymentSheetState.paymentSource.itemsSubject;
                MultiFunction multiFunction = new MultiFunction(29);
                Observable2 stream1 = FlowUtils.wrap(new ValueSource(subject1, multiFunction, 5));
                PaymentMethodPresenter presenter3 = new PaymentMethodPresenter(this);
                Observable2 flowable1 = FlowUtils.wrap(new MappedSource(stream1, presenter3, 3));
                helper7.addDisposable(flowable1);
                // requestQueue's events feed two chains that differ only in SimpleEntry's flag and
                // their action: true goes with SELECT_STORED_CARD here, and false goes with EXIT
                // below. Both use 1 as SimpleEntry's first value, the same id injectComponent
                // passes when it enqueues on this queue for the payment sheet.
                IdRequestQueue currentId1 = paymentSheetState.requestQueue;
                SimpleEntry simpleEntry1 = new SimpleEntry(1, true);
                EventSubject requestFlowable = currentId1.requestEvents;
                CallbackAdapter callbackAdapter1 = new CallbackAdapter(simpleEntry1, 22);
                Observable2 requestSource1 = FlowUtils.wrap(new ValueSource(requestFlowable, callbackAdapter1, 5));
                SwitchedCallback flowTransform1 = new SwitchedCallback(4, helper7, PaymentMethodAction.SELECT_STORED_CARD);
                Observable2 flowable3 = FlowUtils.wrap(new MappedSource(requestSource1, flowTransform1, 3));
                helper7.addDisposable(flowable3);
                IdRequestQueue currentId2 = paymentSheetState.requestQueue;
                SimpleEntry simpleEntry2 = new SimpleEntry(1, false);
                EventSubject subject3 = currentId2.requestEvents;
                CallbackAdapter callbackAdapter2 = new CallbackAdapter(simpleEntry2, 22);
                Observable2 stream2 = FlowUtils.wrap(new ValueSource(subject3, callbackAdapter2, 5));
                SwitchedCallback flowTransform = new SwitchedCallback(4, helper7, action5);
                Observable2 flowable4 = FlowUtils.wrap(new MappedSource(stream2, flowTransform, 3));
                helper7.addDisposable(flowable4);
                return helper7.mergeAll();
            case 8:
                RequestHelper helper8 = new RequestHelper(this, new ValueCombiner(16));
                // Item events of the menu list, filled by injectComponent ordinal 0, become
                // SELECT_MENU_ITEM through ItemMapper 0.
                MenuItemsScreen flatMapFactory8 = (MenuItemsScreen) this.delegate;
                helper8.subscribeTimed(flatMapFactory8.exitSubject, MenuAction.EXIT);
                EventSubject menuItemsSubject = flatMapFactory8.items.itemsSubject;
                ItemMapper flowableFactory7 = new ItemMapper(0);
                helper8.subscribeWithMapper(menuItemsSubject, MenuAction.SELECT_MENU_ITEM, flowableFactory7);
                return helper8.mergeAll();
            case 9:
                RequestHelper helper9 = new RequestHelper(this, new ValueCombiner(23));
                // Exit, deselect-all and done are plain actions. Changes to the selection list
                // become CHANGE_SELECTION, and the result sink's completion is handed to the
                // helper as in the order cancel case.
                SelectionScreen defaultDetailsPresenter9 = (SelectionScreen) this.delegate;
                helper9.subscribeTimed(defaultDetailsPresenter9.exitSubject, SelectionAction.EXIT);
                helper9.subscribeTimed(defaultDetailsPresenter9.deselectAllSubject, SelectionAction.DESELECT_ALL);
                helper9.subscribeTimed(defaultDetailsPresenter9.doneSubject, SelectionAction.DONE);
                EventSubject itemsSubject = defaultDetailsPresenter9.selection.itemsSubject;
                ItemMapper itemMapper = new ItemMapper(19);
                helper9.subscribeWithMapper(itemsSubject, SelectionAction.CHANGE_SELECTION, itemMapper);
                helper9.addDisposable(defaultDetailsPresenter9.resultSink.completion);
                return helper9.mergeAll();
            case 10:
                RequestHelper helper10 = new RequestHelper(this, new ValueCombiner(19));
                // Text in the code field passes through DispatchAdapter2 with settingsTransform on
                // the I/O scheduler before CodeChangeMapper turns it into CHANGE_CODE.
                // activateSource, whose flag injectComponent ordinal 0 sets, becomes
                // ACTIVATE_COUPON.
                CouponScreen couponScreen = (CouponScreen) this.delegate;
                helper10.subscribeTimed(couponScreen.exitSubject, CouponAction.EXIT);
                EventSubject mappedPresenter4 = couponScreen.code.inFlow;
                DispatchAdapter2 flatMapFactory4 = new DispatchAdapter2(this, 18);
                SettingsTransformV3 settingsTransform = Schedulers.settingsTransform;
                Scheduler scheduler2 = Schedulers.ioScheduler;
                Observable2 observable1 = FlowUtils.wrap(new TransformedSource(mappedPresenter4, flatMapFactory4, settingsTransform, scheduler2));
                CodeChangeMapper codeChangeMapper = new CodeChangeMapper(this, 0);
                helper10.subscribeWithMapper(observable1, CouponAction.CHANGE_CODE, codeChangeMapper);
                helper10.subscribeTimed(couponScreen.activateSource, CouponAction.ACTIVATE_COUPON);
                return helper10.mergeAll();
            default:
                RequestHelper helper11 = new RequestHelper(this, new ValueCombiner(22));
                // Every type outside 0 to 10 ends here. exitSubject and tipsSubject both send
                // TipsAction.EXIT, and changes of the tips list become TIPS_SELECTED through
                // TipValueMapper 22.
                TipsScreen tipsScreen = (TipsScreen) this.delegate;
                MappedPresenter mappedPresenter7 = tipsScreen.exitSubject;
                TipsAction exitAction = TipsAction.EXIT;
                helper11.subscribeTimed(mappedPresenter7, exitAction);
                helper11.subscribeTimed(tipsScreen.tipsSubject, exitAction);
                EventSubject itemsSubject2 = tipsScreen.tipsList.itemsSubject;
                TipValueMapper tipValueMapper = new TipValueMapper(22);
                helper11.subscribeWithMapper(itemsSubject2, TipsAction.TIPS_SELECTED, tipValueMapper);
                return helper11.mergeAll();
        }
    }

    /**
     * Builds the state object for the type and assigns the presenters that createStream subscribes
     * to and injectComponent writes to. Each presenter is built around the screen object and a
     * mapper. The same switch value must pick the same class here as in the casts of createStream
     * and injectComponent.
     */
    @Override // app.core2.BaseScreen
    public final BaseDataPresenter createDelegate() {
        switch (screenType()) {
            case 0:
                // The dashboard is returned as its constructor leaves it; nothing is assigned
                // here, although createStream reads exitSubject and eventBus from it.
                return new DashboardScreen(this);
            case 1:
                BaseFlowScreen baseFlowScreen1 = new BaseFlowScreen(this);
                ScreenValueMapper screenValueMapper1 = new ScreenValueMapper(21);
                // Only baseRoute is wired for the flow screen; its exitSubject, the one input
                // createStream reads, is not assigned here.
                baseFlowScreen1.baseRoute = new ValuePresenter(baseFlowScreen1, screenValueMapper1);
                return baseFlowScreen1;
            case 2:
                OrderCancelScreen orderCancelScreen = new OrderCancelScreen(this);
                ActivityFieldResolver statusResolver = new ActivityFieldResolver(17);
                // statusValue later receives the positive or negative label from injectComponent
                // ordinal 0, and reasons receives the reason list from ordinal 1.
                ValuePresenter valuePresenter2 = new ValuePresenter(orderCancelScreen, statusResolver);
                orderCancelScreen.statusValue = valuePresenter2;
                ActivityFieldResolver reasonsResolver = new ActivityFieldResolver(18);
                ItemsPresenter itemsPresenter2 = new ItemsPresenter(orderCancelScreen, reasonsResolver);
                orderCancelScreen.reasons = itemsPresenter2;
                return orderCancelScreen;
            case 3:
                DocumentsScreen documentsScreen = new DocumentsScreen(this);
                FieldExtractor orderFieldResolver1 = new FieldExtractor(27);
                ItemsPresenter itemsPresenter = new ItemsPresenter(documentsScreen, orderFieldResolver1);
                // One ItemsPresenter is both eventBus and itemsList. The list changes createStream
                // listens to and the items injectComponent sets therefore go through the same
                // object.
                documentsScreen.eventBus = itemsPresenter;
                documentsScreen.itemsList = itemsPresenter;
                return documentsScreen;
            case 4:
                // Four presenters are built with ListFactory 0 to 3. Two are values, for the
                // balance and the wallet label; two are sources that createStream maps to TOP_UP
                // and CHANGE_PAYMENT_METHOD.
                WalletScreen walletScreen = new WalletScreen(this);
                ListFactory responseMapper0 = new ListFactory(0);
                ValuePresenter textPresenter = new ValuePresenter(walletScreen, responseMapper0);
                walletScreen.balance = textPresenter;
                ListFactory responseMapper1 = new ListFactory(1);
                ValuePresenter textPresenter2 = new ValuePresenter(walletScreen, responseMapper1);
                walletScreen.walletLabel = textPresenter2;
                ListFactory responseMapper2 = new ListFactory(2);
                MappedPresenter paramPass = new MappedPresenter(walletScreen, responseMapper2);
                walletScreen.topUpSource = paramPass;
                ListFactory responseMapper3 = new ListFactory(3);
                MappedPresenter mappedPresenter = new MappedPresenter(walletScreen, responseMapper3);
                walletScreen.changeSource = mappedPresenter;
                return walletScreen;
            case 5:
                DetailsScreen detailsScreen = new DetailsScreen(this);
                ViewFieldMapper titleMapper = new ViewFieldMapper(19);
                // Title and subtitle come from createMapped rather than a constructor, and
                // injectComponent's SET_DEFAULT_DETAILS writes into them.
                TextPresenter sidebarActivationPresenter1 = detailsScreen.createMapped(titleMapper);
                detailsScreen.titleField = sidebarActivationPresenter1;
                ViewFieldMapper subtitleMapper = new ViewFieldMapper(20);
                TextPresenter textPresenter3 = detailsScreen.createMapped(subtitleMapper);
                detailsScreen.subtitleField = textPresenter3;
                ViewFieldMapper viewFactory = new ViewFieldMapper(21);
                MappedPresenter eventPresenterManager = new MappedPresenter(detailsScreen, viewFactory);
                detailsScreen.formSource = eventPresenterManager;
                // The patterns accept at most 16 characters for the title and at most 300 for the
                // subtitle, because . matches any character but a line terminator; an empty value
                // also matches.
                sidebarActivationPresenter1.textProperty3.set("^.{0,16}$");
                textPresenter3.textProperty3.set("^.{0,300}$");
                return detailsScreen;
            case 6:
                TimePickerScreen timePickerScreen1 = new TimePickerScreen(this);
                ViewFieldMapper paymentsStateMapper2 = new ViewFieldMapper(28);
                MappedPresenter paramMapper2 = new MappedPresenter(timePickerScreen1, paymentsStateMapper2);
                timePickerScreen1.exitSubject = paramMapper2;
                ViewFieldMapper vf2 = new ViewFieldMapper(29);
                MappedPresenter paramPass17 = new MappedPresenter(timePickerScreen1, vf2);
                timePickerScreen1.closeSubject = paramPass17;
                // Several TimeFieldFactory instances are shared by two presenters each.
                // timeFormatter0 feeds bookNowSource and sheet, timeFormatter1 feeds bookSource
                // and bookButton, timeFormatter3 feeds dateField and hintView, and f4 feeds
                // timeField and timeView.
                TimeFieldFactory timeFormatter0 = new TimeFieldFactory(0);
                MappedPresenter mappedPresenter17 = new MappedPresenter(timePickerScreen1, timeFormatter0);
                timePickerScreen1.bookNowSource = mappedPresenter17;
                TimeFieldFactory timeFormatter1 = new TimeFieldFactory(1);
                MappedPresenter paymentViewFactory = new MappedPresenter(timePickerScreen1, timeFormatter1);
                timePickerScreen1.bookSource = paymentViewFactory;
                TimeFieldFactory timeFormatter2 = new TimeFieldFactory(2);
                CounterPresenter dateTimeFormatterFactory2 = new CounterPresenter(timePickerScreen1, timeFormatter2);
                // countSource is a CounterPresenter. injectComponent writes the time bounds,
                // value, text and count into it, and createStream listens to its callbacks.
                timePickerScreen1.countSource = dateTimeFormatterFactory2;
                TimeFieldFactory timeFormatter3 = new TimeFieldFactory(3);
                ValuePresenter textPresenter4 = new ValuePresenter(timePickerScreen1, timeFormatter3);
                timePickerScreen1.dateField = textPresenter4;
                TimeFieldFactory f4 = new TimeFieldFactory(4);
                ValuePresenter textPresenter5 = new ValuePresenter(timePickerScreen1, f4);
                timePickerScreen1.timeField = textPresenter5;
                // The texts the pre-order time presenter sets (binding.Binding): title, book, book now, time label, hint.
                timePickerScreen1.titleView = new ValuePresenter(timePickerScreen1, new TimeFieldFactory(5));
                timePickerScreen1.bookButton = new TextPresenter(timePickerScreen1, timeFormatter1);
                timePickerScreen1.sheet = new ValuePresenter(timePickerScreen1, timeFormatter0);
                timePickerScreen1.timeView = new ValuePresenter(timePickerScreen1, f4);
                timePickerScreen1.hintView = new ValuePresenter(timePickerScreen1, timeFormatter3);
                return timePickerScreen1;
            case 7:
                // The sheet gets presenters for the selected method, card details, billing details
                // and the list. requestQueue, which createStream and injectComponent both use, is
                // not assigned here.
                PaymentSheetState paymentSheetState1 = new PaymentSheetState(this);
                ViewFactory paymentMethodMapper0 = new ViewFactory(23);
                MappedPresenter selectedMethodPresenter = new MappedPresenter(paymentSheetState1, paymentMethodMapper0);
                paymentSheetState1.selectedMethod = selectedMethodPresenter;
                ViewFactory paymentViewFactory2 = new ViewFactory(24);
                MappedPresenter cardDetailsPresenter = new MappedPresenter(paymentSheetState1, paymentViewFactory2);
                paymentSheetState1.cardDetails = cardDetailsPresenter;
                ViewFactory paymentViewFactory3 = new ViewFactory(25);
                MappedPresenter mappedPresenter3 = new MappedPresenter(paymentSheetState1, paymentViewFactory3);
                paymentSheetState1.billingDetails = mappedPresenter3;
                ViewFactory paymentViewFactory4 = new ViewFactory(26);
                ListPresenter2 listPresenter2 = new ListPresenter2(paymentSheetState1, paymentViewFactory4);
                paymentSheetState1.paymentSource = listPresenter2;
                return paymentSheetState1;
            case 8:
                MenuItemsScreen menuItemsScreen1 = new MenuItemsScreen(this);
                ViewFactory paramView8 = new ViewFactory(28);
                ValuePresenter textPresenter13 = new ValuePresenter(menuItemsScreen1, paramView8);
                menuItemsScreen1.headerValue = textPresenter13;
                ViewFactory menuItemFactory1 = new ViewFactory(29);
                ListPresenter2 listPresenter = new ListPresenter2(menuItemsScreen1, menuItemFactory1);
                menuItemsScreen1.items = listPresenter;
                // Besides its ViewFactory 29 mapper, the menu list gets an EntryItemBinder over
                // this workflow's preferences as its listener.
                listPresenter.setListener(new app.entries.EntryItemBinder(preferences));
                return menuItemsScreen1;
            case 9:
                // Exit, deselect-all and done each get their own ItemMapper-based presenter,
                // numbers 14 to 16, and the list gets number 17.
                SelectionScreen selectionScreen = new SelectionScreen(this);
                ItemMapper toText = new ItemMapper(14);
                MappedPresenter paramMapper = new MappedPresenter(selectionScreen, toText);
                selectionScreen.exitSubject = paramMapper;
                ItemMapper topBarMapper1 = new ItemMapper(15);
                MappedPresenter paramMapper5 = new MappedPresenter(selectionScreen, topBarMapper1);
                selectionScreen.deselectAllSubject = paramMapper5;
                ItemMapper topBarMapper2 = new ItemMapper(16);
                MappedPresenter paramMapper3 = new MappedPresenter(selectionScreen, topBarMapper2);
                selectionScreen.doneSubject = paramMapper3;
                ItemMapper adaptersMapper1 = new ItemMapper(17);
                ListPresenter2 listPresenter3 = new ListPresenter2(selectionScreen, adaptersMapper1);
                selectionScreen.selection = listPresenter3;
                // Each option row shows its option's label and its mark while selected (DispatchAdapter2 13).
                listPresenter3.setBinder(new app.payment4.DispatchAdapter2(this, 13));
                return selectionScreen;
            case 10:
                // The code field is a createMapped TextPresenter: createStream reads its input
                // through code.inFlow, and injectComponent ordinal 3 updates its texts.
                CouponScreen couponScreen = new CouponScreen(this);
                ItemMapper adaptersMapper25 = new ItemMapper(25);
                ValuePresenter textPresenter6 = new ValuePresenter(couponScreen, adaptersMapper25);
                couponScreen.discountValue = textPresenter6;
                ItemMapper view25Mapper = new ItemMapper(26);
                TextPresenter textPresenter7 = couponScreen.createMapped(view25Mapper);
                couponScreen.code = textPresenter7;
                ItemMapper view27Mapper = new ItemMapper(27);
                MappedPresenter activateButtonPresenter = new MappedPresenter(couponScreen, view27Mapper);
                couponScreen.activateSource = activateButtonPresenter;
                return couponScreen;
            default:
                // Two MappedPresenters and the tips list; in createStream, exitSubject and
                // tipsSubject both end in EXIT.
                TipsScreen tipsScreen = new TipsScreen(this);
                TipValueMapper mapper4 = new TipValueMapper(19);
                MappedPresenter paramMapper4 = new MappedPresenter(tipsScreen, mapper4);
                tipsScreen.exitSubject = paramMapper4;
                TipValueMapper tipValueMapper2 = new TipValueMapper(20);
                MappedPresenter mappedPresenter2 = new MappedPresenter(tipsScreen, tipValueMapper2);
                tipsScreen.tipsSubject = mappedPresenter2;
                TipValueMapper snackbarFactory2 = new TipValueMapper(21);
                ListPresenter2 listPresenter22 = new ListPresenter2(tipsScreen, snackbarFactory2);
                tipsScreen.tipsList = listPresenter22;
                return tipsScreen;
        }
    }

    /**
     * Casts the command to the event class of the current type and reads its type and value. A
     * command of a type or ordinal not handled below is dropped with a plain return. A command of
     * the wrong class for the screen throws ClassCastException at the first cast. Values are cast
     * per case, so each value must match what its case expects, for example a Boolean for order
     * cancel ordinal 0 or a List for ordinal 1.
     */
    @Override // app.core2.BaseScreen
    public final void injectComponent(TypedValue2 command) {
        switch (screenType()) {
            case 0:
                OrderStateEvent event2 = (OrderStateEvent) command;
                if (event2.type == ItemsEvent.SHOW_ITEMS) {
                    DashboardScreen dashboard = (DashboardScreen) this.delegate;
                    // The value is used as the list as it is, unlike the menu, selection and tips
                    // cases, which map it through StringUtils.mapAll first.
                    dashboard.eventBus.setItems((List) event2.value);
                    return;
                }
                return;
            case 1:
                // Type 1 takes no commands.
                return;
            case 2:
                EnumPayloadEventI event4 = (EnumPayloadEventI) command;
                Enum orderCancelType = event4.type;
                Object data = event4.value;
                MessageSource resourceResolver = getMessageSource();
                // The switch uses ordinals, which ties each case to the declaration order of
                // OrderCancelCommand; reordering its constants would send commands to other cases.
                int ordinal = ((OrderCancelCommand) orderCancelType).ordinal();
                RideSession ride = this.settings;
                BaseDataPresenter ordercancelscreen = this.delegate;
                switch (ordinal) {
                    case 0:
                        ValuePresenter textPresenter1 = ((OrderCancelScreen) ordercancelscreen).statusValue;
                        // true shows getPositiveLabel and false shows getNegativeLabel; a null
                        // value throws NullPointerException when it is unboxed.
                        boolean positive = ((Boolean) data).booleanValue();
                        String value = positive ? resourceResolver.getPositiveLabel() : resourceResolver.getNegativeLabel();
                        textPresenter1.setValue(value);
                        return;
                    case 1:
                        ItemsPresenter itemsPresenter1 = ((OrderCancelScreen) ordercancelscreen).reasons;
                        List items = (List) data;
                        itemsPresenter1.setItems(items);
                        return;
                    case 2:
                        // Fee dialog. The title comes from the screen texts, and the message from
                        // the store with the amount formatted by the ride's gateway. It then adds
                        // a required confirm action (ActionSupplier 23) and a back action
                        // (ActionSupplier 24).
                        Money money = (Money) data;
                        PlaceStrings strings = ride.getStore();
                        String feeTitle = getMessageSource().getCancellationFeeTitle();
                        String preservedMessage = strings.getCancellationFeeMessage(ride.getGateway().format(money));
                        SimpleStateBuilder stateBuilder0 = new SimpleStateBuilder(0);
                        stateBuilder0.title = feeTitle;
                        stateBuilder0.subtitle = preservedMessage;
                        SimpleStateBuilder stateBuilder = stateBuilder0;
                        ActionSupplier preservedResolver17 = new ActionSupplier(23);
                        String confirmText = strings.getConfirmText();
                        stateBuilder.putRequired(preservedResolver17, confirmText);
                        ActionSupplier preservedResolver18 = new ActionSupplier(24);
                        String backText = strings.getBackText();
                        stateBuilder.putText(preservedResolver18, backText);
                        SimpleState state = stateBuilder.build();
                        ValueSink void1Sink = ((OrderCancelScreen) ordercancelscreen).resultSink;
                        // The built state goes into resultSink, whose completion createStream
                        // handed to the helper.
                        void1Sink.emit(state);
                        return;
                    case 3:
                        // Form dialog. Key, initial text and hint come from the screen texts and
                        // the error text from the store; ActivityFieldResolver 20 is given to the
                        // builder together with the form key.
                        MessageSource messageSource = getMessageSource();
                        ActivityFieldResolver mapper = new ActivityFieldResolver(20);
                        String paramFormKey = messageSource.getKey();
                        FormStateBuilder builder = new FormStateBuilder(paramFormKey, mapper);
                        String initialValue = messageSource.getInitialValue();
                        builder.text = initialValue;
                        String formHint = messageSource.getHint();
                        builder.hint = formHint;
                        String errorText = ride.getStore().getErrorText();
                        builder.putText(new ActionSupplier(0), errorText);
                        FormState state2 = builder.build();
                        ValueSink resultSink = ((OrderCancelScreen) ordercancelscreen).resultSink;
                        resultSink.emit(state2);
                        return;
                    case 4:
                        // Link dialog. It has a null first value, the link label from the screen
                        // texts, and a payload pairing ActionSupplier 28 with the store's primary
                        // text at PRIMARY priority.
                        ActionSupplier detailsPresenter1 = new ActionSupplier(28);
                        String name = ride.getStore().getPrimaryText();
                        eventdata.EventPriority priority4 = eventdata.EventPriority.PRIMARY;
                        EventData logInfo = new EventData(name, priority4);
                        EventPayload linkState = new EventPayload(detailsPresenter1, logInfo);
                        String message = resourceResolver.getLinkLabel();
                        LinkState state3 = new LinkState(null, message, linkState);
                        ValueSink sink4 = ((OrderCancelScreen) ordercancelscreen).resultSink;
                        sink4.emit(state3);
                        return;
                    case 5:
                        // Error dialog, built by StateFactory from the setup error type, with
                        // HANDLE_ORDER_CANCELLATION as the action it carries.
                        SetupErrorType checkoutState = (SetupErrorType) data;
                        ScreenEventH generic3 = new ScreenEventH(CancelOrderAction.HANDLE_ORDER_CANCELLATION, null);
                        SimpleState state4 = StateFactory.create(ride, checkoutState, generic3, null);
                        ValueSink sink6 = ((OrderCancelScreen) ordercancelscreen).resultSink;
                        sink6.emit(state4);
                        return;
                    case 6:
                        Boolean flag = (Boolean) data;
                        ViewPresenter viewPresenter7 = ((OrderCancelScreen) ordercancelscreen).confirmView;
                        viewPresenter7.setFlagA(flag);
                        return;
                    case 7:
                        Boolean flag3 = (Boolean) data;
                        boolean flag4 = flag3.booleanValue();
                        // true enqueues a request whose text comes from MessageSupplier 0 over the
                        // screen texts, with a null id; false calls clearId instead.
                        if (flag4) {
                            IdRequestQueue requestIdFlag = ((OrderCancelScreen) ordercancelscreen).requestQueue;
                            MessageSupplier responseMapper = new MessageSupplier(resourceResolver, 0);
                            requestIdFlag.enqueue(responseMapper, null);
                            return;
                        }
                        IdRequestQueue idFlag = ((OrderCancelScreen) ordercancelscreen).requestQueue;
                        idFlag.clearId();
                        return;
                    case 8:
                        // Contact choices. The add-phone entry (required) and a back entry are
                        // always present, and the two flags each add one optional entry. For
                        // example, hasPhone true and hasEmail false gives three entries: add
                        // phone, back and the store's add-email text.
                        CompanyChannels channels = (CompanyChannels) data;
                        PlaceStrings strings2 = ride.getStore();
                        String storeTitle2 = strings2.getStoreTitle();
                        String subtitle = resourceResolver.getSubtitle();
                        SimpleStateBuilder stateBuilder2 = new SimpleStateBuilder(0);
                        stateBuilder2.title = storeTitle2;
                        stateBuilder2.subtitle = subtitle;
                        SimpleStateBuilder stateBuilder3 = stateBuilder2;
                        ActionSupplier preservedResolver25 = new ActionSupplier(25);
                        String addPhoneText = strings2.getAddPhoneText();
                        stateBuilder3.putRequired(preservedResolver25, addPhoneText);
                        ActionSupplier pres0 = new ActionSupplier(0);
                        String backLabel = strings2.getBackLabel();
                        stateBuilder3.putText(pres0, backLabel);
                        // hasPhone adds the store's add-email text and hasEmail adds the screen's
                        // details text; both optional entries may appear together.
                        boolean hasPhone = channels.hasPhone;
                        if (hasPhone) {
                            ActionSupplier pres2 = new ActionSupplier(26);
                            String emailText = strings2.getAddEmailText();
                            stateBuilder3.putOptional(pres2, emailText);
                        }
                        boolean hasEmail = channels.hasEmail;
                        if (hasEmail) {
                            ActionSupplier pres3 = new ActionSupplier(27);
                            String details = resourceResolver.getDetails();
                            stateBuilder3.putOptional(pres3, details);
                        }
                        SimpleState state5 = stateBuilder3.build();
                        ValueSink void8Sink = ((OrderCancelScreen) ordercancelscreen).resultSink;
                        void8Sink.emit(state5);
                        return;
                    case 9:
                        EmailInfo info = (EmailInfo) data;
                        // The email info is handed to the controller, if one is present, through
                        // EmailConsumer; no screen state changes here.
                        getController().ifPresent(new EmailConsumer(info, 0));
                        return;
                    // Ordinals past 9 are ignored.
                    default:
                        return;
                }
            case 3:
                // Only SHOW_PROFILE_ITEMS is handled; its list is set on the shared eventBus
                // presenter without mapping.
                EnumPayloadEventJ0 profileEvent = (EnumPayloadEventJ0) command;
                if (profileEvent.type == ProfileCommand.SHOW_PROFILE_ITEMS) {
                    DocumentsScreen eventPresenterManager = (DocumentsScreen) this.delegate;
                    eventPresenterManager.eventBus.setItems((List) profileEvent.value);
                    return;
                }
                return;
            case 4:
                return;
            case 5:
                EnumPayloadEventB2 event5 = (EnumPayloadEventB2) command;
                // SET_DEFAULT_DETAILS writes title and subtitle into the two TextPresenters that
                // carry the 16- and 300-character patterns set in createDelegate.
                if (event5.type == DefaultDetailsCommand.SET_DEFAULT_DETAILS) {
                    TitleSubtitle details2 = (TitleSubtitle) event5.value;
                    DetailsScreen detailsScreen3 = (DetailsScreen) this.delegate;
                    String title = details2.title;
                    TextPresenter textPresenter6 = detailsScreen3.titleField;
                    textPresenter6.setValue(title);
                    String subtitle2 = details2.subtitle;
                    TextPresenter sidebarActivationPresenter1 = detailsScreen3.subtitleField;
                    sidebarActivationPresenter1.setValue(subtitle2);
                    return;
                }
                return;
            case 6:
                EnumPayloadEventE0 event7 = (EnumPayloadEventE0) command;
                Enum timePickerType = event7.type;
                Object data2 = event7.value;
                // As with order cancel, the cases follow the declaration order of
                // TimePickerCommand.
                int ordinal2 = ((TimePickerCommand) timePickerType).ordinal();
                BaseDataPresenter timepickerscreen = this.delegate;
                // visible and text hold defaults that only ordinal 2 changes.
                boolean visible = true;
                String text = null;
                switch (ordinal2) {
                    case 0:
                        TimeBounds bounds = (TimeBounds) data2;
                        CounterPresenter dateTimeFormatterFactory1 = ((TimePickerScreen) timepickerscreen).countSource;
                        // The minimum and maximum times are stored together as one SimpleEntry on
                        // timeProperty.
                        SimpleEntry paramSimpleEntry = new SimpleEntry(bounds.minTime, bounds.maxTime);
                        dateTimeFormatterFactory1.timeProperty.set(paramSimpleEntry);
                        return;
                    case 1:
                        CounterPresenter textPresenter9 = ((TimePickerScreen) timepickerscreen).countSource;
                        Long timeAsLong = (Long) data2;
                        // The same Long is stored as the counter's value and shown as text
                        // formatted with the repository's weekday date-time format.
                        textPresenter9.setValue(timeAsLong);
                        ViewPresenter viewPresenter10 = ((TimePickerScreen) timepickerscreen).countSource;
                        DateFormatSet set1 = this.settings.getRepository();
                        String timeFormatted = set1.weekdayDateTime.format(timeAsLong);
                        viewPresenter10.setText(timeFormatted);
                        return;
                    case 2:
                        String timeAsString1 = (String) data2;
                        ValuePresenter textPresenter17 = ((TimePickerScreen) timepickerscreen).dateField;
                        // An empty string hides the date field. The null check below is separate,
                        // so a non-null empty string is hidden yet still gets getLabelFor("") as
                        // its text, while a null string sets the text to null.
                        if (StringUtils.isEmpty(timeAsString1)) {
                            visible = false;
                        }
                        textPresenter17.setVisible(visible);
                        ValuePresenter textPresenter18 = ((TimePickerScreen) timepickerscreen).dateField;
                        if (timeAsString1 != null) {
                            text = getMessageSource().getLabelFor(timeAsString1);
                        }
                        textPresenter18.setValue(text);
                        return;
                    case 3:
                        // Ordinal 3 sets flag B on bookSource and ordinal 4 sets flag A on
                        // bookNowSource; both Booleans come straight from the command.
                        ViewPresenter viewPresenter16 = ((TimePickerScreen) timepickerscreen).bookSource;
                        Boolean isBookEnabled = (Boolean) data2;
                        viewPresenter16.setFlagB(isBookEnabled);
                        return;
                    case 4:
                        ViewPresenter viewPresenter17 = ((TimePickerScreen) timepickerscreen).bookNowSource;
                        Boolean isDirty = (Boolean) data2;
                        viewPresenter17.setFlagA(isDirty);
                        return;
                    case 5:
                        CounterPresenter countPresenter1 = ((TimePickerScreen) timepickerscreen).countSource;
                        Integer countInt = (Integer) data2;
                        // The Integer goes to countProperty as it is.
                        countPresenter1.countProperty.set(countInt);
                        return;
                    default:
                        return;
                }
            case 7:
                ContactEvent event8 = (ContactEvent) command;
                Enum paymentsType = event8.type;
                Object eventResource = event8.value;
                // Payment sheet ordinals: 0 sets the card details flag, 1 fills the list, 2
                // enqueues a request or clears its id, and any other ordinal is ignored.
                int ordinal3 = ((PaymentsEvent) paymentsType).ordinal();
                BaseDataPresenter paymentsstate = this.delegate;
                if (ordinal3 != 0) {
                    if (ordinal3 == 1) {
                        List builder0 = (List) eventResource;
                        PaymentSheetState paramBuilder = (PaymentSheetState) paymentsstate;
                        // Each entry is mapped with ViewFactory 27 before the list receives it,
                        // which is not the ViewFactory 26 the list presenter was built with.
                        ViewFactory paymentViewFactory4 = new ViewFactory(27);
                        List mapped2 = StringUtils.mapAll(builder0, paymentViewFactory4);
                        ListPresenter2 listPresenter2 = paramBuilder.paymentSource;
                        listPresenter2.setItems(mapped2);
                        return;
                    }
                    if (ordinal3 == 2) {
                        Boolean requestIdFlag1 = (Boolean) eventResource;
                        boolean flag5 = requestIdFlag1.booleanValue();
                        if (flag5) {
                            PaymentSheetState requestIdFlag2 = (PaymentSheetState) paymentsstate;
                            IdRequestQueue requestQueue2 = requestIdFlag2.requestQueue;
                            MessageSupplier messageSupplier1 = new MessageSupplier(getMessageSource(), 1);
                            // id 1 is the same number createStream gives SimpleEntry for this
                            // queue's request events.
                            Integer id = 1;
                            requestQueue2.enqueue(messageSupplier1, id);
                            return;
                        }
                        PaymentSheetState idFlag2 = (PaymentSheetState) paymentsstate;
                        IdRequestQueue requestQueue3 = idFlag2.requestQueue;
                        requestQueue3.clearId();
                        return;
                    }
                    return;
                }
                // Ordinal 0 arrives here after the branches above; card details' flag A follows
                // the Boolean.
                Boolean flagEvent1 = (Boolean) eventResource;
                ViewPresenter viewPresenter27 = ((PaymentSheetState) paymentsstate).cardDetails;
                viewPresenter27.setFlagA(flagEvent1);
                return;
            case 8:
                FeedbackEvent event9 = (FeedbackEvent) command;
                // Only ordinal 0 of MenuItemsEvent is handled.
                if (((MenuItemsEvent) event9.type).ordinal() == 0) {
                    MenuItemsScreen builder1 = (MenuItemsScreen) this.delegate;
                    Object value4 = event9.value;
                    List menuItems1 = (List) value4;
                    MessageSource menuItemMessageSource = getMessageSource();
                    StringSource store1 = paymentStrings();
                    PlaceStrings detailsResource1 = this.settings.getStore();
                    // Each menu item is mapped with a ModelFactory built from the screen texts,
                    // the payment strings and the store strings.
                    ModelFactory menuItemFactory1 = new ModelFactory(menuItemMessageSource, store1, detailsResource1, 1);
                    List menuItems2 = StringUtils.mapAll(menuItems1, menuItemFactory1);
                    ListPresenter2 listPresenter4 = builder1.items;
                    listPresenter4.setItems(menuItems2);
                    return;
                }
                return;
            case 9:
                EnumPayloadEventE event10 = (EnumPayloadEventE) command;
                // Only SHOW_OPTIONS is handled; each option is mapped with ItemMapper 18 before
                // the selection list receives it.
                if (event10.type == OptionsCommand.SHOW_OPTIONS) {
                    SelectionScreen userAlert1 = (SelectionScreen) this.delegate;
                    List adaptersData = (List) event10.value;
                    ItemMapper itemMapper20 = new ItemMapper(18);
                    List itemsPresenter20 = StringUtils.mapAll(adaptersData, itemMapper20);
                    ListPresenter2 listPresenter23 = userAlert1.selection;
                    listPresenter23.setItems(itemsPresenter20);
                    return;
                }
                return;
            case 10:
                EnumPayloadEventG event11 = (EnumPayloadEventG) command;
                Enum event111 = event11.type;
                Object data3 = event11.value;
                // Coupon commands are WalletCommand values read by ordinal. 0 sets the activate
                // flag, 1 toggles the request queue, 2 formats text into resultSink, 3 shows a
                // referral status; others are ignored.
                int ordinal4 = ((WalletCommand) event111).ordinal();
                BaseDataPresenter couponscreen = this.delegate;
                if (ordinal4 == 0) {
                    Boolean flag7 = (Boolean) data3;
                    ViewPresenter viewPresenter44 = ((CouponScreen) couponscreen).activateSource;
                    viewPresenter44.setFlagB(flag7);
                    return;
                }
                if (ordinal4 != 1) {
                    if (ordinal4 == 2) {
                        ValueSink checkoutState5 = ((CouponScreen) couponscreen).resultSink;
                        ActionSupplier resolver4 = new ActionSupplier(0);
                        RideSession session4 = this.settings;
                        PlaceStrings strings5 = session4.getStore();
                        String textFieldHint1 = strings5.getPlaceholder();
                        eventdata.EventPriority priority = eventdata.EventPriority.PRIMARY;
                        EventData logInfo5 = new EventData(textFieldHint1, priority);
                        EventPayload linkState5 = new EventPayload(resolver4, logInfo5);
                        String prefix = getMessageSource().getPrefix();
                        String resolver13 = getMessageSource().getSuffix();
                        // TextFormatter.format receives prefix, suffix, the link payload and
                        // resultSink, and decides what reaches the sink.
                        TextFormatter.format(prefix, resolver13, linkState5, checkoutState5);
                        return;
                    }
                    if (ordinal4 != 3) {
                        return;
                    }
                    JoinReferralStatus status = (JoinReferralStatus) data3;
                    TextPresenter textPresenter23 = ((CouponScreen) couponscreen).code;
                    // Ordinal 1 shows the confirm label, 2 the cancel label and 3 the retry label.
                    // Any other ordinal, 0 included, is logged together with the status and shown
                    // as status.toString().
                    int ordinal5 = status.ordinal();
                    String referralText;
                    if (ordinal5 == 1) {
                        String errorMessage2 = getMessageSource().getConfirmLabel();
                        referralText = errorMessage2;
                    } else if (ordinal5 == 2) {
                        String errorMessage3 = getMessageSource().getCancelLabel();
                        referralText = errorMessage3;
                    } else if (ordinal5 == 3) {
                        String errorMessage4 = getMessageSource().getRetryLabel();
                        referralText = errorMessage4;
                    } else {
                        StringBuilder sb = new StringBuilder();
                        String errorMessage = sb.append("Unhandled join referral error; errorStatus = ").append(status).toString();
                        this.log.log(errorMessage);
                        String errorText5 = status.toString();
                        referralText = errorText5;
                    }
                    // Whichever text was chosen replaces the code field's texts through
                    // updateTexts.
                    textPresenter23.updateTexts(referralText);
                    return;
                }
                Boolean requestIdFlag4 = (Boolean) data3;
                boolean flag9 = requestIdFlag4.booleanValue();
                // true enqueues a request with a ServiceSupplier over the store strings and a null
                // id; false clears the queue's id.
                if (flag9) {
                    IdRequestQueue requestQueue5 = ((CouponScreen) couponscreen).requestQueue;
                    PlaceStrings strings6 = this.settings.getStore();
                    ServiceSupplier supplier8 = new ServiceSupplier(strings6, 1);
                    requestQueue5.enqueue(supplier8, null);
                    return;
                }
                IdRequestQueue idFlag8 = ((CouponScreen) couponscreen).requestQueue;
                idFlag8.clearId();
                return;
            default:
                // Types outside 0 to 10 get WaypointWrapperEvent commands; only SHOW_TIPS_INFO is
                // handled.
                WaypointWrapperEvent event3 = (WaypointWrapperEvent) command;
                if (event3.type == TipsEvent.SHOW_TIPS_INFO) {
                    TipsInfo2 tipsInfo = (TipsInfo2) event3.value;
                    // valuesInPercents is copied into a new ArrayList, then each value is mapped
                    // with a ValueMapper that also receives the whole TipsInfo2.
                    List tipList = new ArrayList<>(tipsInfo.valuesInPercents);
                    ValueMapper tipValueMapper = new ValueMapper(tipsInfo, 23);
                    List items2 = StringUtils.mapAll(tipList, tipValueMapper);
                    TipsScreen tipsScreen1 = (TipsScreen) this.delegate;
                    ListPresenter2 listPresenter24 = tipsScreen1.tipsList;
                    listPresenter24.setItems(items2);
                    // Select the first tip option that is marked as selected.
                    for (int i = 0; i < items2.size(); i++) {
                        // Each mapped item must be a TipsItemData, or the cast throws. For
                        // example, selected flags false, true, true select index 1 and return; if
                        // no item is selected, the loop ends without a select call.
                        TipsItemData data5 = (TipsItemData) items2.get(i);
                        boolean isSelected = data5.selected;
                        if (!isSelected) {
                            continue;
                        } else {
                            ListPresenter2 listPresenter5 = tipsScreen1.tipsList;
                            // The selection is given as a NumericValue of 0 and the index i.
                            NumericValue selectionPresenter20 = new NumericValue(0, i);
                            listPresenter5.select(selectionPresenter20);
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }

    /** The screen texts (strings()), under the name the payment method list reads its labels by. */
    public final PlaceStrings getState() {
        return strings();
    }
}
