/*
 * Serves five screens, chosen by the screen type: 0 edits the stops, 1 the saved places, 2 the
 * order form, 3 the address input, and any other value the location card. createDelegate builds
 * that screen's state object, whose presenters are each bound through a numbered mapper.
 * createStream subscribes the same presenters' taps and list events to that screen's edit actions
 * and returns them merged. injectComponent takes typed events from the ride logic and, by the
 * ordinal of the event's type, writes text, icons, visibility and flags into those presenters or
 * shows dialogs. All three switch on the same type, so the state class each casts viewState to
 * must be the one createDelegate built for that type.
 */
package app.screen3;

import app.accounts.RequestHelper;
import app.address.AddressInputState;
import app.addressview.AddressViewMapper;
import app.api2.CardType;
import app.api2.ExtendedTariff;
import app.api2.PaymentMethod;
import app.api2.PaymentType;
import app.api2.PricingMode;
import app.api2.Tariff;
import app.availability.ServiceAvailability;
import app.binding.ServiceSupplier;
import app.buttons.DialogButton;
import app.callbacks.CallbackFactory;
import app.common.CommonCallbacks;
import app.contracts.Releasable;
import app.core2.BaseScreen;
import app.dialogs.DialogActions;
import app.fare.ui.FieldExtractor;
import app.operators.SourceOperator;
import app.flow.MappedFlow;
import app.flow.FlowUtils;
import app.geocoding.MapRenderer;
import util.state.ObservableHolder;
import home.HomeViewModel;
import app.icons.IconResourceMapper;
import app.items.ListItemMapper;
import app.labels.ButtonLabel;
import app.events3.ButtonStyle;
import locale.DateFormatSet;
import app.localization.MessageSource;
import app.location.LocationCardState;
import app.map.overlay2.IdRequestQueue;
import app.map.overlay2.TextState;
import app.mapping.ValueMapper;
import app.messages.Address;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.orderview.OrderViewMapper;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.payment.CardLookup;
import app.payment3.StringSource;
import app.payment5.CardPayment;
import app.pin.PinState;
import app.places.PlacesScreenState;
import app.presentation.order.ItemListEntry;
import app.presentation.order.OrderDialogActions;
import app.presentation.order.OrderScreenState;
import app.presentation.order.ViewFieldMapper;
import app.presenter2.MappingFunction;
import app.presenter3.ActionPresenter;
import app.presenter3.BaseDataPresenter;
import app.presenter3.CardPresenter;
import app.presenter3.FlowProvider;
import app.presenter3.ContainerPresenter;
import app.map.overlay2.DialogPresenter;
import app.presenter3.FilteredPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.ModePresenter;
import app.presenter3.ProgressPresenter;
import app.presenter3.TextPresenter;
import app.presenter3.TitlePresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;
import app.proto.ActionSupplier;
import app.proto.LinkState;
import app.proto.PendingAction;
import app.proto.PendingActionBuilder;
import app.proto.SimpleState;
import app.proto.SimpleStateBuilder;
import app.location.LocationRequestConfig;
import cards.CardIcons;
import app.ride.ui.AddressEvent;
import app.ride.ui.CardEvent;
import app.ride.ui.WorkState;
import app.ride.ui.OrderEvent;
import app.ride.ui.RideFormCommand;
import app.ride.ui.PaymentEvent;
import app.ride.ui.PaymentInfo;
import app.ride.ui.PlacesCommand;
import app.ride.ui.PlacesEvent;
import app.ride.ui.ServiceClassesInfo;
import app.ride.ui.ServiceSelection;
import app.ride.ui.SettingsEvent;
import app.ride.ui.StopsEvent;
import app.ride.ui.TimedFlag;
import app.ride.ui.WaypointEvent;
import app.ride.ui.WaypointType;
import app.ride.ui.WaypointsInfo;
import app.ride2.RideSession;
import app.route.RouteItem;
import app.route.model2.PathSegment;
import app.rx.Observable2;
import app.selectors.SelectorFactory;
import app.ui.Status2;
import app.stopsview.StopViewMapper;
import app.strings.PlaceStrings;
import app.strings.TextFormatter;
import app.trip.state.StatePair;
import ui.event.AddressInputAction;
import ui.event.LocationAction;
import ui.event.PlacesEditAction;
import ui.event.StopsEditAction;
import ui.event.TripEditAction;
import app.util4.GeoUtils;
import app.util4.SimpleEntry;
import app.util4.SortableName;
import app.util4.StringUtils;
import app.wallet.PaymentMethodHolder;
import app.widget.WidgetCallbacks;
import list.diff.NumericValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Each instance serves one screen for its whole life, since screenType is final; viewState,
 * session, iconMapper, messages() and paymentStrings() used below are not declared here and come
 * from BaseScreen.
 */
public final class ScreenPresenter extends BaseScreen {
   /**
    * Turns route items and addresses into display text: describe gives the prefix and suffix pairs
    * on the order form, and its formatter fills a SortableName on the address and location
    * screens. Nothing in this class assigns it, so it must be set before injectComponent gets
    * waypoint or address events, which dereference it without a null check.
    */
   public MapRenderer geocoder;
   /**
    * 0 stops, 1 places, 2 order form, 3 address input, anything else the location card; all three
    * overrides read it with this same mapping.
    */
   public final int screenType;
   /** The app's colour theme (the saved places toolbar is tinted with its brand colour); null before the app has its context. */
   public final ui.colors.ThemeResources colors = appTheme();
   /**
    * The base constructor calls createDelegate() and createStream(), which read screenType, before
    * this constructor can set it; until then screenType() gives the value the constructor passed
    * to PendingArgument.
    */
   private boolean screenTypeSet;

   /**
    * The type goes to the base class wrapped by PendingArgument.pass, so the overrides the base
    * constructor runs can still read it through screenType() before the field below is assigned.
    */
   public ScreenPresenter(ServiceBundle binding, int screenType) {
      super(app.presenter2.PendingArgument.pass(ScreenPresenter.class, binding, screenType));
      this.screenType = screenType;
      // Set only after the field, so screenType() moves from the pending value to the field once
      // the field really holds it.
      screenTypeSet = true;
   }

   /** The theme of the app's context, or null while the app has set none. */
   private static ui.colors.ThemeResources appTheme() {
      // Any RuntimeException, from reading the context or from building the theme, yields null, so
      // this field initializer cannot make construction fail.
      try {
         return new ui.colors.ThemeResources(appcontext.ContextHolder.getAppContext());
      } catch (RuntimeException notStarted) {
         return null;
      }
   }

   /**
    * Before screenTypeSet is true this reads the value handed to PendingArgument, afterwards the
    * field; both come from the same constructor argument, so the result stays the same across the
    * switch.
    */
   private int screenType() {
      return app.presenter2.PendingArgument.read(ScreenPresenter.class, screenTypeSet, screenType);
   }

   /**
    * Each case casts viewState to the state createDelegate built for the same type, ties
    * presenters and list flows to one action each on a RequestHelper, and returns the helper's
    * mergeAll. Every presenter field read here must have been assigned in the matching
    * createDelegate case, or a null is handed to the helper.
    */
   @Override
   public final Observable2 createStream() {
      switch (screenType()) {
         case 0: {
            // stopFilter, pickupFilter and dropoffFilter are the exit, add and done buttons
            // (StopViewMapper 27, 28 and 29 in createDelegate), so their taps become EXIT,
            // ADD_STOP and DONE despite the field names.
            RequestHelper requestHelper = new RequestHelper(this, new CallbackFactory(22));
            StopScreenState stopScreenState = (StopScreenState) this.viewState;
            requestHelper.subscribeTimed(stopScreenState.stopFilter, StopsEditAction.EXIT);
            requestHelper.subscribeTimed(stopScreenState.pickupFilter, StopsEditAction.ADD_STOP);
            requestHelper.subscribeTimed(stopScreenState.dropoffFilter, StopsEditAction.DONE);
            // A row tapped to edit comes as its item (itemClicks: the StopItem whose waypoint selector 2 reads).
            Observable2 editedRoute = stopScreenState.routeSelection.itemClicks;
            StopFieldSelector mapper = new StopFieldSelector(2);
            requestHelper.subscribeWithMapper(editedRoute, StopsEditAction.EDIT_STOP, mapper);
            ListPresenter2 deleteList = stopScreenState.routeSelection;
            // A row swiped away comes as an entry of its place and the side (sectionsSubject), so
            // the selector reads the place from its key; subscribing turns the list's swipe on (PairMapper 2).
            Observable2 deletions = FlowUtils.asObservable(new SourceOperator(deleteList.getSectionsSubject(), new app.diff.PairMapper(deleteList, 2), 4));
            StopFieldSelector deleteSelector = new StopFieldSelector(3);
            requestHelper.subscribeWithMapper(deletions, StopsEditAction.DELETE_STOP, deleteSelector);
            ListPresenter2 swapList = stopScreenState.routeSelection;
            // A row moved comes as an entry of its old and new place (stateSubject), handed on as it is;
            // subscribing turns the list's drag on (PairMapper 0).
            Observable2 swaps = FlowUtils.asObservable(new SourceOperator(swapList.getStateSubject(), new app.diff.PairMapper(swapList, 0), 4));
            StopFieldSelector swapSelector = new StopFieldSelector(4);
            requestHelper.subscribeWithMapper(swaps, StopsEditAction.SWAP_STOP, swapSelector);
            // The swipe-demo flag is not given to subscribeWithMapper: a MappingFunction holding
            // this helper and STOPS_SWIPE_DEMO_SHOWN maps it, and the resulting flow is only
            // registered through addDisposable.
            Observable2 demoShown = stopScreenState.routeSelection.swipeDemoShown;
            MappingFunction eventMapper = new MappingFunction(requestHelper, StopsEditAction.STOPS_SWIPE_DEMO_SHOWN, 2);
            requestHelper.addDisposable(FlowUtils.asObservable(new SourceOperator(demoShown, eventMapper, 3)));
            return requestHelper.mergeAll();
         }
         case 1: {
            // The saved places screen sends exit, add, edit, delete and move, and handles its
            // list's swipe-demo flag the same way the stops screen does.
            RequestHelper requestHelper1 = new RequestHelper(this, new SelectorFactory(3));
            PlacesScreenState placesState = (PlacesScreenState) this.viewState;
            requestHelper1.subscribeTimed(placesState.exitButton, PlacesEditAction.EXIT);
            // The add button's presenter is the one createDelegate builds over it (headerView).
            requestHelper1.subscribeTimed(placesState.headerView, PlacesEditAction.ADD_PLACE);
            Observable2 demoShown = placesState.placesList.swipeDemoShown;
            MappingFunction eventMapper = new MappingFunction(requestHelper1, PlacesEditAction.PLACES_SWIPE_DEMO_SHOWN, 2);
            requestHelper1.addDisposable(FlowUtils.asObservable(new SourceOperator(demoShown, eventMapper, 3)));
            // Edit, delete and move each read the place out of their own event through a different
            // FieldExtractor (22, 23 and 24).
            Observable2 placeClicks = placesState.placesList.itemClicks;
            FieldExtractor editMapper = new FieldExtractor(22);
            requestHelper1.subscribeWithMapper(placeClicks, PlacesEditAction.EDIT_PLACE, editMapper);
            Observable2 deletions = placesState.placesList.deletions();
            FieldExtractor deleteMapper = new FieldExtractor(23);
            requestHelper1.subscribeWithMapper(deletions, PlacesEditAction.DELETE_PLACE, deleteMapper);
            // Move events first go through a MappedFlow with a ListItemMapper bound to placesList
            // in mode 0; FieldExtractor 24 then reads the place from what that flow yields.
            ListPresenter moveList = placesState.placesList;
            Observable2 moveEvents = moveList.moveEvents;
            ListItemMapper moveItemMapper = new ListItemMapper(moveList, 0);
            Observable2 moves = FlowUtils.asObservable(new MappedFlow(moveEvents, moveItemMapper, 4));
            FieldExtractor moveMapper = new FieldExtractor(24);
            requestHelper1.subscribeWithMapper(moves, PlacesEditAction.MOVE_PLACE, moveMapper);
            return requestHelper1.mergeAll();
         }
         case 2: {
            // The order form's field names do not follow their roles: paymentHandler is the pickup
            // row, cardHandler the destination row, summaryHandler the stops row, as
            // injectComponent case 1 writes them, and each sends the matching edit action.
            RequestHelper requestHelper2 = new RequestHelper(this, new WidgetCallbacks(7));
            OrderScreenState orderScreenState = (OrderScreenState) this.viewState;
            requestHelper2.subscribeTimed(orderScreenState.baseNavigator, TripEditAction.EXIT);
            // The back key leaves the summary as its back row does: without it the screen closed while its step
            // stayed open, so the main screen's next Where to? was refused (its host still had a child).
            requestHelper2.subscribeTimed(orderScreenState.backKey, TripEditAction.EXIT);
            // navigator is the high-demand button; RideFormCommand ordinal 13 sets its enabled
            // flag and ordinal 14 shows the dialog it leads to.
            requestHelper2.subscribeTimed(orderScreenState.navigator, TripEditAction.SHOW_HIGH_DEMAND_INFO);
            requestHelper2.subscribeTimed(orderScreenState.paymentHandler, TripEditAction.EDIT_PICKUP);
            requestHelper2.subscribeTimed(orderScreenState.cardHandler, TripEditAction.EDIT_DESTINATION);
            requestHelper2.subscribeTimed(orderScreenState.summaryHandler, TripEditAction.EDIT_STOPS);
            // Both add-stop views send ADD_STOP; injectComponent shows paymentSheet only while
            // there is no destination and cardSheet only while there is one, so at most one of
            // them is visible at a time.
            MappedPresenter addStopButton = orderScreenState.paymentSheet;
            TripEditAction addStop = TripEditAction.ADD_STOP;
            requestHelper2.subscribeTimed(addStopButton, addStop);
            requestHelper2.subscribeTimed(orderScreenState.cardSheet, addStop);
            // A click on a service class and a selection of one are separate flows of the same
            // list, read through ViewFieldMapper 8 and 9 into CHOOSE_SERVICE_CLASS and
            // SELECT_SERVICE_CLASS.
            Observable2 serviceClicks = orderScreenState.stateMachineList.itemClicks;
            ViewFieldMapper chooseMapper = new ViewFieldMapper(8);
            requestHelper2.subscribeWithMapper(serviceClicks, TripEditAction.CHOOSE_SERVICE_CLASS, chooseMapper);
            Observable2 serviceSelections = orderScreenState.stateMachineList.itemSelections;
            ViewFieldMapper selectMapper = new ViewFieldMapper(9);
            requestHelper2.subscribeWithMapper(serviceSelections, TripEditAction.SELECT_SERVICE_CLASS, selectMapper);
            requestHelper2.subscribeTimed(orderScreenState.timeSheet, TripEditAction.CHOOSE_TIME);
            // The options button (promoSheet, shown by SHOW_OPTIONS_BUTTON) asks for the options sheet.
            requestHelper2.subscribeTimed(orderScreenState.promoSheet, TripEditAction.CHOOSE_OPTIONS);
            // confirmSheet opens the payment type choice; dropoffSheet, despite its name, sends
            // SET_PICKUP.
            requestHelper2.subscribeTimed(orderScreenState.confirmSheet, TripEditAction.CHOOSE_PAYMENT_TYPE);
            requestHelper2.subscribeTimed(orderScreenState.dropoffSheet, TripEditAction.SET_PICKUP);
            // The dialogs' event flow is registered with addDisposable rather than mapped to a
            // TripEditAction.
            requestHelper2.addDisposable(orderScreenState.dialogs.events);
            return requestHelper2.mergeAll();
         }
         case 3: {
            // subscribeStream takes the text input itself rather than a button, and its value
            // changes are sent as ADDRESS_VALUE_CHANGED; a hint tap is read through
            // AddressViewMapper 5 into SELECT_HINT.
            RequestHelper requestHelper3 = new RequestHelper(this, new CommonCallbacks(10));
            AddressInputState addressState = (AddressInputState) this.viewState;
            requestHelper3.subscribeTimed(addressState.exitButton, AddressInputAction.EXIT);
            requestHelper3.subscribeStream(addressState.addressInput, AddressInputAction.ADDRESS_VALUE_CHANGED);
            requestHelper3.subscribeTimed(addressState.mapPointButton, AddressInputAction.SELECT_POINT_ON_MAP);
            Observable2 hintClicks = addressState.hintsList.itemClicks;
            AddressViewMapper hintMapper = new AddressViewMapper(5);
            requestHelper3.subscribeWithMapper(hintClicks, AddressInputAction.SELECT_HINT, hintMapper);
            return requestHelper3.mergeAll();
         }
         default: {
            // The location card sends only exit and select, and registers its dialogs' events the
            // same way the order form does.
            RequestHelper requestHelper4 = new RequestHelper(this, new CommonCallbacks(13));
            LocationCardState cardState = (LocationCardState) this.viewState;
            // exitButton is built as an ActionPresenter in createDelegate; the cast hands it to
            // subscribeTimed as a FlowProvider.
            requestHelper4.subscribeTimed((FlowProvider) cardState.exitButton, LocationAction.EXIT);
            requestHelper4.subscribeTimed(cardState.selectButton, LocationAction.SELECT);
            requestHelper4.addDisposable(cardState.dialogs.events);
            return requestHelper4.mergeAll();
         }
      }
   }

   /**
    * Builds the state object for the current screen: each presenter gets the state and a mapper
    * whose number selects what it binds. createStream and injectComponent later cast viewState
    * back to exactly these classes, so a new screen type needs a matching case in all three
    * methods.
    */
   @Override
   public final BaseDataPresenter createDelegate() {
      switch (screenType()) {
         case 0: {
            StopScreenState stopScreenState = new StopScreenState(this);
            // Mappers 27 to 29 give the exit, add and done buttons; routeSelection is the stop
            // list, and timeSelection is what injectComponent shows in the list's place when there
            // are no stops.
            StopViewMapper exitMapper = new StopViewMapper(27);
            stopScreenState.stopFilter = new MappedPresenter(stopScreenState, exitMapper);
            StopViewMapper addMapper = new StopViewMapper(28);
            stopScreenState.pickupFilter = new MappedPresenter(stopScreenState, addMapper);
            StopViewMapper doneMapper = new StopViewMapper(29);
            stopScreenState.dropoffFilter = new MappedPresenter(stopScreenState, doneMapper);
            StopFieldSelector listMapper = new StopFieldSelector(0);
            stopScreenState.routeSelection = new ListPresenter2(stopScreenState, listMapper);
            StopFieldSelector emptyMapper = new StopFieldSelector(1);
            stopScreenState.timeSelection = new ValuePresenter(stopScreenState, emptyMapper);
            return stopScreenState;
         }
         case 1: {
            // headerView is the add-place button, placesList the list itself, and emptyView the
            // view injectComponent shows only while the list has no items.
            PlacesScreenState placesState = new PlacesScreenState(this);
            // The exit is the screen's back press (its back handler), as the other screens' exits.
            placesState.exitButton = new MappedPresenter(placesState, (java.util.function.Function) screen -> ((app.emergency.BaseActivity) screen).getBackHandler());
            FieldExtractor headerMapper = new FieldExtractor(19);
            placesState.headerView = new ValuePresenter(placesState, headerMapper);
            FieldExtractor listMapper = new FieldExtractor(20);
            placesState.placesList = new ListPresenter(placesState, listMapper);
            FieldExtractor emptyMapper = new FieldExtractor(21);
            placesState.emptyView = new FilteredPresenter(placesState, emptyMapper);
            return placesState;
         }
         case 2: {
            // Roles by use in injectComponent: pickupChooser shows the payment summary text,
            // surchargeDialog the payment icon, timeChooser the order time and its status,
            // dropoffSelector takes the enabled flag of ordinal 15, and stateMachineList is the
            // service class list.
            OrderScreenState orderScreenState = new OrderScreenState(this);
            OrderViewMapper mapper20 = new OrderViewMapper(20);
            // baseNavigator is the back or close button, whose icon and content description
            // RideFormCommand ordinal 0 sets.
            orderScreenState.baseNavigator = new CardPresenter(orderScreenState, mapper20);
            // The back key is the screen's back handler, as the other screens' exits.
            orderScreenState.backKey = new MappedPresenter(orderScreenState, (java.util.function.Function) screen -> ((app.emergency.BaseActivity) screen).getBackHandler());
            ViewFieldMapper mapper7 = new ViewFieldMapper(7);
            orderScreenState.navigator = new CardPresenter(orderScreenState, mapper7);
            OrderViewMapper mapper21 = new OrderViewMapper(21);
            orderScreenState.pickupSheet = new ViewPresenter(orderScreenState, mapper21);
            OrderViewMapper mapper22 = new OrderViewMapper(22);
            orderScreenState.paymentHandler = new TitlePresenter(orderScreenState, mapper22);
            OrderViewMapper mapper23 = new OrderViewMapper(23);
            orderScreenState.paymentSheet = new MappedPresenter(orderScreenState, mapper23);
            OrderViewMapper mapper24 = new OrderViewMapper(24);
            orderScreenState.cardHandler = new TitlePresenter(orderScreenState, mapper24);
            OrderViewMapper mapper25 = new OrderViewMapper(25);
            orderScreenState.cardSheet = new MappedPresenter(orderScreenState, mapper25);
            OrderViewMapper mapper26 = new OrderViewMapper(26);
            orderScreenState.summaryHandler = new TitlePresenter(orderScreenState, mapper26);
            OrderViewMapper mapper27 = new OrderViewMapper(27);
            orderScreenState.stateMachineList = new ListPresenter(orderScreenState, mapper27);
            OrderViewMapper mapper28 = new OrderViewMapper(28);
            orderScreenState.promoSheet = new MappedPresenter(orderScreenState, mapper28);
            OrderViewMapper mapper29 = new OrderViewMapper(29);
            orderScreenState.timeSheet = new MappedPresenter(orderScreenState, mapper29);
            ViewFieldMapper mapper0 = new ViewFieldMapper(0);
            orderScreenState.timeChooser = new ModePresenter(orderScreenState, mapper0);
            ViewFieldMapper mapper1 = new ViewFieldMapper(1);
            orderScreenState.surchargeDialog = new ModePresenter(orderScreenState, mapper1);
            ViewFieldMapper mapper2 = new ViewFieldMapper(2);
            orderScreenState.confirmSheet = new MappedPresenter(orderScreenState, mapper2);
            ViewFieldMapper mapper3 = new ViewFieldMapper(3);
            orderScreenState.pickupChooser = new ValuePresenter(orderScreenState, mapper3);
            ViewFieldMapper mapper4 = new ViewFieldMapper(4);
            orderScreenState.dropoffChooser = new ModePresenter(orderScreenState, mapper4);
            ViewFieldMapper mapper5 = new ViewFieldMapper(5);
            orderScreenState.dropoffSheet = new MappedPresenter(orderScreenState, mapper5);
            ViewFieldMapper mapper6 = new ViewFieldMapper(6);
            orderScreenState.dropoffSelector = new ValuePresenter(orderScreenState, mapper6);
            // The cancel-order and store titles OrderPresenter.bindViewModel sets.
            orderScreenState.cancelHandler = new TitlePresenter(orderScreenState, new OrderViewMapper(30));
            orderScreenState.storeHandler = new TitlePresenter(orderScreenState, new OrderViewMapper(31));
            return orderScreenState;
         }
         case 3: {
            AddressInputState addressState = new AddressInputState(this);
            // The text input is also kept in a local, so markLoaded can be called on it once the
            // other presenters are assigned.
            TextPresenter textPresenter = addressState.addressInput = addressState.createTextInput(new AddressViewMapper(2));
            AddressViewMapper mapPointMapper = new AddressViewMapper(3);
            addressState.mapPointButton = new MappedPresenter(addressState, mapPointMapper);
            AddressViewMapper hintsMapper = new AddressViewMapper(4);
            addressState.hintsList = new ListPresenter(addressState, hintsMapper);
            // The exit is the screen's back press (its back handler), as the other screens' exits;
            // the progress, the title row, and the hints' title on the map point row.
            addressState.exitButton = new MappedPresenter(addressState, (java.util.function.Function) screen -> ((app.emergency.BaseActivity) screen).getBackHandler());
            addressState.progressView = new FilteredPresenter(addressState, new AddressViewMapper(1));
            addressState.titleLabel = new TitlePresenter(addressState, new AddressViewMapper(0));
            // eventBus and mapPointButton hold the same presenter object.
            addressState.eventBus = addressState.mapPointButton;
            // markLoaded is the last step, after every field of the address state has been
            // assigned.
            textPresenter.markLoaded();
            return addressState;
         }
         default: {
            // Mappers 7 to 13 give the exit, the service availability card, the title, the
            // subtitle, the pin, the error view and the select button.
            LocationCardState cardState = new LocationCardState(this);
            AddressViewMapper mapper7 = new AddressViewMapper(7);
            cardState.exitButton = new ActionPresenter(cardState, mapper7);
            AddressViewMapper mapper8 = new AddressViewMapper(8);
            cardState.serviceCard = new ContainerPresenter(cardState, mapper8);
            AddressViewMapper mapper9 = new AddressViewMapper(9);
            cardState.titleText = new ValuePresenter(cardState, mapper9);
            AddressViewMapper mapper10 = new AddressViewMapper(10);
            cardState.subtitleText = new ValuePresenter(cardState, mapper10);
            AddressViewMapper mapper11 = new AddressViewMapper(11);
            cardState.pinView = new ProgressPresenter(cardState, mapper11);
            AddressViewMapper mapper12 = new AddressViewMapper(12);
            cardState.errorView = new FilteredPresenter(cardState, mapper12);
            AddressViewMapper mapper13 = new AddressViewMapper(13);
            cardState.selectButton = new MappedPresenter(cardState, mapper13);
            return cardState;
         }
      }
   }

   /**
    * Applies one ride-logic event to the current screen: the event's type is cast to that screen's
    * event enum, its ordinal picks a case, and value is cast to what that case expects; unknown
    * ordinals do nothing. It switches on the field, not on screenType(), so it expects the
    * constructor to have finished and viewState to hold the state createDelegate built.
    */
   @Override
   public final void injectComponent(TypedValue2 event) {
      switch (this.screenType) {
         case 0: {
            SettingsEvent stopsEvent = (SettingsEvent) event;
            Enum screenState = stopsEvent.type;
            Object value = stopsEvent.value;
            // Ordinal 0 rebuilds the stop list, 1 plays the swipe demo, 2 enables or disables the
            // add button, 3 shows the stops info dialog.
            int ordinal = ((StopsEvent) screenState).ordinal();
            BaseDataPresenter state = this.viewState;
            switch (ordinal) {
               case 0: {
                  List stops = (List) value;
                  // Each rebuild hands the factory a new counter starting at zero together with
                  // the stop count, so the items of one list share that counter.
                  AtomicInteger counter = new AtomicInteger();
                  int size = stops.size();
                  ArrayList items = StringUtils.map(stops, new StopItemFactory(this, counter, size));
                  StopScreenState stopScreenState = (StopScreenState) state;
                  stopScreenState.routeSelection.setItems(items);
                  // The list and timeSelection are shown in turn: with no stops the list is hidden
                  // and timeSelection shown; with two stops, for example, the opposite.
                  boolean hasItems = StringUtils.isNotEmpty(items);
                  stopScreenState.routeSelection.setVisible(hasItems);
                  stopScreenState.timeSelection.setVisible(!hasItems);
                  break;
               }
               case 1:
                  ((StopScreenState) state).routeSelection.playSwipeDemo();
                  break;
               case 2: {
                  ViewPresenter addButton = ((StopScreenState) state).pickupFilter;
                  Boolean enabled = (Boolean) value;
                  addButton.enabled.set(enabled);
                  break;
               }
               // An OK-only dialog with the stops title and message; the button text comes from
               // the session's store.
               case 3: {
                  MessageSource messageSource = this.messages();
                  DialogPresenter dialogs = ((StopScreenState) state).dialogs;
                  ActionSupplier closeAction = new ActionSupplier(0);
                  String okText = this.session.getStore().okText();
                  DialogButton button = new DialogButton(closeAction, new ButtonLabel(okText, ButtonStyle.PRIMARY));
                  TextFormatter.showDialog(messageSource.stopsDialogTitle(), messageSource.stopsDialogMessage(), button, dialogs);
                  break;
               }
               default:
                  break;
            }
            return;
         }
         case 1: {
            PlacesEvent placesEvent = (PlacesEvent) event;
            int ordinal = ((PlacesCommand) placesEvent.type).ordinal();
            BaseDataPresenter state = this.viewState;
            // Ordinal 0 sets the same mapped items into both placesList and list and shows
            // emptyView only for an empty collection; ordinal 1 redraws placesList without new
            // items; any other ordinal does nothing.
            if (ordinal == 0) {
               ArrayList items = StringUtils.map((Collection) placesEvent.value, new ValueMapper(this, 7));
               PlacesScreenState placesState = (PlacesScreenState) state;
               placesState.placesList.setItems(items);
               placesState.list.setItems(items);
               placesState.emptyView.setVisible(items.isEmpty());
            } else if (ordinal == 1) {
               ((PlacesScreenState) state).placesList.refresh();
            }
            return;
         }
         case 2: {
            TypedValue2 orderEvent = event;
            Enum navigatorEvent = orderEvent.type;
            Object value = orderEvent.value;
            // Each case reads value as its own type, so a command and its value must match:
            // Boolean for 0, 12, 13 and 15, WaypointsInfo for 1, ServiceClassesInfo for 2, Integer
            // for 3, PaymentInfo for 6, PaymentMethod for 10, TimedFlag for 16. Ordinals 0 and 12
            // unbox the Boolean and so fail on null.
            int ordinal = ((RideFormCommand) navigatorEvent).ordinal();
            Status2 errorStatus = Status2.ERROR;
            ButtonStyle primaryStyle = ButtonStyle.PRIMARY;
            IconResourceMapper iconResourceMapper = this.iconMapper;
            RideSession rideSession = this.session;
            BaseDataPresenter state = this.viewState;
            switch (ordinal) {
               case 0: {
                  // A closable form shows the CROSS icon with the store's close text; otherwise
                  // the ARROW_LEFT icon with its back text.
                  boolean closable = (Boolean) value;
                  OrderScreenState orderScreenState = (OrderScreenState) state;
                  orderScreenState.baseNavigator.setValue(iconResourceMapper.resolveIcon(closable ? "CROSS" : "ARROW_LEFT"));
                  orderScreenState.baseNavigator.setContentDescription(closable ? rideSession.getStore().closeText() : rideSession.getStore().backText());
                  break;
               }
               case 1: {
                  // Each route row takes describe's prefix as its value and the suffix as its
                  // title, and is hidden with both cleared when its route item is null.
                  WaypointsInfo waypointsInfo = (WaypointsInfo) value;
                  RouteItem pickup = waypointsInfo.pickupRouteItem;
                  int pointsCount = waypointsInfo.pointsCount;
                  boolean allowAddPoints = waypointsInfo.allowAddPoints;
                  RouteItem intermediate = waypointsInfo.intermediateRouteItem;
                  boolean hasPickup = pickup != null;
                  OrderScreenState orderScreenState = (OrderScreenState) state;
                  TitlePresenter pickupView = orderScreenState.paymentHandler;
                  MappedPresenter addStopView = orderScreenState.paymentSheet;
                  TitlePresenter destinationView = orderScreenState.cardHandler;
                  TitlePresenter stopsView = orderScreenState.summaryHandler;
                  pickupView.setValue(hasPickup ? this.geocoder.describe(pickup).prefix : null);
                  pickupView.setTitle(hasPickup ? this.geocoder.describe(pickup).suffix : null);
                  pickupView.setVisible(hasPickup);
                  RouteItem destination = waypointsInfo.destinationRouteItem;
                  boolean hasDestination = destination != null;
                  destinationView.setValue(hasDestination ? this.geocoder.describe(destination).prefix : null);
                  destinationView.setTitle(hasDestination ? this.geocoder.describe(destination).suffix : null);
                  destinationView.setVisible(hasDestination);
                  // The add-stop text is set even while that view is hidden, so it is ready when
                  // the next event shows it.
                  addStopView.setVisible(!hasDestination && allowAddPoints);
                  addStopView.setValue(this.messages().addStopText());
                  orderScreenState.cardSheet.setVisible(hasDestination && allowAddPoints);
                  // The stops row appears only above two points and counts the points beyond two.
                  // For example, 3 points with an intermediate item show that stop's address; 3
                  // points without one show the count text for 1; 5 points show the count text for
                  // 3, formatted by the tracker, with the quantity form for 3.
                  if (pointsCount > 2) {
                     stopsView.setVisible(true);
                     // A single intermediate stop is shown by its address, several by their count
                     boolean singleStop = pointsCount == 3 && intermediate != null;
                     int stopsCount = pointsCount - 2;
                     stopsView.setValue(singleStop
                           ? this.geocoder.describe(intermediate).prefix
                           : rideSession.getStore().morePointsText(rideSession.getTracker().formatNumber(stopsCount), this.quantityStrings().forCount(stopsCount)));
                     stopsView.setTitle(singleStop ? this.geocoder.describe(intermediate).suffix : null);
                     break;
                  }
                  // Two points or fewer leave no stops to show, so the row is hidden.
                  stopsView.setVisible(false);
                  break;
               }
               case 2: {
                  // One list entry is built per service class, in the given order, and the whole
                  // list is replaced at the end.
                  ServiceClassesInfo serviceClassesInfo = (ServiceClassesInfo) value;
                  List serviceClasses = serviceClassesInfo.serviceClasses;
                  Map selections = serviceClassesInfo.serviceClassImages;
                  StatePair selectedServiceClass = serviceClassesInfo.selectedServiceClass;
                  boolean showEstimateCost = serviceClassesInfo.showEstimateCost;
                  ArrayList entries = new ArrayList<>(serviceClasses.size());
                  for (SimpleEntry entry : (List<SimpleEntry>) serviceClasses) {
                     StatePair serviceClass = (StatePair) entry.key;
                     List tariffs = (List) entry.value;
                     // Only the first tariff of each class is read, so every class's tariff list
                     // must be non-empty and its first element an ExtendedTariff.
                     Tariff tariff = (ExtendedTariff) tariffs.get(0);
                     // The cost is looked up by the same class key used for the selection, so both
                     // maps must be keyed by these StatePair values.
                     Releasable cost = (Releasable) (Object) serviceClassesInfo.serviceClassesCost.get(serviceClass);
                     // The tariff name is passed only when android.support.v4.media.session.a_2.n
                     // returns true for the tariff list; otherwise null is passed.
                     String tariffName = android.support.v4.media.session.a_2.n(tariffs) ? tariff.name : null;
                     boolean hourly = tariff.tariffType == PricingMode.HOURLY;
                     boolean isSelected = serviceClass.equals(selectedServiceClass);
                     ServiceSelection selection;
                     // The class images (selections) are used only when showEstimateCost is set;
                     // without it, both the selection and its option are null.
                     if (showEstimateCost) {
                        selection = (ServiceSelection) selections.get(serviceClass);
                     } else {
                        selection = null;
                     }
                     PathSegment option = selection != null ? selection.option : null;
                     entries.add(new ItemListEntry(this, serviceClass.status, option, tariffName, hourly, isSelected, selection, cost));
                  }
                  ((OrderScreenState) state).stateMachineList.setItems(entries);
                  break;
               }
               // The value is the index to scroll to, wrapped in a NumericValue together with 0.
               case 3:
                  ((OrderScreenState) state).stateMachineList.scrollTo(new NumericValue(0, (Integer) value));
                  break;
               // Ordinals 4 and 5 show and hide the options button (promoSheet).
               case 4:
                  ((OrderScreenState) state).promoSheet.setVisible(true);
                  break;
               case 5:
                  ((OrderScreenState) state).promoSheet.setVisible(false);
                  break;
               case 6: {
                  // The summary is the method labels joined by ", " when there are methods, the
                  // choose-payment prompt when there are none but some cards exist, and null when
                  // there are neither.
                  PaymentInfo paymentInfo = (PaymentInfo) value;
                  List methods = paymentInfo.methods;
                  Collection cardDetails = paymentInfo.cardDetails;
                  List cards = paymentInfo.cards;
                  String summary;
                  if (methods.size() > 0) {
                     StringSource paymentStrings = this.paymentStrings();
                     // With more than one method a card is labelled with the generic card text;
                     // only a single card method shows the found card's displayName, falling back
                     // to the generic text when no card matches. For example, cash plus card gives
                     // the cash text, ", ", then the card text.
                     boolean multiple = methods.size() > 1;
                     StringBuilder builder = new StringBuilder();
                     int size = methods.size();
                     for (int index = 0; index < size; index++) {
                        PaymentMethod method = (PaymentMethod) methods.get(index);
                        String part;
                        // Ordinals 2 and 4, like any unlisted one, fall to the method's toString;
                        // ordinal 6 uses the method's own name, which may be null and is then
                        // skipped.
                        switch (method.paymentMethodType.ordinal()) {
                           case 0:
                              part = paymentStrings.cashText();
                              break;
                           case 1:
                              if (multiple) {
                                 part = paymentStrings.cardText();
                              } else {
                                 CardPayment card = CardLookup.findCard(cards, cardDetails);
                                 if (card != null) {
                                    part = card.displayName();
                                 } else {
                                    part = paymentStrings.cardText();
                                 }
                              }
                              break;
                           case 3:
                              part = paymentStrings.terminalText();
                              break;
                           case 5:
                              part = paymentStrings.walletText();
                              break;
                           case 6:
                              part = method.name;
                              break;
                           case 7:
                              part = HomeViewModel.paymentTypeName(PaymentType.BY_NATIVE_APPLE_PAY);
                              break;
                           default:
                              part = method.toString();
                              break;
                        }
                        // A null part is skipped, and a separator goes only between parts that
                        // are added. If the result is empty, it becomes null, which clears the text.
                        if (part != null) {
                           if (builder.length() > 0) {
                              builder.append(", ");
                           }
                           builder.append(part);
                        }
                     }
                     summary = builder.toString().trim();
                     if (summary.isEmpty()) {
                        summary = null;
                     }
                  } else if (StringUtils.isNotEmpty(cards)) {
                     summary = this.messages().choosePaymentText();
                  } else {
                     summary = null;
                  }
                  OrderScreenState orderScreenState = (OrderScreenState) state;
                  TextState paymentText = orderScreenState.pickupChooser;
                  ModePresenter paymentIcon = orderScreenState.surchargeDialog;
                  paymentText.setValue(summary);
                  // The icon is shown only for exactly one method; zero methods or several hide it
                  // and clear its value.
                  if (methods.size() == 1) {
                     paymentIcon.setVisible(true);
                     switch (((PaymentMethod) methods.get(0)).paymentMethodType.ordinal()) {
                        case 0:
                           paymentIcon.setValue(iconResourceMapper.resolveIcon("PAYMENT_CASH"));
                           break;
                        case 1: {
                           // A card method whose card is not found passes a null card type to
                           // CardIcons.iconKey.
                           ObservableHolder card = CardLookup.findCard(cards, cardDetails);
                           paymentIcon.setValue(iconResourceMapper.resolveIcon(CardIcons.iconKey(card != null ? (CardType) ((PaymentMethodHolder) card.value).cardType : null)));
                           break;
                        }
                        case 3:
                           paymentIcon.setValue(iconResourceMapper.resolveIcon("PAYMENT_TERMINAL"));
                           break;
                        case 5:
                           paymentIcon.setValue(iconResourceMapper.resolveIcon("PAYMENT_WALLET"));
                           break;
                        case 6:
                           paymentIcon.setValue(iconResourceMapper.resolveIcon("PAYMENT_CORPORATE"));
                           break;
                        case 7:
                           paymentIcon.setValue(iconResourceMapper.resolveIcon("APPLE_PAY"));
                           break;
                        // An unlisted method type hides and clears the icon, the same as several
                        // methods do.
                        default:
                           paymentIcon.setVisible(false);
                           paymentIcon.setValue(null);
                           break;
                     }
                     break;
                  }
                  paymentIcon.setVisible(false);
                  paymentIcon.setValue(null);
                  break;
               }
               case 7: {
                  // Ordinals 7, 8 and 17 build two-button dialogs with SimpleStateBuilder; 9, 10
                  // and 11 a one-button LinkState; 14 a PendingAction with an icon; all of them go
                  // to the form's dialogs presenter.
                  SimpleStateBuilder builder = new SimpleStateBuilder(0);
                  builder.title = this.messages().confirmationTitle();
                  builder.message = this.messages().confirmationMessage();
                  builder.addAction(new OrderDialogActions(3), rideSession.getStore().primaryActionText());
                  builder.addDismissAction(new ActionSupplier(0), rideSession.getStore().secondaryActionText());
                  SimpleState simpleState = builder.build();
                  ((OrderScreenState) state).dialogs.show(simpleState);
                  break;
               }
               case 8: {
                  SimpleStateBuilder builder1 = new SimpleStateBuilder(0);
                  builder1.title = this.messages().warningTitle();
                  builder1.message = this.messages().warningMessage();
                  // Here the dismiss button carries its own action (OrderDialogActions 0) and the
                  // alternative text, unlike the confirmation dialog's ActionSupplier 0 with the
                  // secondary text.
                  builder1.addAction(new DialogActions(29), rideSession.getStore().primaryActionText());
                  builder1.addDismissAction(new OrderDialogActions(0), rideSession.getStore().alternativeActionText());
                  SimpleState simpleState1 = builder1.build();
                  ((OrderScreenState) state).dialogs.show(simpleState1);
                  break;
               }
               case 9: {
                  // The payment-unavailable dialog has only a confirm button, tied to
                  // DialogActions 28.
                  DialogActions confirmAction = new DialogActions(28);
                  String confirmText = rideSession.getStore().confirmText();
                  DialogButton button = new DialogButton(confirmAction, new ButtonLabel(confirmText, primaryStyle));
                  String title = this.messages().paymentUnavailableTitle();
                  String message = this.messages().paymentUnavailableMessage();
                  LinkState linkState = new LinkState(title, message, button);
                  ((OrderScreenState) state).dialogs.show(linkState);
                  break;
               }
               case 10: {
                  // The message includes the unavailable method's name, so value must be a
                  // non-null PaymentMethod.
                  PaymentMethod paymentMethod = (PaymentMethod) value;
                  OrderDialogActions confirmAction = new OrderDialogActions(1);
                  String confirmText = rideSession.getStore().confirmText();
                  DialogButton button = new DialogButton(confirmAction, new ButtonLabel(confirmText, primaryStyle));
                  String title = this.messages().paymentUnavailableTitle();
                  String message = this.messages().paymentMethodUnavailableMessage(paymentMethod.name);
                  LinkState linkState = new LinkState(title, message, button);
                  ((OrderScreenState) state).dialogs.show(linkState);
                  break;
               }
               case 11: {
                  // The info dialog has no title, only the message and an OK button.
                  ActionSupplier closeAction = new ActionSupplier(0);
                  String okText = rideSession.getStore().okText();
                  DialogButton button = new DialogButton(closeAction, new ButtonLabel(okText, primaryStyle));
                  String message = this.messages().infoMessage();
                  LinkState linkState = new LinkState(null, message, button);
                  ((OrderScreenState) state).dialogs.show(linkState);
                  break;
               }
               // true queues a ServiceSupplier over the store into requestQueue with a null second
               // argument; false clears requestQueue's id.
               case 12:
                  if ((Boolean) value) {
                     IdRequestQueue requestQueue = ((OrderScreenState) state).requestQueue;
                     PlaceStrings store = rideSession.getStore();
                     requestQueue.enqueue(new ServiceSupplier(store, 1), null);
                     break;
                  }
                  ((OrderScreenState) state).requestQueue.clearId();
                  break;
               case 13: {
                  ViewPresenter navigator = ((OrderScreenState) state).navigator;
                  Boolean enabled = (Boolean) value;
                  navigator.enabled.set(enabled);
                  break;
               }
               case 14: {
                  MessageSource messageSource = this.messages();
                  PendingActionBuilder actionBuilder = new PendingActionBuilder(new ActionSupplier(0), rideSession.getStore().confirmText());
                  actionBuilder.heading = messageSource.highDemandTitle();
                  actionBuilder.title = messageSource.highDemandMessage();
                  // The builder field named session holds the big high-demand icon here.
                  actionBuilder.session = iconResourceMapper.resolveIcon("HIGH_DEMAND_BIG");
                  PendingAction pendingAction = actionBuilder.build();
                  ((OrderScreenState) state).dialogs.show(pendingAction);
                  break;
               }
               case 15: {
                  ViewPresenter dropoffSelector = ((OrderScreenState) state).dropoffSelector;
                  Boolean enabled = (Boolean) value;
                  dropoffSelector.enabled.set(enabled);
                  break;
               }
               case 16: {
                  TimedFlag timedFlag = (TimedFlag) value;
                  OrderScreenState orderScreenState = (OrderScreenState) state;
                  ModePresenter timeText = orderScreenState.timeChooser;
                  // A null or 0 timestamp shows the default time text; any other value is
                  // formatted with dateTimeNoYear from the session's repository.
                  Long timestamp = timedFlag.timestamp;
                  String text;
                  if (timestamp != null && timestamp.longValue() != 0L) {
                     DateFormatSet formats = rideSession.getRepository();
                     text = formats.dateTimeNoYear.format(timedFlag.timestamp);
                  } else {
                     text = this.messages().defaultTimeText();
                  }
                  timeText.setValue(text);
                  // An inactive flag puts the time chooser in the ERROR status and an active one
                  // back to NORMAL, whatever the text is.
                  orderScreenState.timeChooser.setMode(timedFlag.active ? Status2.NORMAL : errorStatus);
                  break;
               }
               case 17: {
                  MessageSource messageSource = this.messages();
                  SimpleStateBuilder builder2 = new SimpleStateBuilder(0);
                  builder2.title = messageSource.timeErrorTitle();
                  builder2.message = messageSource.timeErrorMessage();
                  builder2.addAction(new OrderDialogActions(2), messageSource.timeErrorAction());
                  builder2.addDismissAction(new ActionSupplier(0), rideSession.getStore().secondaryActionText());
                  SimpleState simpleState2 = builder2.build();
                  OrderScreenState orderScreenState = (OrderScreenState) state;
                  orderScreenState.dialogs.show(simpleState2);
                  // The time chooser is marked as an error as soon as the dialog opens, without
                  // waiting for the user's answer.
                  orderScreenState.timeChooser.setMode(errorStatus);
                  break;
               }
               default:
                  break;
            }
            return;
         }
         case 3: {
            // Ordinal 0 fills the text input from an address, 1 sets the progress view's enabled
            // flag, 2 replaces the hints with items mapped by ValueMapper 20.
            PaymentEvent paymentEvent = (PaymentEvent) event;
            Enum addressEvent = paymentEvent.type;
            Object value = paymentEvent.value;
            int ordinal = ((AddressEvent) addressEvent).ordinal();
            BaseDataPresenter state = this.viewState;
            switch (ordinal) {
               case 0: {
                  Address address = (Address) value;
                  TextPresenter addressInput = ((AddressInputState) state).addressInput;
                  String text;
                  // The address is formatted as an ADDRESS_POINT at the point GeoUtils.toPoint
                  // builds with 0.0F, and the SortableName's displayName becomes the text; a null
                  // address sets null, which clears the input.
                  if (address != null) {
                     MapRenderer renderer = this.geocoder;
                     SortableName sortableName = new SortableName();
                     Location2 point = GeoUtils.toPoint(address, 0.0F);
                     renderer.formatter.formatAddress(sortableName, LocationType.ADDRESS_POINT, address, null, point, false, true);
                     text = sortableName.displayName();
                  } else {
                     text = null;
                  }
                  addressInput.setText(text);
                  break;
               }
               case 1: {
                  FilteredPresenter progressView = ((AddressInputState) state).progressView;
                  Boolean enabled = (Boolean) value;
                  progressView.enabled.set(enabled);
                  break;
               }
               case 2:
                  ((AddressInputState) state).hintsList.setItems(StringUtils.map((Collection) value, new ValueMapper(this, 20)));
                  break;
               default:
                  break;
            }
            return;
         }
         default: {
            CardEvent cardEvent = (CardEvent) event;
            Enum waypointEvent = cardEvent.type;
            Object value = cardEvent.value;
            // Ordinal 0 sets the select button text by waypoint type, 1 the title and subtitle, 2
            // the availability card, 3 the pin, 4 the select button's loading state, 5 shows the
            // pickup details dialog.
            int ordinal = ((WaypointEvent) waypointEvent).ordinal();
            BaseDataPresenter state = this.viewState;
            switch (ordinal) {
               case 0:
                  // Waypoint type ordinals 0 to 3 pick the pickup, destination, stop or place
                  // text; any other ordinal leaves the current text as it is.
                  switch (((WaypointType) value).ordinal()) {
                     case 0:
                        ((LocationCardState) state).selectButton.setValue(this.messages().selectPickupText());
                        break;
                     case 1:
                        ((LocationCardState) state).selectButton.setValue(this.messages().selectDestinationText());
                        break;
                     case 2:
                        ((LocationCardState) state).selectButton.setValue(this.messages().selectStopText());
                        break;
                     case 3:
                        ((LocationCardState) state).selectButton.setValue(this.messages().selectPlaceText());
                        break;
                     default:
                        break;
                  }
                  break;
               case 1: {
                  Waypoint waypoint = (Waypoint) value;
                  String title = null;
                  String subtitle;
                  // A null waypoint leaves both title and subtitle null, which hides both rows
                  // below.
                  if (waypoint != null) {
                     SortableName sortableName = new SortableName();
                     MapRenderer renderer = this.geocoder;
                     LocationType locationType = waypoint.type;
                     Address address = waypoint.address;
                     Location2 location = waypoint.location;
                     // Whether an address exists is passed to the formatter, so it can format
                     // waypoints that have only a location. No search text is given: the address's
                     // display name (a hint's place, a point picked on the map) names the place.
                     boolean hasAddress = address != null;
                     renderer.formatter.formatAddress(sortableName, locationType, address, null, location, false, hasAddress);
                     title = sortableName.prefix;
                     subtitle = sortableName.suffix;
                  } else {
                     subtitle = null;
                  }
                  LocationCardState cardState = (LocationCardState) state;
                  TextState titleText = cardState.titleText;
                  ValuePresenter subtitleText = cardState.subtitleText;
                  titleText.setValue(title);
                  // Each row is visible only while StringUtils.hasText accepts its text, so an
                  // empty prefix hides the title while the subtitle may still show.
                  cardState.titleText.setVisible(StringUtils.hasText(title));
                  subtitleText.setValue(subtitle);
                  subtitleText.setVisible(StringUtils.hasText(subtitle));
                  break;
               }
               case 2: {
                  IconResourceMapper iconResourceMapper = this.iconMapper;
                  ServiceAvailability availability = (ServiceAvailability) value;
                  ContainerPresenter serviceCard = ((LocationCardState) state).serviceCard;
                  // The card is hidden for UNKNOWN and AVAILABLE. Its content goes by ordinal: 0
                  // and 2 clear icon, title and message, 1 fills the no-service content, 3 the
                  // third-party content.
                  serviceCard.setVisible(availability != ServiceAvailability.UNKNOWN && availability != ServiceAvailability.AVAILABLE);
                  switch (availability.ordinal()) {
                     case 0:
                     case 2:
                        serviceCard.icon.setValue(null);
                        serviceCard.title.setValue(null);
                        serviceCard.message.setValue(null);
                        break;
                     case 1:
                        serviceCard.icon.setValue(iconResourceMapper.resolveIcon("MAP_CARD_NO_SERVICE"));
                        serviceCard.title.setValue(this.messages().noServiceTitle());
                        serviceCard.message.setValue(this.messages().noServiceMessage());
                        break;
                     case 3:
                        serviceCard.icon.setValue(iconResourceMapper.resolveIcon("MAP_CARD_THIRD_PARTY"));
                        serviceCard.title.setValue(this.messages().thirdPartyTitle());
                        serviceCard.message.setValue(this.messages().thirdPartyMessage());
                        break;
                     default:
                        break;
                  }
                  break;
               }
               case 3: {
                  // Work-state ordinals other than 0 and 1 leave the pin as it is.
                  int dragOrdinal = ((WorkState) value).ordinal();
                  // The point's work state: idle shows the pin empty, working (its address being
                  // looked up) shows it dragging.
                  if (dragOrdinal == 0) {
                     ((LocationCardState) state).pinView.setValue(PinState.EMPTY);
                  } else if (dragOrdinal == 1) {
                     ((LocationCardState) state).pinView.setValue(PinState.DRAGGING);
                  }
                  break;
               }
               case 4: {
                  ViewPresenter selectButton = ((LocationCardState) state).selectButton;
                  // The Boolean drives the select button's loadingState, not its enabled flag.
                  Boolean loading = (Boolean) value;
                  selectButton.loadingState.set(loading);
                  break;
               }
               // value must be a LocationRequestConfig; the dialog state is built with
               // AddressViewMapper 14, the session's store and the icon mapper.
               case 5:
                  ((LocationCardState) state).dialogs.show(app.events4.Lazies.pickupDetailsState((LocationRequestConfig) value, new AddressViewMapper(14), this.session.getStore(), this.iconMapper));
                  break;
               default:
                  break;
            }
            return;
         }
      }
   }
}
