package app.order;

import adapter.FunctionAdapter;
import app.api2.OrderDetails;
import binding.NodeUpdater;
import callback.SubmitMapper;
import app.util6.JsonHelper;
import combine.ArrayCombiner;
import app.locale2.AppComponent;
import app.core3.DelegateHandler;
import app.dispatch8.DispatchingAction;
import app.dispatch8.DispatchingFunction;
import app.dispatch8.DispatchingMapper;
import reactive.DisposableGroup;
import app.document.CrashReportHandler;
import app.document.DocumentManager;
import document.DocumentMapper;
import driversearch.DriverSearchSource;
import functional.ArrayFunction;
import handler.ErrorConsumer;
import holder.ResultHolder;
import app.inapp.PaymentSession;
import app.inapp.TipRatesProvider;
import app.logging.Logger2;
import node.NodeBase;
import node.ValueNode;
import app.observers.ScheduledObserver;
import app.operators.SubjectSource;
import app.rx.operators.MapOperator;
import operators.ObservableOperatorPair;
import operators.ObservableTransformOperator;
import ordernode.OrderNode;
import pickup.PickupWaypoint;
import pickup.PickupWaypointStateMapper;
import app.flow.FlowUtils;
import app.dispatch7.TaggedDispatcher;
import risk.RiskComponent;
import app.route.Route;
import app.route.RouteItem;
import app.rx.ClientContext;
import app.rx.Observable2;
import rx.RxConfig;
import app.rx.StreamSource;
import rxutil.SingletonHolder;
import app.wrapper.Schedulers;
import scheduling.WorkScheduler;
import order.create.AvailabilityMapper;
import order.create.CreateOrderPresenter;
import app.passenger.TradeSessionController;
import cardscan.SettingsTransformV3;
import app.checkout.state.PickupTimeNode;
import app.checkout.state.SelectedSetFilter;
import stream.StreamHost;
import app.checkout.state.StreamNode;
import app.checkout.state.TariffAvailabilityNode;
import app.checkout.state.TimedRecordLoader;
import app.subjects.EventSubject;
import subjects.StateSubject;
import time.TimeInfo;
import transform.StateMapper;
import app.trip.state.StatePair;
import app.util4.MemoizedSupplier;
import app.util4.SimpleEntry;
import app.util4.StringUtils;
import app.util4.Transactions;
import values.NodeValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

/**
 * Builds the order-creation state from the route and an optional template and keeps it in sync
 * with the route's items. start may be called at most once per instance; stop only acts after
 * start.
 */
public final class CreateOrderStream2 {
  public final Logger2 logger = Logger2.forClass(getClass());

  public final DisposableGroup disposables = new DisposableGroup(0);
  public final EventSubject changes = new EventSubject();
  public final EventSubject driverEvents = new EventSubject();
  public long startTime = StringUtils.now();
  public boolean started;
  /** The scheduled order time (0 for now), and the timezone offset it was recorded in (the main screen shifts it on a timezone change). */
  public final app.subjects.BehaviorSubject orderTime = app.subjects.BehaviorSubject.createDefault(0L);
  public long timezoneOffset = app.utils.Utils.currentOffset();

  public final Route driverRegistry;
  public TimedRecordLoader dispatchStream;
  public PickupWaypointStateMapper firstDriver;
  public Observable2 creating;
  public TariffAvailabilityNode orderSource;
  public TimedRecordLoader pickupStream;
  public StreamHost publisher;
  /** The order's pickup ETA with its state tags, made in start (OrderScreenStateSupplier, WalletEventRouter). */
  public app.order.scope.StateSource pickupEta;
  public CreateOrderCombiner combined;
  public TariffAvailabilityNode submitter;

  public final TradeSessionController scope;
  public final MemoizedSupplier lazy;
  public final TradeSessionController graph;
  public final DocumentManager client;
  public final TaggedDispatcher retrier;
  public final TipRatesProvider clock;
  public final PaymentSession ticker;
  public final com.google.firebase.messaging.p_2 messaging;

  // These are stored values
  public ValueNode driverList;
  /** The route the ride follows (WalletEventRouter draws it), null until one is known. */
  public routing.RoutePath route;
  public ValueNode location;
  public ValueNode options;
  public ValueNode delay;
  public ValueNode scheduled;
  public ValueNode stops;
  public ValueNode discounts;
  public ValueNode limit;
  public ValueNode note;
  public ValueNode errors;
  public ValueNode cancelled;
  public ValueNode extras;

  public CreateOrderPresenter batchSearch;
  public ValueNode pendingSearch;
  public CreateOrderStream stateMachine;

  // The order state as the booking screens read it (BookingController, OrderPresenter).

  /** A stream of updates under the name the booking screen reads it by. */
  public static final class Updates {
    public final ri.h_2 updates = new ri.h_2();
  }

  /**
   * The order's published state tags (a Set of STATE_ names each time they change) the booking
   * screen follows; before start nothing is published.
   */
  public static final class Communication {
    public Object messages;

    public Communication(Object messages) {
      this.messages = messages;
    }
  }

  /** The pickup field's input as the pickup section follows it (each InputText typed there). */
  public static final class InputState {
    public final EventSubject updates = new EventSubject();
  }

  /** The route's changes as the stop editor follows them (updates.stream): each (index, route item) change as an entry (driverEvents). */
  public final RouteUpdates updates = new RouteUpdates(driverEvents);

  /** A stream of the order's route changes, under the name the stop editor reads it by. */
  public static final class RouteUpdates {
    public final reactive.Stream stream;

    public RouteUpdates(reactive.Stream stream) {
      this.stream = stream;
    }
  }

  /** The pickup input state; PickupSection reads its updates. */
  public final InputState state = new InputState();
  /** Price updates of the order, as the booking screen follows them. */
  public final Updates priceInfo = new Updates();
  /** Tariff info updates of the order, as the booking screen follows them. */
  public final Updates tariffInfo = new Updates();
  public final Communication driverCommunication = new Communication(new EventSubject());
  /** Each (index, route item) change of the route, as a Pair. */
  public final ri.h_2 routeChanges = new ri.h_2();
  /** Whether the shown price is outdated, as an Optional. */
  public final ri.b_2 priceOutdated = ri.b_2.I(Optional.of(Boolean.FALSE));
  /** The payment option the passenger chose, as an Optional. */
  public final ri.b_2 selectedPayment = ri.b_2.I(Optional.empty());
  /** The tariffs the passenger prefers; empty when none. */
  public final ValueNode preferredTariffs = new ValueNode(null, 13);
  /** The server ids of the saved cards the passenger picked on the payment choice (CheckoutOptions.paymentMethods gives them the payment row); empty when none. */
  public volatile List chosenCards = Collections.emptyList();
  /** The order's fares (lazy: an Optional fare resolver for each draft) as the booking screen gets them. */
  public final java.util.function.Supplier<Object> waypointUpdates = new java.util.function.Supplier<Object>() {
    @Override
    public Object get() {
      return lazy.get();
    }
  };
  /** The order draft combined now, or null before there is one. */
  public final java.util.function.Supplier<Object> orderDetails =
      () -> combined == null ? null : FlowUtils.currentValue(combined.results);
  /** The place of the pickup now (the pickup lookup), or null before there is one. */
  public final java.util.function.Supplier<Object> placeResult =
      () -> creating == null ? null : FlowUtils.currentValue(creating);
  /** The payment method types of the order draft now (the fares are resolved for them), or null before there is one. */
  public final java.util.function.Supplier<Object> availableTariffs = () -> {
    OrderDetails draft = (OrderDetails) orderDetails.get();
    return draft == null ? null : draft.paymentMethodTypes;
  };
  /** The payment methods of the order now, as an Optional. */
  public final java.util.function.Supplier<Object> paymentOptions =
      () -> Optional.ofNullable(options == null ? null : options.getValue());
  /** The fare resolver of the order, as an Optional, once the fares are known. */
  public final app.subjects.ValueSubject<Object> fareResolvers = new app.subjects.ValueSubject<>(Optional.empty());
  /** Gives the stream of fare resolvers (fareResolvers). */
  public final java.util.function.Supplier<Object> fareResolver = () -> fareResolvers;
  /** The tip the passenger chose, as an Optional. */
  public final app.subjects.ValueSubject<Object> tips = new app.subjects.ValueSubject<>(Optional.empty());
  /** Takes the pickup time the passenger picks into the order (delay). */
  public final listeners.Listener listener = value -> delay.setValue(value == null ? 0L : value);

  public CreateOrderStream2(Route driverRegistry, TradeSessionController scope) {
    this.scope = scope;
    this.driverRegistry = driverRegistry;
    this.lazy = new MemoizedSupplier(new LazyCollectionSupplier(this, 0));

    TradeSessionController graph = scope;
    this.graph = graph;

    AppComponent engine = scope.clientConfig;
    DocumentManager client = engine.session.requestTransform.get();
    JsonHelper.checkNotNull(client);
    this.client = client;
    this.retrier = new TaggedDispatcher(engine.engineProvider.get(), 1);
    this.clock = engine.createTipRatesProvider();
    app.accounts.ServiceBundle registration = (app.accounts.ServiceBundle) engine.registrationProvider.get();
    ClientContext clientContext = engine.session.clientContext();
    JsonHelper.checkNotNull(clientContext);
    this.ticker = new PaymentSession(registration, new app.rx.ClientContextScheduler(clientContext));
    this.messaging = engine.createMessagingRequest();
    preferredTariffs.setValue(Collections.emptyList());
  }

  /**
   * Runs the action with the batch presenter's orderCreated flag raised, so re-search requests
   * raised meanwhile are only recorded in filterReceived. If any arrived, a single re-search is
   * emitted after the action. Without a presenter (before start), the action just runs.
   */
  public final void runBatch(Runnable action) {
    CreateOrderPresenter batchProvider = batchSearch;
    if (batchProvider != null) {
      batchProvider.orderCreated = true;
      batchProvider.filterReceived = false;
      action.run();
      // Clear the flag before checking filterReceived, so the emission below is not itself held
      // back as part of the batch.
      batchProvider.orderCreated = false;
      if (batchProvider.filterReceived) {
        batchProvider.stateSubject.onNext(SingletonHolder.INSTANCE);
      }
    } else {
      logger.warn("Batch of drivers searching is not implemented");
      action.run();
    }
  }

  /** Mutate driver at specific position. */
  public final void updateDriver(int num, RouteItem driver) {
    final PickupWaypoint waypoint;
    if (driver != null && driver.waypoint != null && driver.enabled) {
      // The waypoint is copied, so later changes to the route item do not reach the stored list.
      // The flag is true while the item is unresolved.
      waypoint = new PickupWaypoint(driver.waypoint.copy(), !driver.isResolved());
    } else {
      // No usable driver: store the empty waypoint.
      waypoint = PickupWaypoint.EMPTY;
    }
    if (num == 0) {
      firstDriver.setValue(waypoint);
    } else {
      final List<PickupWaypoint> oldDrivers = (List<PickupWaypoint>) NodeValues.valueOf(driverList);
      // Build a new list rather than mutating the current value, so the node sees a different
      // value and observers never see a half-edited list.
      final List<PickupWaypoint> updatedDrivers = new ArrayList<>(oldDrivers);
      final int pos = num - 1;
      // An index past the end appends instead of failing. A gap of more than one position is not
      // filled, so the entry lands at the end.
      if (pos < updatedDrivers.size()) {
        // Keep at least one entry in the list.
        if (driver == null && updatedDrivers.size() > 1) {
          // Only a null driver removes its slot. A disabled driver keeps its slot as EMPTY.
          updatedDrivers.remove(pos);
        } else {
          updatedDrivers.set(pos, waypoint);
        }
      } else {
        updatedDrivers.add(waypoint);
      }
      driverList.setValue(updatedDrivers);
    }
    // Change notification is sent before the updated driver is dispatched
    changes.onNext(SingletonHolder.INSTANCE);
    driverEvents.onNext(new SimpleEntry(num, driver));
    routeChanges.onNext(new SimpleEntry(num, driver));
  }

  /**
   * Forces a new driver search through the batch presenter. Before start there is no presenter,
   * and only a warning is logged.
   */
  public final void researchDrivers() {
    CreateOrderPresenter provider = batchSearch;
    if (provider != null) {
      provider.stateSubject.onNext(SingletonHolder.INSTANCE);
    } else {
      logger.warn("Re-search drivers is not implemented");
    }
  }

  /** Builds the order streams and fills them from the route and the given template. */
  public final void start(OrderDetails template) {
    // The node graph and the route listener are created here exactly once. A second start would
    // register this instance twice on the route, so it is rejected instead.
    if (started) {
      throw new RuntimeException("Can not start CreateOrderStream twice.");
    }
    started = true;
    StreamHost publisher = new StreamHost();
    this.publisher = publisher;
    ClientContext defaultScheduler = Schedulers.io;
    app.heartbeat.MainScheduler mainScheduler = Schedulers.main;
    // Initialize state components
    firstDriver = new PickupWaypointStateMapper(publisher);
    driverList = new ValueNode(publisher, 12);
    // driverList always starts with one EMPTY entry. updateDriver relies on this, because it never
    // removes the last entry.
    driverList.setValue(new ArrayList<>(Collections.singletonList(PickupWaypoint.EMPTY)));
    {
      NodeBase host = firstDriver;
      TimedRecordLoader dispatchStream = new TimedRecordLoader();
      dispatchStream.connect(host.valueStream, host.loadingStream, publisher);
      dispatchStream.log = scope.riskLimits.createLogger();
      this.dispatchStream = dispatchStream;
    }
    creating =
        Observable2.combine(
                firstDriver.valueStream.distinctUntilChanged(new DispatchingFunction(25)),
                dispatchStream.results,
                new DispatchingMapper(25))
            .switchMap(new DispatchingAction(25));
    {
      NodeBase host = firstDriver;
      TariffAvailabilityNode sourceStream = new TariffAvailabilityNode();
      RiskComponent riskLimits = (RiskComponent) graph.riskLimits.component;
      sourceStream.fetcher =
          new ErrorConsumer(
              new ResultHolder(
                  4,
                  new DriverSearchSource(riskLimits.cache.get()),
                  riskLimits.store.get(),
                  false),
              20);
      sourceStream.searchFilter = riskLimits.createFilter();
      sourceStream.connect(host.valueStream, host.loadingStream, publisher);
      orderSource = sourceStream;
    }
    // location holds the vehicle/tariff pair as an Optional. It is empty unless the template has
    // both the vehicle type and the tariff type.
    location = new ValueNode(publisher, 8);
    StatePair tariff;
    if (template != null
        && template.vehicleType != null
        && template.tariffType != null) {
      tariff = new StatePair(template.vehicleType, app.api2.PricingMode.fromCode(template.tariffType.code));
    } else {
      tariff = null;
    }
    location.setValue(Optional.ofNullable(tariff));
    options = new ValueNode(publisher, 5);
    // A template with null payment methods gets a new mutable list. No template at all gets the
    // immutable empty list.
    options.setValue(
        template != null
            ? (template.paymentMethods != null
                ? template.paymentMethods
                : new ArrayList<>())
            : Collections.emptyList());
    delay = new ValueNode(publisher, 6);
    long initialTimeStamp = 0;
    // A pickup time of 0 or less means no scheduled time, and delay stays 0. stop resets it to the
    // same 0.
    if (template != null && template.pickupTime > 0) {
      initialTimeStamp = Transactions.toTimestamp(template.pickupTime, template.timezoneOffset);
    }
    delay.setValue(initialTimeStamp);
    pickupStream = new TimedRecordLoader(delay, orderSource, scope, publisher);
    scheduled = new ValueNode(publisher, 7);
    TimeInfo timeInfo =
        (template != null)
            ? new TimeInfo(template.pickupTime, template.timezoneOffset, template.timezoneId)
            : null;
    scheduled.setValue(Optional.ofNullable(timeInfo));
    // Results of the pickup loader are written to scheduled on the main scheduler. This
    // subscription is not added to disposables, so stop does not cancel it.
    pickupStream.results.subscribe(
        new ScheduledObserver(new NodeUpdater(scheduled, 26), mainScheduler));
    PickupTimeNode setTimeStream = new PickupTimeNode();
    {
      StreamNode host = pickupStream;
      Observable2 source4 =
          Observable2.combine(
              host.results, scheduled.valueStream, new DispatchingMapper(12));
      Observable2 source7 =
          Observable2.combine(
              host.states, scheduled.loadingStream, new DispatchingFunction(12));
      setTimeStream.connect(source4, source7, publisher);
    }
    stops = new ValueNode(publisher, 4);
    stops.setValue(template != null && template.paymentGatewayIds != null ? template.paymentGatewayIds : Collections.<String>emptyList());
    discounts = new ValueNode(publisher, 9);
    discounts.setValue(template != null && template.options != null ? template.options : Collections.emptyList());
    limit = new ValueNode(publisher, 1);
    // A passenger count of 0 or less is stored as an empty Optional, not as 0.
    limit.setValue(Optional.ofNullable(
        template != null && template.passengersNumber > 0 ? template.passengersNumber : null));
    note = new ValueNode(publisher, 3);
    note.setValue(Optional.ofNullable(template != null ? template.notes : null));
    cancelled = new ValueNode(publisher, 2);
    cancelled.setValue(Optional.empty());
    final DelegateHandler logic = client.repository;
    final Observable2 source2 = ((EventSubject) logic.helper).observe((LinkedHashMap) logic.delegate);
    Observable2 errorsStream =
        FlowUtils.wrap(
            new MapOperator(
                FlowUtils.wrap(
                    new MapOperator(
                        source2,
                        new CrashReportHandler(20),
                        3)),
                new DocumentMapper(20),
                3));
    errors = new ValueNode(publisher, 0);
    // This subscription is added to disposables, so stop ends it.
    ScheduledObserver errorsObserver =
        new ScheduledObserver(new NodeUpdater(errors, 25), mainScheduler);
    errorsStream.subscribe(errorsObserver);
    disposables.add(errorsObserver);
    extras = new ValueNode(publisher, 11);
    extras.setValue(
        template != null
            ? (template.merchantIds != null ? template.merchantIds : Collections.<String>emptyList())
            : Collections.<String>emptyList());
    // order state combiner
    CreateOrderCombiner combiner;
    {
      PickupWaypointStateMapper host = firstDriver;
      final ValueNode waypoint = driverList;
      final ValueNode num = limit;
      final ValueNode driver = location;
      final ValueNode discount = options;
      final ValueNode stop = stops;
      final ValueNode discount2 = discounts;
      final ValueNode note = this.note;
      final ValueNode cancelled = this.cancelled;
      final ValueNode errors = this.errors;
      final ValueNode extras = this.extras;
      StreamHost source = publisher;
      Observable2 clock = this.clock.observe();
      // Argument order matters. The constructor maps these nodes positionally to
      // firstOrder..twelfthOrder, and the combine groups below read them back by those names.
      combiner =
          new CreateOrderCombiner(
              host,
              waypoint,
              num,
              driver,
              discount,
              setTimeStream,
              stop,
              discount2,
              note,
              cancelled,
              errors,
              extras,
              source,
              clock);
    }
    {
      OrderNode firstNode = combiner.firstOrder;
      Observable2 firstValues = firstNode.values();
      OrderNode secondNode = combiner.secondOrder;
      Observable2 secondValues = secondNode.values();
      OrderNode thirdNode = combiner.thirdOrder;
      Observable2 thirdValues = thirdNode.values();
      OrderNode fourthNode = combiner.fourthOrder;
      Observable2 fourthValues = fourthNode.values();
      OrderNode fifthNode = combiner.fifthOrder;
      Observable2 fifthValues = fifthNode.values();
      StreamNode timeNode = combiner.sixthOrder;
      Observable2 timeValues = timeNode.results;
      OrderNode seventhNode = combiner.seventhOrder;
      Observable2 seventhValues = seventhNode.values();
      DispatchingAction firstCombiner = new DispatchingAction(combiner, 13);
      Objects.requireNonNull(firstValues, "source1 is null");
      Objects.requireNonNull(secondValues, "source2 is null");
      Objects.requireNonNull(thirdValues, "source3 is null");
      Objects.requireNonNull(fourthValues, "source4 is null");
      Objects.requireNonNull(fifthValues, "source5 is null");
      Objects.requireNonNull(timeValues, "source6 is null");
      Objects.requireNonNull(seventhValues, "source7 is null");
      // combineLatestArray emits only after every source has emitted at least once. So every node
      // must hold a value before an order state appears, which is why each node was seeded above.
      StreamSource[] firstSources = {
        firstValues, secondValues, thirdValues, fourthValues, fifthValues, timeValues, seventhValues
      };
      ArrayFunction firstFunction = new ArrayFunction(firstCombiner);
      int bufferSize = RxConfig.bufferSize;
      Observable2 firstGroup = Observable2.combineLatestArray(firstSources, firstFunction, bufferSize);
      OrderNode ninthNode = combiner.ninthOrder;
      Observable2 ninthValues = ninthNode.values();
      OrderNode tenthNode = combiner.tenthOrder;
      Observable2 tenthValues = tenthNode.values();
      OrderNode eighthNode = combiner.eighthOrder;
      Observable2 eighthValues = eighthNode.values();
      OrderNode eleventhNode = combiner.eleventhOrder;
      Observable2 eleventhValues = eleventhNode.values();
      OrderNode twelfthNode = combiner.twelfthOrder;
      Observable2 twelfthValues = twelfthNode.values();
      NodeUpdater secondCombiner = new NodeUpdater(combiner, 12);
      Objects.requireNonNull(firstGroup, "source1 is null");
      Objects.requireNonNull(ninthValues, "source2 is null");
      Objects.requireNonNull(tenthValues, "source3 is null");
      Objects.requireNonNull(eighthValues, "source4 is null");
      Objects.requireNonNull(eleventhValues, "source5 is null");
      Objects.requireNonNull(twelfthValues, "source6 is null");
      // Two nested combines are used because the first group of seven is itself one source here.
      // The sources are ordered 9, 10, 8, 11, 12, not by number, and the combine functions receive
      // them in this order.
      Observable2 allValues =
          Observable2.combineLatestArray(
              new StreamSource[] {
                firstGroup, ninthValues, tenthValues, eighthValues, eleventhValues, twelfthValues
              },
              new ErrorConsumer(secondCombiner, 27),
              bufferSize);
      StateMapper stateMapper = new StateMapper(21);
      Observable2 mappedValues = FlowUtils.wrap(new MapOperator(allValues, stateMapper, 3));
      CrashReportHandler sharedHandler = new CrashReportHandler(21);
      Observable2 shared = combiner.shared;
      Objects.requireNonNull(shared, "other is null");
      Observable2 resultValues =
          FlowUtils.wrap(new ObservableOperatorPair(mappedValues, sharedHandler, shared, 1));
      Observable2 firstLoading = firstNode.loading();
      Observable2 secondLoading = secondNode.loading();
      Observable2 thirdLoading = thirdNode.loading();
      Observable2 fourthLoading = fourthNode.loading();
      Observable2 fifthLoading = fifthNode.loading();
      Observable2 timeLoading = timeNode.states;
      Observable2 seventhLoading = seventhNode.loading();
      Observable2 eighthLoading = eighthNode.loading();
      DispatchingFunction firstLoadingCombiner = new DispatchingFunction(13);
      Objects.requireNonNull(firstLoading, "source1 is null");
      Objects.requireNonNull(secondLoading, "source2 is null");
      Objects.requireNonNull(thirdLoading, "source3 is null");
      Objects.requireNonNull(fourthLoading, "source4 is null");
      Objects.requireNonNull(fifthLoading, "source5 is null");
      Objects.requireNonNull(timeLoading, "source6 is null");
      Objects.requireNonNull(seventhLoading, "source7 is null");
      Objects.requireNonNull(eighthLoading, "source8 is null");
      // The loading flags follow the same grouping, but node 8 is in the first group here, unlike
      // the value grouping above.
      Observable2 firstLoadingGroup =
          Observable2.combineLatestArray(
              new StreamSource[] {
                firstLoading,
                secondLoading,
                thirdLoading,
                fourthLoading,
                fifthLoading,
                timeLoading,
                seventhLoading,
                eighthLoading
              },
              new ArrayCombiner(firstLoadingCombiner, 21),
              bufferSize);
      Observable2 ninthLoading = ninthNode.loading();
      Observable2 tenthLoading = tenthNode.loading();
      Observable2 eleventhLoading = eleventhNode.loading();
      Observable2 twelfthLoading = twelfthNode.loading();
      DispatchingMapper loadingCombiner = new DispatchingMapper(13);
      Objects.requireNonNull(firstLoadingGroup, "source1 is null");
      Objects.requireNonNull(ninthLoading, "source2 is null");
      Objects.requireNonNull(tenthLoading, "source3 is null");
      Objects.requireNonNull(eleventhLoading, "source4 is null");
      Objects.requireNonNull(twelfthLoading, "source5 is null");
      combiner.connect(
          resultValues,
          Observable2.combineLatestArray(
              new StreamSource[] {
                firstLoadingGroup, ninthLoading, tenthLoading, eleventhLoading, twelfthLoading
              },
              new FunctionAdapter(loadingCombiner),
              bufferSize),
          combiner.source);
    }
    combined = combiner;
    submitter =
        new TariffAvailabilityNode(
            dispatchStream,
            combined,
            new LazyCollectionSupplier(this, 1),
            new SubmitMapper(12),
            graph.routeConfig,
            publisher);
    batchSearch = new CreateOrderPresenter(submitter, scope, publisher);
    pendingSearch = new ValueNode(publisher, 10);
    pendingSearch.setValue(Optional.empty());
    ((ArrayList) driverRegistry.listeners).add(this);
    int count = ((ArrayList) driverRegistry.items).size();
    // Replay the items already in the route, so the state matches them before any template
    // waypoints are applied.
    for (int i = 0; i < count; i++) {
      updateDriver(i, driverRegistry.getItem(i));
    }

    if (template != null) {
      for (int num = 0; num < template.getWaypointCount(); num++) {
        RouteItem waypoint = driverRegistry.createItem(template.getWaypoint(num));
        // Template waypoints overwrite route items at the same index and append beyond the current
        // size. Longer routes keep their extra items.
        if (num < ((ArrayList) driverRegistry.items).size()) {
          driverRegistry.replaceItem(num, waypoint);
        } else {
          driverRegistry.addItem(waypoint);
        }
      }
    }
    stateMachine =
        new CreateOrderStream(batchSearch, pendingSearch, ticker, graph, publisher, messaging);
    {
      Observable2 stream = stateMachine.states;
      StateSubject stateSubject = (StateSubject) publisher.stateSubject;
      // Seed the state subject before combining, so the combined stream can emit as soon as the
      // state machine does.
      stateSubject.onNext(SingletonHolder.INSTANCE);
      Observable2 source =
          Observable2.combine(
              stream,
              stateSubject,
              new DispatchingFunction(14));
      SelectedSetFilter filterFn = new SelectedSetFilter(publisher);
      Observable2 filter =
          FlowUtils.wrap(
              new SubjectSource(
                  source,
                  filterFn,
                  5));
      SelectedSetFilter mapFn = new SelectedSetFilter(publisher);
      SettingsTransformV3 scheduler = Schedulers.settingsTransform;
      publisher.output =
          FlowUtils.wrap(
                  new ObservableTransformOperator(
                      filter, mapFn, scheduler, defaultScheduler))
              .share()
              .replay(1);
      driverCommunication.messages = publisher.output;
      // The pickup ETA: each ETA page the session receives, keyed in an entry (an entry with no
      // page before the first), with the state tags above.
      pickupEta = new app.order.scope.StateSource(
          scope.orderEvents.map(page -> new SimpleEntry(page, null)).startWith(new SimpleEntry(null, null)),
          (Observable2) publisher.output);
    }
    {
      Observable2 loader = (Observable2) this.publisher.output;
      AvailabilityMapper callback = new AvailabilityMapper(this, 0);
      ScheduledObserver consumer =
          new ScheduledObserver(callback, mainScheduler);
      loader.subscribe(consumer);
      // This output subscription is tracked as well, so stop disposes it.
      disposables.add(consumer);
    }
  }

  /** Clears the preferred tariffs (an empty list). */
  public final void resetPreferredTariffs() {
    preferredTariffs.setValue(Collections.emptyList());
  }

  /**
   * Clears the order state the passenger set, keeping the route attached: the pickup, the pickup
   * time and the pending search are reset as stop resets them.
   */
  public final void reset() {
    if (started) {
      firstDriver.setValue(PickupWaypoint.EMPTY);
      delay.setValue(0L);
      pendingSearch.setValue(Optional.empty());
    }
  }

  /** The same as stop, under the name the main screen calls before it starts a new order. */
  public final void release() {
    stop();
  }

  /** The same as stop, under the name the home tasks call before a new stream is started. */
  public final void dispose() {
    stop();
  }

  /** Empties the driver list (WalletEventRouter clears it before a card's tariffs are set). */
  public void clearDrivers() {
    driverList.setValue(new java.util.ArrayList<>());
  }

  /** Detaches from the route, drops subscriptions and resets the stored values. */
  public final void stop() {
    if (started) {
      ((ArrayList) driverRegistry.listeners).remove(this);
      disposables.clear();
      firstDriver.setValue(PickupWaypoint.EMPTY);
      delay.setValue(0L);
      pendingSearch.setValue(Optional.empty());
    }
  }

  /** The selected vehicle/tariff pair as an Optional (location), as the booking screen sets it. */
  public final ValueNode getCardInfo() {
    return location;
  }

  /** The selected payment methods (options), as the booking screen sets them. */
  public final ValueNode getPaymentMethods() {
    return options;
  }

  /** The preferred tariffs (preferredTariffs), as the payment choice sets them with its method. */
  public final ValueNode getAvailableMethods() {
    return preferredTariffs;
  }
}
