/*
 * Serves a whole family of wallet, payment, notification, transaction and trip-rating screens from
 * one class, choosing the screen by an integer id. For each id, createDelegate builds the screen's
 * presenter tree, and createStream subscribes to that tree's buttons, inputs and lists and merges
 * them into one stream of typed screen actions. injectComponent goes the other way: it casts an
 * incoming state event to that screen's event type and pushes its payload into the presenters,
 * which are read back through the inherited presenter field. The base constructor calls
 * createDelegate and createStream before this class's constructor body runs, so those two read the
 * id through screenId() instead of the field. showSelectionDialog is a helper that only the
 * payment screen (id 9) uses.
 */
package app.wallet.screen;

import app.map.overlay.ActionRunnable;
import app.map.overlay.ActionConsumer;

import app.events2.AccountEditEvent;
import app.screenevents.AccountEvent;
import app.events2.AccountValidationError;
import app.events2.CheckoutData;
import app.events2.CodeConfirmAction;
import app.events2.ContactValidationError;
import app.events2.InstructionAction;
import app.events2.InstructionEvent;
import app.events2.ItemsData;
import app.events2.ModeListAction;
import app.events2.ModeListEvent;
import app.events2.NotificationAction;
import app.events2.NotificationEvent;
import app.events2.NotificationsAction;
import app.events2.NotificationsEvent;
import app.events2.ParamsData;
import app.events2.PaymentAction;
import app.events2.PaymentEvent;
import app.events2.PhoneErrorType;
import app.events2.PhoneEvent;
import app.events2.PhoneValidationError;
import app.events2.ProfileEditAction;
import app.events2.ProfileEditEvent;
import app.events2.ProfileEvent;
import app.events2.RatingAction;
import app.events2.RatingEvent;
import app.events2.StatusAction;
import app.events2.TopUpMethodsAction;
import app.events2.MessageEvent;
import app.events2.TransactionAction;
import app.events2.TransactionEvent;
import app.events2.WalletData;
import app.events2.WalletEvent;

import app.actions.AccountScreenAction;
import app.actions.EventKind;
import app.flow.ExitKind;
import cardform.Item;
import app.actions.InstructionScreenAction;
import app.rating.events.RatingEventType;
import app.actions.NotificationScreenAction;
import app.actions.NotificationsScreenAction;
import app.intents.OrderEvent;
import panes.Pane;
import app.actions.PhoneScreenAction;
import layout.Slot;
import app.actions.TopUpScreenAction;

import app.rx.Observable2;

import app.checkout3.ActionFactory;

import app.payments.PaymentTypeNames;

import app.callbacks3.MultiFunction;

import operators.ObservableOperatorPair;
import app.rx.operators.MapOperator;
import app.rx.operators.SideEffectOperator;

import app.presenter3.TitlePresenter;
import app.presenter3.BaseDataPresenter;
import app.presenter3.CardPresenter;
import app.presenter3.CodePresenter;
import app.presenter3.DialogHost;
import app.presenter3.HeaderListController;
import app.presenter3.ItemsPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

import app.map.overlay2.DialogPresenter;
import app.map.overlay2.IdRequestQueue;
import app.map.overlay2.OverlayListBase;

import app.accounts.RequestHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.messages.Money;
import app.messages.PaymentMethod;

import app.util4.DateUtils;
import app.util4.MoneyUtil;
import app.util4.SimpleEntry;
import app.util4.StringUtils;

import app.api2.PaymentType;

import app.subjects.EventSubject;

import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.presenter.BaseHandler;
import app.dispatch2.PairMapper;
import app.binding.ActivityFieldGetter;
import app.binding.ServiceSupplier;
import app.flow.BinaryFactory;
import app.flow.FlowScreen;
import events.CallbackAdapter;
import app.rx.consumers.Consumer;
import functions.Action;
import app.wrapper.Schedulers;
import app.rx.plugins.Plugins;
import app.presenter2.EventMapper;
import app.presenter2.ScreenController;
import app.dispatch8.DispatchingAction;
import app.container.ServiceContainer;
import app.contacts.ContactFieldCallback;
import app.instructions.CallbackHolder0;
import app.instructions.CallbackHolder1;
import app.activity.ActivityFieldExtractor;
import app.activity.ReceiverHolder;
import app.callbacks.RouteScreenState;
import app.ride.RideBookingView;
import app.rides.TripValueMapper0;
import app.receiver3.ReceiverComponent;
import app.binders.BinaryHolder0;
import app.tracking.StringPair;
import app.tracking.ObjectHandler;
import app.tracking.ReceiverState;
import app.status.WalletStatusScreen;
import app.transactions.TransactionMapper;
import app.transactions.screen.FilterItem;
import app.transactions.screen.MonthHeader;
import app.transactions.screen.TransactionsScreen;
import app.payment.model.TransactionKind;
import app.payment.ValueExtractor;
import app.screen.FieldExtractor;
import app.fields.HandlerAction;
import app.viewfields.DialogCancelHandler;
import app.presentation.order.ViewFieldMapper;
import app.ratings.RatingFieldMapper;
import app.code.CodeFieldMapper;
import app.suppliers.ActionSupplier7;
import app.enums.IntEnums;
import app.common.UiUtils;
import app.trips.FlowHelper;
import app.trip.TripSummary;
import app.repository.Repository;
import app.payment5.CardPayment;
import app.phone2.ResourceImageSource;
import app.phone2.PhoneCode;
import app.value.ValidatedString;
import app.dialogs.DialogAction;
import app.proto.FormState;
import app.proto.FormStateBuilder;
import app.dialogs.SelectionDialog;
import app.dialogs.buttons.DialogButton;
import app.dialogs.buttons.SelectionType;
import app.dialogs.options.DialogOption;
import app.messages.setup.SetupMessage;
import app.icons.IconResourceMapper;
import app.ride2.RideSession;
import app.strings.Strings;
import app.strings.PlaceStrings;
import locale.DateFormatSet;
import locale.MoneyFormatter;
import app.settings.FormatProvider;
import app.converters.ValueMapper;

/**
 * One binder per screen. Every override switches on the same id, and each branch casts the
 * inherited presenter to the type that createDelegate builds for that id, so the branches for one
 * id must always agree on that type.
 */
public final class ScreenBinder extends BaseHandler {
  /**
   * Selects the branch in every switch below: ids 0 to 11 have their own cases, and any other
   * value falls through to the trip-rating branch.
   */
  public final int screenId;

  /** The screen's strings (createStrings), under the name the rating screen reads its done label by (provider.get()). */
  public final java.util.function.Supplier<app.payment3.StringSource> provider = this::createStrings;

  /**
   * Hands the id to PendingArgument before calling super, because the base constructor already
   * needs it to build the delegate and the stream; only after super returns can the field itself
   * be stored.
   */
  public ScreenBinder(ServiceBundle serviceBundle, int screenId) {
    super(app.presenter2.PendingArgument.pass(ScreenBinder.class, serviceBundle, screenId), 1);
    this.screenId = screenId;
    // Set only after the field is assigned, so that screenId() switches from the pending value to
    // the field only once the field holds the real id.
    screenSet = true;
    // Only the transaction list (id 11) exposes its presenters through views. The cast holds
    // because createDelegate builds a TransactionsScreen for that same id.
    if (screenId == 11) {
      // The transaction list's title and its lists' binders, as the route screen sets them through views.
      TransactionsScreen screen = (TransactionsScreen) presenter;
      // The sink casts whatever it receives to String, so a non-String value sent to the title
      // view throws a ClassCastException.
      views.titleView.sink = value -> screen.titleLabel.setValue((String) value);
      views.filterButton.rows = screen.filterList;
      views.listView.list = screen.transactionList;
    }
  }

  /**
   * The base constructor calls createDelegate() and createStream(), which read the screen id,
   * before this constructor can set it; until then screenId() gives the value the constructor
   * passed to PendingArgument (as app.coupon.PromoFlow does with its mode).
   */
  private boolean screenSet;

  /**
   * Returns the pending constructor argument while screenSet is still false, that is, during the
   * base constructor's calls, and the field from then on.
   */
  private int screenId() {
    return app.presenter2.PendingArgument.read(ScreenBinder.class, screenSet, screenId);
  }

  /** The transaction list's views as the route screen fills them (views.BoundViews). */
  public final views.BoundViews views = new views.BoundViews();

  /** The app's theme (themes.current()), under the name the transaction list tints its back button by. */
  public final app.theme.ThemeProvider.Theme theme = themes.current();

  /** A binder for the given screen layout (its service bundle), as the route screen's transaction variant builds it. */
  public ScreenBinder(app.pairs.LayoutHolder layout, int screenId) {
    // Unwraps the layout's service bundle and shares every other step with the main constructor.
    this(layout.bundle, screenId);
  }

  /**
   * Runs inside the base constructor. Each case creates a RequestHelper around a per-screen
   * factory, adds one subscription per interactive widget tagged with the action it produces, and
   * returns mergeAll(), which combines them into the single stream the handler listens to.
   */
  @Override
  public final Observable2 createStream() {
    // Must use screenId(), not the field, because the field is still unset when the base
    // constructor calls this method.
    switch (screenId()) {
      case 0: {
        // Mode picker screen: the back button maps to EXIT, and mode-list item clicks pass through
        // a field getter before they become SELECT_MODE actions.
        RequestHelper helper = new RequestHelper(this, new PairMapper(16));
        FlowScreen0 screen = (FlowScreen0) presenter;
        helper.subscribeTimed(screen.navigationButton, EventKind.EXIT);
        helper.subscribeWithMapper(screen.modeList.itemClicks, EventKind.SELECT_MODE, new ActivityFieldGetter(20));
        return helper.mergeAll();
      }
      case 1: {
        RequestHelper helper = new RequestHelper(this, new BinaryFactory(0));
        FlowScreen screen = (FlowScreen) presenter;
        helper.subscribeTimed(screen.navigationButton, OrderEvent.EXIT);
        CodePresenter codeInput = screen.codeInput;
        // The callback that runs on every code change, wrapped in a CallbackAdapter on the next
        // line so it can be used as an onNext side effect.
        ActionRunnable onCodeChanged = new ActionRunnable(this, 17);
        EventSubject codeChanges = codeInput.codeChanges;
        CallbackAdapter adapter = new CallbackAdapter(onCodeChanged, 20);
        Consumer emptyConsumer = Schedulers.EMPTY_CONSUMER;
        Action emptyAction = Schedulers.EMPTY_ACTION;
        // The side effect sees every code emission, repeats included, because it sits before the
        // distinct filter below.
        Observable2 tapped = Plugins.onAssembly(new SideEffectOperator(codeChanges, adapter, emptyConsumer, emptyAction));
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // distinctUntilChanged() drops only consecutive repeats, so re-entering an earlier code
        // still reaches downstream.
        Observable2 distinctCodes = tapped.distinctUntilChanged().observeOn(uiScheduler);
        EventMapper mapper = new EventMapper(helper, 0);
        // Adds the mapped code stream straight to the helper instead of through a subscribe call,
        // so these events carry whatever the EventMapper builds and no action tag from the helper.
        helper.add(Plugins.onAssembly(new MapOperator(distinctCodes, mapper, 3)));
        EventSubject resendClicks = screen.resendButton.clickEvents;
        EventSubject latestCodes = screen.codeInput.codeChanges;
        DispatchingAction combiner = new DispatchingAction(26);
        // Fails with a NullPointerException at assembly time, before anything is subscribed, if
        // the code input has no change subject.
        Objects.requireNonNull(latestCodes, "other is null");
        // Pairs each resend click with the code stream through the combiner, so a resend event can
        // carry code input alongside the click.
        helper.add(Plugins.onAssembly(new ObservableOperatorPair(resendClicks, combiner, latestCodes, 1)));
        // Dialog results are merged in unchanged, so choices made in dialogs opened by
        // injectComponent come back on the same stream.
        helper.add(screen.dialogs.results);
        return helper.mergeAll();
      }
      case 2: {
        RequestHelper helper = new RequestHelper(this, new BinaryFactory(8));
        ServiceContainer container = (ServiceContainer) presenter;
        helper.subscribeTimed(container.navigationButton, ExitKind.EXIT);
        // Email and phone edits each pass through a ContactFieldCallback, with index 0 for email
        // and 1 for phone, before they become actions; focus changes go through a field getter
        // instead.
        helper.subscribeWithRunnable(container.emailInput, ExitKind.EMAIL_CHANGED, new ContactFieldCallback(this, 0));
        helper.subscribeWithMapper(container.emailInput.focusEvents, ExitKind.EMAIL_FOCUSED, new ActivityFieldGetter(17));
        // The region button only signals SELECT_REGION. The chosen region comes back later as a
        // PhoneCode payload in injectComponent.
        helper.subscribeTimed(container.regionButton, ExitKind.SELECT_REGION);
        helper.subscribeWithRunnable(container.phoneInput, ExitKind.NATIONAL_NUMBER_CHANGED, new ContactFieldCallback(this, 1));
        helper.subscribeWithMapper(container.phoneInput.focusEvents, ExitKind.NATIONAL_NUMBER_FOCUSED, new ActivityFieldGetter(17));
        helper.subscribeTimed(container.continueButton, ExitKind.CONTINUE);
        helper.add(container.dialogs.results);
        return helper.mergeAll();
      }
      case 3: {
        RequestHelper helper = new RequestHelper(this, new BinaryFactory(11));
        ServiceContainer container = (ServiceContainer) presenter;
        helper.subscribeTimed(container.navigationButton, AccountScreenAction.EXIT);
        // The account form follows the contact form's pattern with four inputs. The
        // CallbackHolder0 indices 0 to 3 follow the field order name, surname, email, phone.
        helper.subscribeWithRunnable(container.nameInput, AccountScreenAction.NAME_CHANGED, new CallbackHolder0(this, 0));
        helper.subscribeWithMapper(container.nameInput.focusEvents, AccountScreenAction.NAME_FOCUSED, new ActivityFieldGetter(17));
        helper.subscribeWithRunnable(container.surnameInput, AccountScreenAction.SURNAME_CHANGED, new CallbackHolder0(this, 1));
        helper.subscribeWithMapper(container.surnameInput.focusEvents, AccountScreenAction.SURNAME_FOCUSED, new ActivityFieldGetter(17));
        helper.subscribeWithRunnable(container.emailInput, AccountScreenAction.EMAIL_CHANGED, new CallbackHolder0(this, 2));
        helper.subscribeWithMapper(container.emailInput.focusEvents, AccountScreenAction.EMAIL_FOCUSED, new ActivityFieldGetter(17));
        helper.subscribeTimed(container.regionButton, AccountScreenAction.SELECT_REGION);
        helper.subscribeWithRunnable(container.phoneInput, AccountScreenAction.NATIONAL_NUMBER_CHANGED, new CallbackHolder0(this, 3));
        helper.subscribeWithMapper(container.phoneInput.focusEvents, AccountScreenAction.NATIONAL_NUMBER_FOCUSED, new ActivityFieldGetter(17));
        helper.subscribeTimed(container.continueButton, AccountScreenAction.CONTINUE);
        helper.add(container.dialogs.results);
        return helper.mergeAll();
      }
      case 4: {
        RequestHelper helper = new RequestHelper(this, new BinaryFactory(12));
        // The instruction screen emits nothing but EXIT from its back button.
        helper.subscribeTimed(((CallbackHolder1) presenter).navigationButton, InstructionScreenAction.EXIT);
        return helper.mergeAll();
      }
      case 5: {
        RequestHelper helper = new RequestHelper(this, new BinaryFactory(18));
        ReceiverHolder holder = (ReceiverHolder) presenter;
        helper.subscribeTimed(holder.navigationButton, NotificationScreenAction.EXIT);
        // A notification detail has two outputs: back, and its single action button.
        helper.subscribeTimed(holder.actionButton, NotificationScreenAction.ACTION);
        return helper.mergeAll();
      }
      case 6: {
        RequestHelper helper = new RequestHelper(this, new BinaryFactory(21));
        RouteScreenState screen = (RouteScreenState) presenter;
        helper.subscribeTimed(screen.navigationButton, NotificationsScreenAction.EXIT);
        // Item clicks, deletes and load-more requests each pass through their own extractor before
        // they become actions, so each action carries only what its extractor pulls out.
        helper.subscribeWithMapper(screen.notificationList.itemClicks, NotificationsScreenAction.SELECT_NOTIFICATION, new ActivityFieldExtractor(25));
        helper.subscribeWithMapper(screen.notificationList.deleteEvents(), NotificationsScreenAction.DELETE_NOTIFICATION, new ActivityFieldExtractor(26));
        helper.subscribeWithMapper(screen.notificationList.loadMoreEvents, NotificationsScreenAction.LOAD_MORE, new ValueExtractor(16));
        return helper.mergeAll();
      }
      case 7: {
        RequestHelper helper = new RequestHelper(this, new ActionSupplier7(6));
        ReceiverComponent component = (ReceiverComponent) presenter;
        // A single EXIT constant is shared, so the toolbar back and the sheet's close button
        // produce exactly the same action.
        TopUpScreenAction exit = TopUpScreenAction.EXIT;
        helper.subscribeTimed(component.navigationButton, exit);
        helper.subscribeTimed(component.closeButton, exit);
        // Only method-list selections carry data; both exits carry none.
        helper.subscribeWithMapper(component.methodList.selectionEvents, TopUpScreenAction.SELECT_TOP_UP_METHOD, new TripValueMapper0(26));
        return helper.mergeAll();
      }
      case 8: {
        RequestHelper helper = new RequestHelper(this, new ActionFactory(4));
        ServiceContainer container = (ServiceContainer) presenter;
        helper.subscribeTimed(container.navigationButton, PhoneScreenAction.EXIT);
        helper.subscribeTimed(container.regionButton, PhoneScreenAction.SELECT_REGION);
        // The phone-only form is the contact form without email: region, number and continue, plus
        // dialog results.
        helper.subscribeWithRunnable(container.phoneInput, PhoneScreenAction.NATIONAL_NUMBER_CHANGED, new BinaryHolder0(this, 6));
        helper.subscribeWithMapper(container.phoneInput.focusEvents, PhoneScreenAction.NATIONAL_NUMBER_FOCUSED, new ActivityFieldGetter(17));
        helper.subscribeTimed(container.continueButton, PhoneScreenAction.CONTINUE);
        helper.add(container.dialogs.results);
        return helper.mergeAll();
      }
      case 9: {
        RequestHelper helper = new RequestHelper(this, new ActionFactory(21));
        ReceiverState state = (ReceiverState) presenter;
        // On the payment confirmation, back maps to CLOSE_DIALOG and the confirm button to TOP_UP.
        // The code dialog's result arrives through dialogs.results.
        helper.subscribeTimed(state.navigationButton, Item.CLOSE_DIALOG);
        helper.subscribeTimed(state.confirmButton, Item.TOP_UP);
        helper.add(state.dialogs.results);
        return helper.mergeAll();
      }
      case 10: {
        RequestHelper helper = new RequestHelper(this, new ActionFactory(25));
        helper.subscribeTimed(((WalletStatusScreen) presenter).closeButton, Slot.EXIT);
        // The toolbar's back (ScreenController's, which the back key runs) closes the page as its close button does.
        helper.subscribeTimed(((WalletStatusScreen) presenter).navigationButton, Slot.EXIT);
        return helper.mergeAll();
      }
      case 11: {
        RequestHelper helper = new RequestHelper(this, new ActionFactory(28));
        TransactionsScreen screen = (TransactionsScreen) presenter;
        helper.subscribeTimed(screen.navigationButton, Pane.EXIT);
        // Filter clicks are mapped twice: first by ObjectHandler on the click stream itself, then
        // by the helper's TransactionMapper, before they become SET_FILTER.
        helper.subscribeWithMapper(screen.filterList.itemClicks.map(new ObjectHandler(3)), Pane.SET_FILTER, new TransactionMapper(9));
        helper.subscribeWithMapper(screen.transactionList.itemClicks, Pane.SHOW_TRANSACTION_DETAILS, new TransactionMapper(10));
        EventSubject pageEvents = screen.transactionList.pageEvents;
        MultiFunction pageMapper = new MultiFunction(4);
        // Paging events skip the helper's tagging: MultiFunction alone turns them into the
        // stream's events.
        helper.add(Plugins.onAssembly(new MapOperator(pageEvents, pageMapper, 3)));
        return helper.mergeAll();
      }
      default: {
        RequestHelper helper = new RequestHelper(this, new ActionSupplier7(5));
        RideBookingView view = (RideBookingView) presenter;
        helper.subscribeTimed(view.navigationButton, RatingEventType.EXIT);
        helper.subscribeTimed(view.tripDetailsButton, RatingEventType.SHOW_TRIP_DETAILS);
        // The counts 1 to 5 match the selectedRating values that injectComponent compares against
        // to highlight rating1 to rating5.
        helper.subscribeWithCount(view.rating1, 1);
        helper.subscribeWithCount(view.rating2, 2);
        helper.subscribeWithCount(view.rating3, 3);
        helper.subscribeWithCount(view.rating4, 4);
        helper.subscribeWithCount(view.rating5, 5);
        // Comment edits use subscribeEvent, not subscribeTimed, so text changes are not run
        // through the timed path the buttons use.
        helper.subscribeEvent(view.commentInput, RatingEventType.COMMENT_CHANGED);
        helper.subscribeTimed(view.doneButton, RatingEventType.DONE);
        return helper.mergeAll();
      }
    }
  }

  /**
   * Also runs inside the base constructor. Each branch instantiates the screen's container
   * presenter and attaches child presenters, each with a mapper that binds it to its view.
   * createStream and injectComponent later read those children by field name, so renaming or
   * dropping one here breaks both.
   */
  @Override
  public final BaseDataPresenter createDelegate() {
    switch (screenId()) {
      case 0: {
        // The children are created with the container as their parent, so they belong to its
        // lifecycle.
        FlowScreen0 delegate = new FlowScreen0(this);
        delegate.titleLabel = new ValuePresenter(delegate, new ActivityFieldGetter(18));
        delegate.modeList = new ListPresenter2(delegate, new ActivityFieldGetter(19));
        return delegate;
      }
      case 1: {
        FlowScreen delegate = new FlowScreen(this);
        // Every child of the code screen uses a CodeFieldMapper. The code input is a
        // CodePresenter, whose codeChanges and clearEvents createStream and injectComponent both
        // use.
        delegate.titleLabel = new ValuePresenter(delegate, new CodeFieldMapper(17));
        delegate.codeInput = new CodePresenter(delegate, new CodeFieldMapper(18));
        delegate.resendLabel = new ValuePresenter(delegate, new CodeFieldMapper(19));
        delegate.resendButton = new MappedPresenter(delegate, new CodeFieldMapper(20));
        return delegate;
      }
      case 2: {
        // Ids 2, 3 and 8 get a bare ServiceContainer with no children assigned here. The inputs,
        // buttons, labels, progress and dialogs that the other methods read are taken straight off
        // the container.
        return new ServiceContainer(this);
      }
      case 3: {
        return new ServiceContainer(this);
      }
      case 4: {
        CallbackHolder1 delegate = new CallbackHolder1(this);
        delegate.titleLabel = new ValuePresenter(delegate, new FieldExtractor(14));
        delegate.instructionLabel = new ValuePresenter(delegate, new FieldExtractor(15));
        return delegate;
      }
      case 5: {
        ReceiverHolder delegate = new ReceiverHolder(this);
        // The avatar is a ListPresenter and not a ValuePresenter, because injectComponent also
        // feeds it a placeholder image and toggles its visibility.
        delegate.avatar = new ListPresenter(delegate, new FieldExtractor(29));
        delegate.titleLabel = new ValuePresenter(delegate, new ActivityFieldExtractor(0));
        delegate.messageLabel = new ValuePresenter(delegate, new ActivityFieldExtractor(1));
        delegate.actionButton = new MappedPresenter(delegate, new ActivityFieldExtractor(2));
        return delegate;
      }
      case 6: {
        RouteScreenState delegate = new RouteScreenState(this);
        delegate.titleLabel = new ValuePresenter(delegate, new ActivityFieldExtractor(20));
        delegate.notificationList = new ListPresenter2(delegate, new ActivityFieldExtractor(21));
        delegate.emptyImage = new ListPresenter(delegate, new ActivityFieldExtractor(22));
        delegate.emptyLabel = new ValuePresenter(delegate, new ActivityFieldExtractor(23));
        // The notification center's names for the same presenters.
        delegate.header = delegate.titleLabel;
        delegate.cardsSource = delegate.notificationList;
        delegate.cardsState = delegate.emptyLabel;
        delegate.selectedState = delegate.emptyImage;
        // Unlike the lines above, this copies a field of the container itself, so hintState gets
        // whatever pathState holds at this moment.
        delegate.hintState = delegate.pathState;
        return delegate;
      }
      case 7: {
        ReceiverComponent delegate = new ReceiverComponent(this);
        // The top-up sheet supplies its own navigation and close presenters, which createStream
        // subscribes to.
        delegate.navigationButton = new MappedPresenter(delegate, new TripValueMapper0(23));
        delegate.closeButton = new MappedPresenter(delegate, new TripValueMapper0(24));
        delegate.methodList = new ItemsPresenter(delegate, new TripValueMapper0(25));
        // The same list under the name the payment methods presenter binds its rows by.
        delegate.methodsList = delegate.methodList;
        // The sheet's title, which the payment methods presenter sets.
        delegate.titleView = new ViewPresenter(delegate, screen -> new binding.TextViewBinding((android.app.Activity) screen, com.lanviren.taxi.android.R.id.top_up_method_title));
        return delegate;
      }
      case 8: {
        return new ServiceContainer(this);
      }
      case 9: {
        ReceiverState delegate = new ReceiverState(this);
        // Each chained assignment stores one presenter under two field names. Updating either name
        // therefore changes the same view.
        delegate.titleLabel = delegate.primaryReceiver = new ValuePresenter(delegate, new ViewFieldMapper(14));
        delegate.amountLabel = delegate.secondaryReceiver = new ValuePresenter(delegate, new ViewFieldMapper(15));
        delegate.detailsList = delegate.connectivityListener = new ItemsPresenter(delegate, new ViewFieldMapper(16));
        delegate.confirmButton = delegate.networkCallback = new TitlePresenter(delegate, new ViewFieldMapper(17));
        return delegate;
      }
      case 10: {
        WalletStatusScreen delegate = new WalletStatusScreen(this);
        // The status screen is display-only apart from closeButton; injectComponent fills the
        // other four children from a WalletData payload.
        delegate.statusIcon = new ListPresenter(delegate, new ViewFieldMapper(23));
        delegate.amountLabel = new ValuePresenter(delegate, new ViewFieldMapper(24));
        delegate.titleLabel = new ValuePresenter(delegate, new ViewFieldMapper(25));
        delegate.descriptionLabel = new ValuePresenter(delegate, new ViewFieldMapper(26));
        delegate.closeButton = new MappedPresenter(delegate, new ViewFieldMapper(27));
        return delegate;
      }
      case 11: {
        TransactionsScreen delegate = new TransactionsScreen(this);
        delegate.titleLabel = new ValuePresenter(delegate, new TransactionMapper(5));
        delegate.filterList = new ListPresenter2(delegate, new TransactionMapper(6));
        // The transaction list is a HeaderListController, because injectComponent gives it
        // sections (a month header plus rows) rather than a flat list.
        delegate.transactionList = new HeaderListController(delegate, new TransactionMapper(7));
        delegate.emptyLabel = new ValuePresenter(delegate, new TransactionMapper(8));
        return delegate;
      }
      default: {
        RideBookingView delegate = new RideBookingView(this);
        // The rating screen's navigation and its five rating buttons are CardPresenters, so
        // injectComponent can swap their images between selected and unselected.
        delegate.navigationButton = new CardPresenter(delegate, new RatingFieldMapper(26));
        delegate.tripDetailsButton = new MappedPresenter(delegate, new TripValueMapper0(5));
        delegate.ratingHint = new ViewPresenter(delegate, new TripValueMapper0(6));
        delegate.paymentIcon = new ListPresenter(delegate, new TripValueMapper0(7));
        delegate.priceLabel = new ValuePresenter(delegate, new TripValueMapper0(8));
        delegate.detailsLabel = new ValuePresenter(delegate, new TripValueMapper0(9));
        // No code gives this label (the rate screen's payment status) a text: it is not shown.
        delegate.detailsLabel.setVisible(false);
        delegate.ratingLabel = new ValuePresenter(delegate, new RatingFieldMapper(27));
        delegate.rating1 = new CardPresenter(delegate, new RatingFieldMapper(28));
        delegate.rating2 = new CardPresenter(delegate, new RatingFieldMapper(29));
        delegate.rating3 = new CardPresenter(delegate, new TripValueMapper0(0));
        delegate.rating4 = new CardPresenter(delegate, new TripValueMapper0(1));
        delegate.rating5 = new CardPresenter(delegate, new TripValueMapper0(2));
        // The comment field comes from the container's own factory method instead of a constructor
        // call like its siblings.
        delegate.commentInput = delegate.commentField(new TripValueMapper0(3));
        delegate.doneButton = new MappedPresenter(delegate, new TripValueMapper0(4));
        return delegate;
      }
    }
  }

  /**
   * Runs once per state event. It casts the event to the type its screen id expects, then branches
   * on the ordinal of the event's enum type. Any reordering of those enum constants therefore
   * silently changes which branch runs. A payload of the wrong class throws a ClassCastException,
   * and a null Boolean payload throws when it is unboxed.
   */
  @Override
  public final void injectComponent(TypedValue2 event) {
    int id = screenId;
    PaymentType byCard = PaymentType.BY_CARD;
    IconResourceMapper images = this.images;
    SelectionType primary = SelectionType.PRIMARY;
    // Stays null unless a branch assigns it. It is the fallback flag for a null region, and in the
    // rating branch it is the payment icon when no method case matches.
    Object image = null;
    RideSession localization = this.localization;
    BaseDataPresenter presenter = this.presenter;
    switch (id) {
      case 0: {
        ModeListEvent modeEvent = (ModeListEvent) event;
        // Only the first ModeListAction refreshes the list; any other type is ignored.
        if (((ModeListAction) modeEvent.type).ordinal() == 0) {
          // Each mode is mapped to a list row before setItems, which replaces the list's contents.
          ArrayList modes = StringUtils.mapList((List) modeEvent.payload, new ValueMapper(this, 1));
          ((FlowScreen0) presenter).modeList.setItems(modes);
        }
        return;
      }
      case 1: {
        PhoneEvent codeEvent = (PhoneEvent) event;
        Enum type = codeEvent.type;
        Object value = codeEvent.payload;
        int ordinal = ((CodeConfirmAction) type).ordinal();
        // Ordinal 0 sets the title and disables resend, 1 drives the resend button's enabled state
        // from the Boolean payload, and 2 clears the entered code and shows the resend hint. Any
        // higher ordinal does nothing.
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal == 2) {
              FlowScreen screen = (FlowScreen) presenter;
              CodePresenter codeInput = screen.codeInput;
              ValuePresenter resendLabel = screen.resendLabel;
              // Clearing goes through the code input's subject rather than a setter, so the input
              // empties itself when it handles the event.
              codeInput.clearEvents.onNext(Boolean.TRUE);
              resendLabel.setVisible(true);
              resendLabel.setValue(localization.strings().resendCodeText());
            }
          } else {
            ViewPresenter resendButton = ((FlowScreen) presenter).resendButton;
            Boolean enabled = (Boolean) value;
            // The enabled state is pushed through a subject, so a null payload reaches the subject
            // unchanged instead of being unboxed here.
            resendButton.enabledState.onNext(enabled);
          }
        } else {
          FlowScreen screen = (FlowScreen) presenter;
          screen.titleLabel.setValue((String) value);
          // Resend starts disabled whenever a new title arrives, until an ordinal-1 event enables
          // it.
          screen.resendButton.setEnabled(false);
        }
        return;
      }
      case 2: {
        PhoneEvent phoneEvent = (PhoneEvent) event;
        Enum type = phoneEvent.type;
        Object value = phoneEvent.payload;
        switch (type.ordinal()) {
          // Ordinal 0 ignores the payload and always titles the form with the name of one fixed
          // payment type; the account form titles itself by the type in its payload, and the phone
          // form uses another fixed type.
          case 0:
            ((ServiceContainer) presenter).titleLabel.setValue(settings().paymentTitle(PaymentTypeNames.nameOf(PaymentType.BY_FAWRY)));
            break;
          case 1: {
            PhoneCode region = (PhoneCode) value;
            ServiceContainer container = (ServiceContainer) presenter;
            // A null region clears the dial code and sets the region button to the still-null
            // image, so no flag is shown.
            container.dialCodeLabel.setValue(region != null ? region.dialCode : null);
            container.regionButton.setValue(region != null ? region.flag() : image);
            break;
          }
          case 2:
            ((ServiceContainer) presenter).phoneInput.setText((String) value);
            break;
          case 3:
            ((ServiceContainer) presenter).emailInput.setText((String) value);
            break;
          case 4: {
            // Error ordinals map as follows: 0 sets an invalid-phone text on the phone input, 1
            // shows a field error on the phone input, 2 sets an invalid-email text on the email
            // input, and 3 shows a field error on the email input. Any other ordinal leaves the
            // form unchanged.
            int errorOrdinal = ((ContactValidationError) value).ordinal();
            if (errorOrdinal != 0) {
              if (errorOrdinal != 1) {
                if (errorOrdinal != 2) {
                  if (errorOrdinal != 3) {
                    break;
                  }
                  UiUtils.showFieldError(localization, ((ServiceContainer) presenter).emailInput);
                  break;
                }
                ((ServiceContainer) presenter).emailInput.setError(localization.strings().invalidEmailError());
                break;
              }
              UiUtils.showFieldError(localization, ((ServiceContainer) presenter).phoneInput);
              break;
            }
            ((ServiceContainer) presenter).phoneInput.setError(localization.strings().invalidPhoneError());
            break;
          }
          case 5:
            // true shows the progress overlay with its text taken from the localized strings;
            // false hides it.
            if ((Boolean) value) {
              IdRequestQueue progress = ((ServiceContainer) presenter).progress;
              PlaceStrings strings = localization.strings();
              progress.show(new ServiceSupplier(strings, 1), null);
              break;
            }
            ((ServiceContainer) presenter).progress.hide();
            break;
          case 6: {
            DialogHost dialogs = ((ServiceContainer) presenter).dialogs;
            // Error dialog with one primary OK button; its DialogAction is what comes back through
            // dialogs.results, which createStream merges, when the user taps it.
            DialogAction action = new DialogAction(29);
            String okText = localization.strings().okText();
            DialogButton button = new DialogButton(okText, primary);
            DialogOption option = new DialogOption(action, button);
            UiUtils.showDialog(null, settings().genericErrorMessage(), option, dialogs);
            break;
          }
          default:
            break;
        }
        return;
      }
      case 3: {
        // The account form mirrors the contact form, with name and surname added and every later
        // ordinal shifted up.
        AccountEvent accountEvent = (AccountEvent) event;
        Enum type = accountEvent.type;
        Object value = accountEvent.payload;
        switch (type.ordinal()) {
          case 0:
            ((ServiceContainer) presenter).titleLabel.setValue(settings().paymentTitle(PaymentTypeNames.nameOf((PaymentType) value)));
            break;
          case 1: {
            PhoneCode region = (PhoneCode) value;
            ServiceContainer container = (ServiceContainer) presenter;
            container.dialCodeLabel.setValue(region != null ? region.dialCode : null);
            container.regionButton.setValue(region != null ? region.flag() : image);
            break;
          }
          case 2:
            ((ServiceContainer) presenter).phoneInput.setText((String) value);
            break;
          case 3:
            ((ServiceContainer) presenter).nameInput.setText((String) value);
            break;
          case 4:
            ((ServiceContainer) presenter).surnameInput.setText((String) value);
            break;
          case 5:
            ((ServiceContainer) presenter).emailInput.setText((String) value);
            break;
          case 6: {
            // Error ordinals: 0 sets the invalid-phone text, 1 shows a phone field error, 2 a name
            // field error, 3 a surname field error, 4 the invalid-email text, and 5 an email field
            // error. Other ordinals do nothing.
            int errorOrdinal = ((AccountValidationError) value).ordinal();
            if (errorOrdinal != 0) {
              if (errorOrdinal != 1) {
                if (errorOrdinal != 2) {
                  if (errorOrdinal != 3) {
                    if (errorOrdinal != 4) {
                      if (errorOrdinal != 5) {
                        break;
                      }
                      UiUtils.showFieldError(localization, ((ServiceContainer) presenter).emailInput);
                      break;
                    }
                    ((ServiceContainer) presenter).emailInput.setError(localization.strings().invalidEmailError());
                    break;
                  }
                  UiUtils.showFieldError(localization, ((ServiceContainer) presenter).surnameInput);
                  break;
                }
                UiUtils.showFieldError(localization, ((ServiceContainer) presenter).nameInput);
                break;
              }
              UiUtils.showFieldError(localization, ((ServiceContainer) presenter).phoneInput);
              break;
            }
            ((ServiceContainer) presenter).phoneInput.setError(localization.strings().invalidPhoneError());
            break;
          }
          case 7:
            // Same progress handling as the contact form.
            if ((Boolean) value) {
              IdRequestQueue progress = ((ServiceContainer) presenter).progress;
              PlaceStrings strings = localization.strings();
              progress.show(new ServiceSupplier(strings, 1), null);
              break;
            }
            ((ServiceContainer) presenter).progress.hide();
            break;
          case 8: {
            DialogHost dialogs = ((ServiceContainer) presenter).dialogs;
            // Same OK dialog as the contact form, but it reports its choice back through a
            // HandlerAction instead of a DialogAction.
            HandlerAction action = new HandlerAction(6);
            String okText = localization.strings().okText();
            DialogButton button = new DialogButton(okText, primary);
            DialogOption option = new DialogOption(action, button);
            UiUtils.showDialog(null, settings().genericErrorMessage(), option, dialogs);
            break;
          }
          default:
            break;
        }
        return;
      }
      case 4: {
        InstructionEvent instructionEvent = (InstructionEvent) event;
        // Only SHOW_INSTRUCTION updates the label; every other instruction event is ignored.
        if (instructionEvent.type == InstructionAction.SHOW_INSTRUCTION) {
          ((CallbackHolder1) presenter).instructionLabel.setValue((String) instructionEvent.payload);
        }
        return;
      }
      case 5: {
        NotificationEvent notificationEvent = (NotificationEvent) event;
        Enum type = notificationEvent.type;
        Object value = notificationEvent.payload;
        int ordinal = ((NotificationAction) type).ordinal();
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal == 2) {
              // Ordinal 2 does not touch the screen: it passes the whole event to the listener,
              // and only if one is present.
              listener().ifPresent(new ActionConsumer(notificationEvent, 24));
            }
          } else {
            Repository receiverInfo = (Repository) value;
            String imageUrl = receiverInfo.imageUrl;
            String buttonText = receiverInfo.buttonText;
            String message = receiverInfo.message;
            // The avatar source, its visibility and its placeholder all depend on whether
            // ValidatedString.of returns non-null for the image URL.
            ValidatedString avatarSource = ValidatedString.of(imageUrl);
            ReceiverHolder holder = (ReceiverHolder) presenter;
            OverlayListBase avatarImage = holder.avatar;
            MappedPresenter actionButton = holder.actionButton;
            ValuePresenter messageLabel = holder.messageLabel;
            ListPresenter avatar = holder.avatar;
            avatarImage.setValue(avatarSource);
            // avatarImage and avatar are the same holder.avatar object under two static types, so
            // the value and visibility calls all reach one view.
            avatar.setVisible(avatarSource != null);
            // A placeholder is only pushed when there is an image to load; otherwise the
            // still-null image is pushed.
            Object placeholder = avatarSource != null ? images.get("IC_IMAGE_PLACEHOLDER") : image;
            avatar.placeholder.onNext(placeholder);
            holder.titleLabel.setValue(receiverInfo.title);
            messageLabel.setValue(message);
            // Message and button are hidden whenever their text is empty, so a notification
            // without a button shows none.
            messageLabel.setVisible(StringUtils.isNotEmpty(message));
            actionButton.setValue(buttonText);
            actionButton.setVisible(StringUtils.isNotEmpty(buttonText));
          }
        } else {
          // true switches the navigation button to a cross with the close description, false to a
          // back arrow with the back description.
          boolean closing = (Boolean) value;
          ScreenController toolbar = (ReceiverHolder) presenter;
          toolbar.navigationButton.setValue(images.get(closing ? "CROSS" : "ARROW_LEFT"));
          toolbar.navigationButton.setContentDescription(closing ? localization.strings().closeText() : localization.strings().backText());
        }
        return;
      }
      case 6: {
        NotificationsEvent notificationsEvent = (NotificationsEvent) event;
        Enum type = notificationsEvent.type;
        Object value = notificationsEvent.payload;
        int ordinal = ((NotificationsAction) type).ordinal();
        if (ordinal != 0) {
          if (ordinal == 1) {
            Collection notifications = (Collection) value;
            // For example, an empty collection hides the list and shows both the empty image and
            // the empty label; a non-empty one does the reverse.
            boolean isEmpty = notifications.isEmpty();
            RouteScreenState screen = (RouteScreenState) presenter;
            screen.notificationList.setItems(StringUtils.mapList(notifications, new ActivityFieldExtractor(24)));
            screen.notificationList.setVisible(!isEmpty);
            screen.emptyImage.setVisible(isEmpty);
            screen.emptyLabel.setVisible(isEmpty);
          }
        } else {
          ViewPresenter refreshLayout = ((RouteScreenState) presenter).refreshLayout;
          Boolean refreshing = (Boolean) value;
          // Ordinal 0 drives the pull-to-refresh spinner from the Boolean payload.
          refreshLayout.loadingState.onNext(refreshing);
        }
        return;
      }
      case 7: {
        MessageEvent methodsEvent = (MessageEvent) event;
        // Only SHOW_TOP_UP_METHODS sets the list, and it uses the payload list as is, without
        // mapping its items.
        if (methodsEvent.type == TopUpMethodsAction.SHOW_TOP_UP_METHODS) {
          ((ReceiverComponent) presenter).methodList.setValue((List) methodsEvent.payload);
        }
        return;
      }
      case 8: {
        ProfileEditEvent editEvent = (ProfileEditEvent) event;
        Enum type = editEvent.type;
        Object value = editEvent.payload;
        // The phone-only form's ordinals: 0 title, 1 region, 2 phone text, 3 validation error, 4
        // progress, 5 error dialog.
        int ordinal = ((ProfileEditAction) type).ordinal();
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal != 2) {
              if (ordinal != 3) {
                if (ordinal != 4) {
                  if (ordinal == 5) {
                    DialogHost dialogs = ((ServiceContainer) presenter).dialogs;
                    // Same single-button OK dialog as the other forms, with its own HandlerAction.
                    HandlerAction action = new HandlerAction(27);
                    String okText = localization.strings().okText();
                    DialogButton button = new DialogButton(okText, primary);
                    DialogOption option = new DialogOption(action, button);
                    UiUtils.showDialog(null, settings().genericErrorMessage(), option, dialogs);
                  }
                } else if ((Boolean) value) {
                  IdRequestQueue progress = ((ServiceContainer) presenter).progress;
                  PlaceStrings strings = localization.strings();
                  progress.show(new ServiceSupplier(strings, 1), null);
                } else {
                  ((ServiceContainer) presenter).progress.hide();
                }
              } else {
                // Only two phone errors are handled here: 0 sets the invalid-phone text and 1
                // shows a field error. Any other ordinal is ignored.
                int errorOrdinal = ((PhoneValidationError) value).ordinal();
                if (errorOrdinal != 0) {
                  if (errorOrdinal == 1) {
                    UiUtils.showFieldError(localization, ((ServiceContainer) presenter).phoneInput);
                  }
                } else {
                  ((ServiceContainer) presenter).phoneInput.setError(localization.strings().invalidPhoneError());
                }
              }
            } else {
              ((ServiceContainer) presenter).phoneInput.setText((String) value);
            }
          } else {
            // Same null handling as the other forms: a null region clears the dial code and leaves
            // no flag.
            PhoneCode region = (PhoneCode) value;
            ServiceContainer container = (ServiceContainer) presenter;
            container.dialCodeLabel.setValue(region != null ? region.dialCode : null);
            container.regionButton.setValue(region != null ? region.flag() : image);
          }
        } else {
          ((ServiceContainer) presenter).titleLabel.setValue(settings().paymentTitle(PaymentTypeNames.nameOf(PaymentType.BY_RAHAL)));
        }
        return;
      }
      case 9: {
        PaymentEvent paymentEvent = (PaymentEvent) event;
        Enum type = paymentEvent.type;
        Object value = paymentEvent.payload;
        // Payment ordinals: 0 fills the summary, 1 enables confirm, 2 asks for a code, 3 toggles
        // progress, 4 shows an error dialog, 5 shows a snackbar, and 6 and 7 open wallet selection
        // dialogs.
        switch (((PaymentAction) type).ordinal()) {
          case 0: {
            CheckoutData checkout = (CheckoutData) value;
            MoneyFormatter moneyFormatter = localization.moneyFormatter();
            FormatProvider formatProvider = settings();
            String amountText = moneyFormatter.format(checkout.fromAccount);
            ReceiverState state = (ReceiverState) presenter;
            state.amountLabel.setValue(amountText);
            // The rows are built in display order: amount first, then the fee only when toAccount
            // is non-null, then the payment method.
            ArrayList rows = new ArrayList<>();
            String amountLabel = formatProvider.amountLabel();
            rows.add(new StringPair(amountLabel, amountText));
            Money fee = checkout.toAccount;
            // For example, a checkout with a fee gives three rows (amount, fee, method) and one
            // without gives two (amount, method).
            if (fee != null) {
              String feeLabel = localization.strings().feeLabel();
              String feeText = moneyFormatter.format(fee);
              rows.add(new StringPair(feeLabel, feeText));
            }
            PaymentType paymentType = checkout.rate;
            CardPayment card;
            String methodText;
            // Only a by-card payment that has a card shows the card's display name. Every other
            // case, including by-card without a card, shows the payment type's name.
            if (paymentType == byCard && (card = checkout.order) != null) {
              methodText = card.displayName();
            } else {
              methodText = PaymentTypeNames.nameOf(paymentType);
            }
            String methodLabel = formatProvider.paymentMethodLabel();
            rows.add(new StringPair(methodLabel, methodText));
            state.detailsList.setValue(rows);
            // The confirm button is labelled with the summed total, while the amount label above
            // shows only fromAccount.
            Money total = MoneyUtil.sum(checkout.fromAccount, fee);
            state.confirmButton.setText(moneyFormatter.format(total));
            break;
          }
          case 1: {
            ViewPresenter confirmButton = ((ReceiverState) presenter).confirmButton;
            Boolean enabled = (Boolean) value;
            confirmButton.enabledState.onNext(enabled);
            break;
          }
          case 2: {
            PlaceStrings strings = localization.strings();
            ViewFieldMapper mapper = new ViewFieldMapper(18);
            String okText = strings.okText();
            FormStateBuilder builder = new FormStateBuilder(okText, mapper);
            builder.title = strings.codeDialogTitle();
            builder.hint = strings.codeDialogHint();
            builder.addAction(new app.dialog.DialogAction(0), strings.codeDialogConfirm());
            // maxLength and the pattern together limit the code to at most four digits: "0427" and
            // "12" match, while "12a" does not.
            builder.maxLength = 4;
            builder.pattern = "^[0-9]{0,4}$";
            FormState dialog = builder.build();
            ((ReceiverState) presenter).dialogs.show(dialog);
            break;
          }
          case 3:
            if ((Boolean) value) {
              IdRequestQueue progress = ((ReceiverState) presenter).progress;
              PlaceStrings strings = localization.strings();
              progress.show(new ServiceSupplier(strings, 1), null);
              break;
            }
            ((ReceiverState) presenter).progress.hide();
            break;
          case 4: {
            FormatProvider formatProvider = settings();
            DialogHost dialogs = ((ReceiverState) presenter).dialogs;
            // Payment error dialog whose single button returns DialogAction(0) through the dialog
            // results.
            DialogAction action = new DialogAction(0);
            String buttonText = localization.strings().errorButtonText();
            DialogButton button = new DialogButton(buttonText, primary);
            DialogOption option = new DialogOption(action, button);
            UiUtils.showDialog(formatProvider.paymentErrorTitle(), formatProvider.paymentErrorMessage(), option, dialogs);
            break;
          }
          case 5: {
            // INVALID_PHONE_NUMBER gets the phone message; any other PhoneErrorType, including
            // null, gets the generic payment-failed message.
            String errorMessage = (PhoneErrorType) value == PhoneErrorType.INVALID_PHONE_NUMBER ? settings().invalidPhoneMessage() : settings().paymentFailedMessage();
            ((ReceiverState) presenter).snackbar.show(new SetupMessage(errorMessage, 1), false, 5000L);
            break;
          }
          case 6:
            // Ordinals 6 and 7 differ only in the payment type passed on, which decides the
            // dialog's texts; the payload becomes the dialog's action message.
            showSelectionDialog(PaymentType.BY_GOPAY, (String) value);
            break;
          case 7:
            showSelectionDialog(PaymentType.BY_DANA_E_WALLET, (String) value);
            break;
          default:
            break;
        }
        return;
      }
      case 10: {
        WalletEvent walletEvent = (WalletEvent) event;
        // Only SHOW_STATUS fills the status screen; every other wallet event is ignored.
        if (walletEvent.type == StatusAction.SHOW_STATUS) {
          WalletData status = (WalletData) walletEvent.payload;
          FormatProvider formatProvider = settings();
          WalletStatusScreen screen = (WalletStatusScreen) presenter;
          OverlayListBase amountLabel = screen.amountLabel;
          OverlayListBase statusIcon = screen.statusIcon;
          OverlayListBase descriptionLabel = screen.descriptionLabel;
          amountLabel.setValue(localization.moneyFormatter().format(status.account));
          screen.titleLabel.setValue(formatProvider.statusTitle());
          PaymentType paymentType = status.rate;
          // A coupon top-up gets its own icon and text. Every other type shares the card icon,
          // then by-card uses the stored label and the rest use the payment type's name.
          if (paymentType == PaymentType.BY_COUPON) {
            statusIcon.setValue(images.get("WALLET_STATUS_TOP_UP_BY_COUPON"));
            descriptionLabel.setValue(formatProvider.couponTopUpText());
          } else {
            statusIcon.setValue(images.get("WALLET_STATUS_TOP_UP_BY_CARD"));
            if (paymentType == byCard) {
              descriptionLabel.setValue(formatProvider.cardTopUpText(status.label));
            } else {
              descriptionLabel.setValue(formatProvider.methodTopUpText(PaymentTypeNames.nameOf(paymentType)));
            }
          }
        }
        return;
      }
      case 11: {
        TransactionEvent transactionEvent = (TransactionEvent) event;
        Enum type = transactionEvent.type;
        Object value = transactionEvent.payload;
        int ordinal = ((TransactionAction) type).ordinal();
        if (ordinal != 0) {
          if (ordinal != 1) {
            if (ordinal == 2) {
              ParamsData params = (ParamsData) value;
              ArrayList sections = new ArrayList<>();
              DateFormatSet dateFormats = localization.dateFormats();
              MoneyFormatter moneyFormatter = localization.moneyFormatter();
              Map transactionsByMonth = params.params;
              boolean hasTransactions = params.flag;
              // One section per map entry, in the map's own iteration order, so that order decides
              // the order of months on screen.
              for (Map.Entry entry : (Set<Map.Entry>) transactionsByMonth.entrySet()) {
                // The key encodes year * 12 + month.
                long monthKey = (Long) entry.getKey();
                ArrayList months = DateUtils.months;
                Calendar calendar = Calendar.getInstance();
                // The fields reset to the first instant of the month in the default time zone.
                calendar.set(Calendar.YEAR, (int) (monthKey / 12L));
                calendar.set(Calendar.MONTH, (int) (monthKey % 12L));
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // For example, a key of 12 * Y + 3 gives the calendar year Y and zero-based month
                // 3, that is, April of Y.
                long timeInMillis = calendar.getTimeInMillis();
                Calendar current = Calendar.getInstance();
                current.setTimeInMillis(timeInMillis);
                int year = current.get(Calendar.YEAR);
                current.setTimeInMillis(System.currentTimeMillis());
                // Months of the current year are labelled with the month name alone; months of
                // other years with month name and year.
                String dateAsString = year == current.get(Calendar.YEAR)
                        ? StringUtils.capitalize(dateFormats.monthName.format(Long.valueOf(timeInMillis)))
                        : StringUtils.capitalize(dateFormats.monthNameYear.format(new Date(timeInMillis)));
                MonthHeader header = new MonthHeader(dateAsString, monthKey);
                // Each month's transactions become rows through a mapper that shares the same date
                // and money formatters as the header.
                ArrayList items = StringUtils.mapList((Collection) entry.getValue(), new app.cache.ValueMapper(1, dateFormats, moneyFormatter));
                sections.add(new SimpleEntry(header, items));
              }
              TransactionsScreen screen = (TransactionsScreen) presenter;
              screen.transactionList.setSections(sections);
              // The filter list is visible only when the flag says there are transactions;
              // otherwise the empty label is shown in its place.
              screen.filterList.setVisible(hasTransactions);
              screen.emptyLabel.setVisible(!hasTransactions);
            }
          } else {
            ListPresenter2 filterList = ((TransactionsScreen) presenter).filterList;
            ItemsData data = (ItemsData) value;
            ArrayList filters = new ArrayList<>();
            List kinds = data.items;
            TransactionKind currentKind = data.currency;
            FormatProvider formatProvider = settings();
            // A null kind list is treated as empty. Each kind becomes a FilterItem, and only the
            // one identical to data.currency is marked selected.
            for (Iterator iterator = (kinds == null ? Collections.EMPTY_LIST : kinds).iterator(); iterator.hasNext();) {
              TransactionKind transactionKind = (TransactionKind) iterator.next();
              filters.add(new FilterItem(transactionKind, formatProvider, transactionKind == currentKind));
            }
            filterList.setItems(filters);
          }
        } else {
          ViewPresenter refreshLayout = ((TransactionsScreen) presenter).refreshLayout;
          Boolean refreshing = (Boolean) value;
          refreshLayout.loadingState.onNext(refreshing);
        }
        return;
      }
      default: {
        RatingEvent ratingEvent = (RatingEvent) event;
        Enum type = ratingEvent.type;
        Object value = ratingEvent.payload;
        int ordinal = ((RatingAction) type).ordinal();
        if (ordinal != 0) {
          if (ordinal == 1) {
            // For example, 3 turns only the third rating image to its selected state, sets the
            // rating-3 text and hides the hint. A value of 0 selects nothing, uses noRatingText
            // and shows the hint.
            int selectedRating = (Integer) value;
            RideBookingView view = (RideBookingView) presenter;
            view.rating1.setValue(images.get(selectedRating == 1 ? "RATING_1_SELECTED" : "RATING_1_UNSELECTED"));
            view.rating2.setValue(images.get(selectedRating == 2 ? "RATING_2_SELECTED" : "RATING_2_UNSELECTED"));
            view.rating3.setValue(images.get(selectedRating == 3 ? "RATING_3_SELECTED" : "RATING_3_UNSELECTED"));
            view.rating4.setValue(images.get(selectedRating == 4 ? "RATING_4_SELECTED" : "RATING_4_UNSELECTED"));
            view.rating5.setValue(images.get(selectedRating == 5 ? "RATING_5_SELECTED" : "RATING_5_UNSELECTED"));
            // The nested ternaries pick rating1Text to rating5Text for 1 to 5, and noRatingText
            // for any other value.
            view.ratingLabel.setValue(selectedRating != 1
                    ? selectedRating != 2
                    ? selectedRating != 3 ? selectedRating != 4 ? selectedRating != 5 ? settings().noRatingText() : settings().rating5Text() : settings().rating4Text()
                    : settings().rating3Text() : settings().rating2Text() : settings().rating1Text());
            // The hint shows only for 0, so a value outside 0 to 5 shows neither a selected rating
            // nor the hint.
            view.ratingHint.setVisible(selectedRating == 0);
          }
        } else {
          TripSummary summary = (TripSummary) value;
          // summary.tripId is read as a payment status and passed through IntEnums.ordinal; only
          // status 0 looks at the payment method.
          int paymentStatus = summary.tripId;
          PaymentMethod currentMethod = (PaymentMethod) StringUtils.firstOrNull(summary.paidItemIds);
          RideBookingView view = (RideBookingView) presenter;
          OverlayListBase paymentIcon = view.paymentIcon;
          ValuePresenter priceLabel = view.priceLabel;
          int statusOrdinal = IntEnums.ordinal(paymentStatus);
          if (statusOrdinal != 0) {
            // A non-zero status never depends on the method: 1 shows the free icon, and any other
            // non-zero value shows the not-paid icon.
            image = statusOrdinal != 1 ? images.get("PAYMENT_NOT_PAID_BIG") : images.get("PAYMENT_FREE_BIG");
          } else if (currentMethod != null) {
            // Method ordinals 0, 1, 3, 5 and 6 pick cash, card, terminal, wallet and not-paid
            // icons. Ordinals 2, 4 and 7 or above leave image null, so the icon is set to null.
            int methodOrdinal = currentMethod.ordinal();
            if (methodOrdinal != 0) {
              if (methodOrdinal != 1) {
                if (methodOrdinal != 3) {
                  if (methodOrdinal != 5) {
                    if (methodOrdinal == 6) {
                      image = images.get("PAYMENT_NOT_PAID_BIG");
                    }
                  } else {
                    image = images.get("PAYMENT_WALLET_BIG");
                  }
                } else {
                  image = images.get("PAYMENT_TERMINAL_BIG");
                }
              } else {
                image = images.get("PAYMENT_CARD_BIG");
              }
            } else {
              image = images.get("PAYMENT_CASH_BIG");
            }
          } else {
            // A paid status with no first method is shown as not paid.
            image = images.get("PAYMENT_NOT_PAID_BIG");
          }
          paymentIcon.setValue(image);
          // priceText builds the price from the summary using this binder's ValueMapper and the
          // localized strings and money format.
          String priceText = FlowHelper.priceText(summary, new ValueMapper(this, 8), localization.strings(), localization.moneyFormatter());
          priceLabel.setValue(priceText);
          // When priceText returns null the price label is hidden instead of left empty.
          priceLabel.setVisible(priceText != null);
        }
        return;
      }
    }
  }

  /**
   * Only valid while the presenter is the payment confirmation's ReceiverState, since it reads
   * that screen's dialogs. It shows an attention dialog whose single action carries errorMessage
   * back as a SetupMessage.
   */
  public void showSelectionDialog(PaymentType selectedType, String errorMessage) {
    int ordinal = selectedType.ordinal();
    String buttonText;
    String title;
    String message;
    // Only the payment types with ordinals 4 and 10 have their own texts.
    if (ordinal != 4) {
      // Any other type gets empty title, message and button texts; the dialog is still shown.
      if (ordinal != 10) {
        buttonText = "";
        title = "";
        message = "";
      } else {
        title = settings().eWalletDialogTitle();
        message = settings().eWalletDialogMessage();
        buttonText = settings().eWalletDialogButton();
      }
    } else {
      title = settings().walletDialogTitle();
      message = settings().walletDialogMessage();
      buttonText = settings().walletDialogButton();
    }
    // This uses the same dialogs host whose results createStream merges for screen 9, so the
    // chosen option comes back on the screen's stream.
    DialogPresenter selection = ((ReceiverState) presenter).dialogs;
    ArrayList actions = new ArrayList<>();
    ResourceImageSource icon = images.get("DIALOG_ATTENTION");
    String description = settings().attentionTitle();
    DialogCancelHandler cancelHandler = new DialogCancelHandler(4);
    SelectionType primary = SelectionType.PRIMARY;
    DialogButton cancelButton = new DialogButton("", primary);
    DialogOption cancelOption = new DialogOption(cancelHandler, cancelButton);
    // The error text travels inside the action, so whoever handles the selection receives the
    // message along with the choice.
    SetupMessage action = new SetupMessage(errorMessage, 2);
    DialogButton actionButton = new DialogButton(buttonText, primary);
    actions.add(new DialogOption(action, actionButton));
    if (actions.size() == 0) {
      throw new RuntimeException("SelectionDialog should have at least one action to select");
    }
    // The dialog carries the attention icon, the shared attention description, the type-specific
    // title and message, the action list and a separate cancel option.
    selection.show(new SelectionDialog(icon, description, title, message, actions, cancelOption));
  }
}
