/*
 * Drives the trip details screen. It builds one presenter per screen element, turns events from
 * some of them into order actions, and rewrites their values and visibility as order-details
 * commands arrive. createDelegate builds the TripScreenState that the other methods reach by
 * casting delegate. The constructor sets starting values, createStream merges the element event
 * streams, and injectComponent handles each command by its ordinal. The largest command carries a
 * TripUpdate and redraws the screen: titles, vehicle text, a cost breakdown when the trip has no
 * active route, start time, rounded distance, the stop list, driver and car lines and the company
 * phone. Two navigation flags persist between commands and are combined in updateNavigationButton.
 */
package app.trip3;

import app.ride.ui.EnumPayloadEvent;
import app.ride.ui.OrderDetailsCommand;
import app.ride.ui.PlaceCostText;
import app.ride.ui.SetupErrorType;
import app.ride.ui.TripUpdate;

import ui.event.OrderActionMenu;
import ui.event.ScreenEvent;

import text.MessageFormatter;

import app.rx.Observable2;

import app.summary.TripSummaryFormatter;

import app.flow.EventObservable;
import app.rxops.observable.MappedObservable;

import app.presenter3.ViewPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.ValuePresenter;
import app.presenter3.CardPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.BaseDataPresenter;

import app.core2.BaseScreen;
import app.presenter2.ScreenCallback;
import app.presenter2.ScreenController;

import app.map.overlay2.IdRequestQueue;
import app.map.overlay2.TextState;

import app.accounts.RequestHelper;

import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;

import app.core3.DelegateHandler;

import app.imagepicker.ConsumerDispatcher;

import app.sms.PhoneNumberHelper;

import app.payment4.PhoneNumberResult;

import app.localization.MessageSource;

import app.strings.PlaceStrings;

import app.ride2.RideSession;

import app.inapp.InAppMapper;
import app.inapp.FunctionAdapter;

import app.mapping.ValueMapper;

import app.presentation.order.DefaultValueFactory;

import app.trip2.TipValueMapper;

import app.broadcast.ValueCombiner;

import app.trip.TripSummary;

import app.util4.StringUtils;
import app.util4.SortableName;

import app.holder.ResultPair;

import app.proto.SimpleState;
import app.proto.SimpleStateBuilder;
import app.proto.ActionSupplier;

import app.messages.FeeValue;
import app.messages.Waypoint;
import app.messages.User;
import app.messages.Money;

import app.api2.OrderDetails;
import app.api2.OrderLog;
import app.api2.OrderStatus;
import app.api2.Tariff;
import app.api2.Driver;
import app.api2.Car;
import app.api2.TripFee;

import locale.DateFormatSet;
import locale.UnitLabels;
import locale.MoneyFormatter;
import locale.NumberFormatter;

import app.route.RouteUtils;

import app.progress.ProgressState;

import app.details.TripDetails;

import app.ui4.Transforms;
import app.fees.FeeTexts;

import app.dialogs.StateFactory;

import app.flow.FlowUtils;

import app.subjects.EventSubject;

import java.util.ArrayList;

public final class TripPresenter extends BaseScreen<TripViewContract>
{
    /**
     * Parses the company phone from each trip update, so a formatted form can be shown in place of
     * the raw string.
     */
    public final PhoneNumberHelper stringResolver;

    public final DelegateHandler cache;
    /**
     * Null until the first trip update (command 5). It is then replaced by a new dispatcher
     * wrapping each later update.
     */
    public ConsumerDispatcher dispatcher;
    /**
     * Set by commands 3 and 4. Both flags outlive the command that set them, so
     * updateNavigationButton can combine them.
     */
    public boolean navigatingToPickup;
    public boolean navigatingToDropoff;

    /**
     * Sets the screen's starting state. The price line stays hidden until a trip summary arrives
     * (command 7), and the photo list flag stays off until command 10 sets it.
     */
    public TripPresenter(ServiceBundle bundle, PhoneNumberHelper formatter, InAppMapper mapper)
    {
        super(bundle);
        this.stringResolver = formatter;
        // The mapper given here is read back later as cache.helper, to resolve names for route
        // stops.
        cache = new DelegateHandler(10, session, mapper);

        // The cast relies on delegate holding a TripScreenState, which is what createDelegate
        // returns.
        TripScreenState state = (TripScreenState) delegate;

        state.routeList.setListener(new FunctionAdapter(13));
        state.driverList.setListener(new TripActionHandler(this));
        state.priceView.setVisible(false);
        state.logoImage.setValue(messages().logoText());
        state.noteView.setValue(messages().noteText());
        // The progress card starts with the message icon; command 10 later sets its text.
        state.progressIndicator.setValue(textSource.lookup("IC_MESSAGE"));
        state.photoList.setFlagA(false);

        addListener(new ScreenCallback(new ViewUpdater(this, 0), 4));
    }

    /**
     * Collects every user-driven stream of the screen into one observable. Timed subscriptions map
     * four elements to order actions, and the navigation button and dialog events are added to the
     * same helper before mergeAll combines them.
     */
    @Override
    public Observable2<?> createStream()
    {
        RequestHelper helper = new RequestHelper(this, new ValueCombiner(23));

        TripScreenState state = (TripScreenState) delegate;

        // statusLoader is the control whose icon and label command 1 switches between close and
        // back; its events map to EXIT.
        helper.subscribeTimed(state.statusLoader, OrderActionMenu.EXIT);

        EventSubject codeLoader = state.codeLoader.events;
        TripActionHandler eventHandler = new TripActionHandler(this);
        // The navigation button's events pass through an EventObservable and then a
        // MappedObservable, each with its own TripActionHandler, before joining the merge.
        Observable2 codeEvents = FlowUtils.toObservable(new EventObservable(codeLoader, eventHandler, 5));
        TripActionHandler mappingHandler = new TripActionHandler(this);
        helper.addDisposable(FlowUtils.toObservable(new MappedObservable(codeEvents, mappingHandler, 3)));

        helper.subscribeTimed(state.photoImage, OrderActionMenu.CALL_TO_COMPANY);
        helper.subscribeTimed(state.progressIndicator, OrderActionMenu.MESSAGE_DRIVER);
        helper.subscribeTimed(state.logoImage, OrderActionMenu.DELETE_ORDER);
        helper.addDisposable(state.dialogs.events);

        return helper.mergeAll();
    }

    /**
     * Builds the TripScreenState that the constructor and all later methods cast delegate back to.
     * Each presenter gets the store and a numbered selector or mapper.
     */
    @Override
    public BaseDataPresenter createDelegate()
    {
        TripScreenState store = new TripScreenState(this);
        store.titleView = new ValuePresenter(store, new TipValueMapper(24));
        store.subtitleView = new ValuePresenter(store, new TipValueMapper(26));
        store.priceView = new ValuePresenter(store, new TipValueMapper(29));
        store.dateView = new ValuePresenter(store, new TripInfoSelector(0));
        store.mapView = new ViewPresenter(store, new TripInfoSelector(1));
        store.routeList = new ListPresenter2(store, new TripInfoSelector(2));
        store.statusView = new ValuePresenter(store, new TripInfoSelector(3));
        store.etaView = new ValuePresenter(store, new TripInfoSelector(4));
        store.driverList = new ListPresenter2(store, new TripInfoSelector(6));
        store.phoneView = new ValuePresenter(store, new TripInfoSelector(7));
        // ratingView gets selector 5, though it is built after etaView's 4 and driverList's 6;
        // injectComponent puts the trip distance text in it.
        store.ratingView = new ValuePresenter(store, new TripInfoSelector(5));
        store.costList = new ViewPresenter(store, new TripInfoSelector(8));
        store.noteView = new ValuePresenter(store, new TripInfoSelector(9));
        store.feeView = new ValuePresenter(store, new TripInfoSelector(10));
        store.driverNameView = new ValuePresenter(store, new TripInfoSelector(11));
        store.discountView = new ValuePresenter(store, new TripInfoSelector(12));
        store.progressIndicator = new CardPresenter(store, new TripInfoSelector(13));
        store.photoList = new ViewPresenter(store, new TripInfoSelector(14));
        store.shareView = new ValuePresenter(store, new TripInfoSelector(15));
        store.photoImage = new MappedPresenter(store, new TipValueMapper(25));
        store.closeView = new ValuePresenter(store, new TipValueMapper(27));
        store.logoImage = new MappedPresenter(store, new TipValueMapper(28));

        return store;
    }

    /**
     * Reads the event's enum as an OrderDetailsCommand and picks a branch by its ordinal, casting
     * the payload to the type that branch expects. Ordinals above 10 are ignored. A payload of the
     * wrong type fails with a ClassCastException, and a null Boolean fails on unboxing in branches
     * 0, 1, 3, 4 and 10.
     */
    @Override
    public void injectComponent(TypedValue2 arg)
    {
        TypedValue2 event = (EnumPayloadEvent) arg;
        Enum key = event.type;
        Object value = event.value;
        int ordinal = ((OrderDetailsCommand) key).ordinal();

        RideSession session = this.settings;
        BaseDataPresenter state = delegate;

        switch (ordinal)
        {
            // True queues a request on the screen's IdRequestQueue that resolves text through
            // messages().translateIfIsClientText; false calls clearId on the same queue.
            case 0:
                if ((Boolean) value)
                {
                    IdRequestQueue queue = ((TripScreenState) state).stream;
                    MessageSource messages = messages();

                    queue.enqueue(messages::translateIfIsClientText, null);
                }
                else
                {
                    ((TripScreenState) state).stream.clearId();
                }
                break;
            case 1:
            {
                ScreenController controller = (TripScreenState) state;
                TextState statusLoader = controller.statusLoader;
                Boolean closing = (Boolean) value;

                // True (closing) gives the CROSS icon with the cancel label; false gives
                // ARROW_LEFT with the back label.
                String icon = closing.booleanValue() ? "CROSS" : "ARROW_LEFT";
                statusLoader.setValue(this.textSource.lookup(icon));

                controller.statusLoader.setText(closing.booleanValue() ? session.getStore().cancelLabel() : session.getStore().backLabel());
                break;
            }
            case 2:
            {
                ViewPresenter logoImage = ((TripScreenState) state).logoImage;
                Boolean visible = (Boolean) value;

                logoImage.setFlagA(visible);
                break;
            }
            // Commands 3 and 4 only store their flag and let updateNavigationButton recompute the
            // button from both. The order in which they arrive therefore does not change the
            // result.
            case 3:
                navigatingToPickup = (Boolean) value;
                updateNavigationButton();
                break;
            case 4:
                navigatingToDropoff = (Boolean) value;
                updateNavigationButton();
                break;
            // Redraws the screen from a TripUpdate. orderDetails, feeList and placeCosts are used
            // without null checks, so the update must carry all three.
            case 5:
            {
                TripUpdate tripUpdate = (TripUpdate) value;

                boolean hasRoute = tripUpdate.hasRoute;
                TripDetails details = tripUpdate.tripDetails;
                Tariff tariff = tripUpdate.tariff;
                OrderDetails orderDetails = tripUpdate.order;
                boolean cancelled = tripUpdate.cancelled;

                // True only when the trip has a route and is not cancelled. It selects the active
                // layout (arrival time and vehicle in statusView and etaView) or the inactive one
                // (vehicle in closeView plus a cost breakdown).
                boolean phoneVisible = hasRoute && !cancelled;

                MessageSource messages = messages();
                TripScreenState screen = (TripScreenState) state;
                ValuePresenter title = screen.titleView;
                ValuePresenter phoneView = screen.phoneView;
                ValuePresenter statusView = screen.statusView;

                title.setValue(phoneVisible ? messages.activeTitle() : messages.inactiveTitle());

                OrderStatus status = tripUpdate.status;
                screen.subtitleView.setValue(Transforms.statusLabel(status, messages()));

                ValuePresenter etaView = screen.etaView;
                statusView.setVisible(phoneVisible);
                // Both views are hidden for an inactive trip. In the active branch, etaView's
                // visibility is then narrowed to whether a vehicle is known.
                etaView.setVisible(phoneVisible);

                if (phoneVisible)
                {
                    DateFormatSet repository = session.getRepository();
                    long etaTime = tripUpdate.etaTime;
                    statusView.setValue(repository.weekdayDateTime.format(Long.valueOf(etaTime)));

                    // A vehicle is known when either a tariff or the order's vehicle type is
                    // present. The text is the pair's first string, with the second in parentheses
                    // when non-null: first "X" and second "Y" give "X (Y)".
                    boolean hasVehicle = (tariff != null || orderDetails.vehicleType != null);
                    etaView.setVisible(hasVehicle);

                    String vehicleText;
                    if (hasVehicle)
                    {
                        ResultPair vehiclePair = android.support.v4.media.session.a_2.j(orderDetails, tariff, session.getStore());
                        StringBuilder sb = new StringBuilder((String) vehiclePair.first);
                        String vehicleClass = (String) vehiclePair.second;

                        if (vehicleClass != null)
                        {
                            sb.append(" (");
                            sb.append(vehicleClass);
                            sb.append(")");
                        }

                        vehicleText = sb.toString();
                    }
                    else
                    {
                        vehicleText = null;
                    }

                    etaView.setValue(vehicleText);
                }

                Money fareAmount = tripUpdate.fareAmount;

                boolean showFees = phoneVisible;
                ViewPresenter mapView = screen.mapView;
                ListPresenter2 routeList = screen.routeList;
                ValuePresenter closeView = screen.closeView;

                // mapView's flag is the inverse of phoneVisible. For an active trip, closeView and
                // routeList keep whatever an earlier update set.
                mapView.setFlagA(!showFees);

                if (!showFees)
                {
                    // Same vehicle text as in the active branch, shown in closeView instead of
                    // etaView.
                    boolean hasVehicle = (tariff != null || orderDetails.vehicleType != null);
                    closeView.setVisible(hasVehicle);

                    String vehicleText;
                    if (hasVehicle)
                    {
                        ResultPair vehiclePair = android.support.v4.media.session.a_2.j(orderDetails, tariff, session.getStore());
                        StringBuilder sb = new StringBuilder((String) vehiclePair.first);
                        String vehicleClass = (String) vehiclePair.second;

                        if (vehicleClass != null)
                        {
                            sb.append(" (");
                            sb.append(vehicleClass);
                            sb.append(")");
                        }

                        vehicleText = sb.toString();
                    }
                    else
                    {
                        vehicleText = null;
                    }

                    closeView.setValue(vehicleText);

                    PlaceStrings store = session.getStore();
                    MessageSource labels = messages();
                    NumberFormatter numbers = session.getTracker();
                    MoneyFormatter money = session.getGateway();

                    // Rows are added in a fixed order: fare, surcharge, toll, parking, waiting,
                    // discount, then each fee in feeList and, when there are at least two, the
                    // per-place costs. A null amount adds no row.
                    ArrayList<CodeLabelPair> items = new ArrayList<>();

                    Money waitingFee = tripUpdate.waitingFee;
                    Money parkingFee = tripUpdate.parkingFee;
                    Money tollFee = tripUpdate.tollFee;
                    Money surchargeFee = tripUpdate.surchargeFee;

                    if (fareAmount != null)
                    {
                        String label = labels.startLabel();
                        String amount = money.format(fareAmount);
                        items.add(new CodeLabelPair(label, amount));
                    }

                    if (surchargeFee != null)
                    {
                        String label = labels.endLabel();
                        String amount = money.format(surchargeFee);
                        items.add(new CodeLabelPair(label, amount));
                    }

                    if (tollFee != null)
                    {
                        String label = labels.waitLabel();
                        String amount = money.format(tollFee);
                        items.add(new CodeLabelPair(label, amount));
                    }

                    if (parkingFee != null)
                    {
                        String label = store.routeLabel();
                        String amount = money.format(parkingFee);
                        items.add(new CodeLabelPair(label, amount));
                    }

                    if (waitingFee != null)
                    {
                        String label = labels.distanceLabel();
                        String amount = money.format(waitingFee);
                        items.add(new CodeLabelPair(label, amount));
                    }

                    Money discountAmount = tripUpdate.discountAmount;

                    if (discountAmount != null)
                    {
                        // The percent text comes first, with the amount in parentheses: if
                        // formatPercent gives "10%" and the amount formats as "2.00", the row
                        // reads "10% (2.00)".
                        String discountText = MessageFormatter.join(numbers.formatPercent(tripUpdate.discountPercent), " (", money.format(discountAmount), ")");
                        String label = labels.costLabel();

                        items.add(new CodeLabelPair(label, discountText));
                    }

                    for (TripFee fee : tripUpdate.feeList)
                    {
                        String feeLabel = FeeTexts.kindTitle(fee.type, store);
                        FeeValue feeValue = fee.value;
                        // A fee with no value passes 0.0 as its percent.
                        String feeText = Transforms.formatAmount(fee.amount, fee.name, feeValue != null ? feeValue.percent : 0.0, money, numbers);
                        items.add(new CodeLabelPair(feeLabel, feeText));
                    }

                    ArrayList<PlaceCostText> placeCosts = tripUpdate.placeCosts;
                    // A single per-place cost adds nothing; only two or more are listed.
                    if (placeCosts.size() > 1)
                    {
                        for (PlaceCostText placeCost : placeCosts)
                        {
                            String label = placeCost.text;

                            // Ordinal 0 gets the pickup label, and 3 and 5 get fixed labels. Every
                            // ordinal without a case gets a null label, but its cost is still
                            // listed.
                            switch (placeCost.place.ordinal())
                            {
                                case 0:
                                    label = labels.pickupLabel();
                                    break;
                                case 1:
                                    // custom text is used unless it is empty
                                    if (StringUtils.isEmpty(label))
                                    {
                                        label = labels.noteLabel();
                                    }
                                    break;
                                case 3:
                                    label = labels.waitingLabel();
                                    break;
                                case 5:
                                    label = labels.stopLabel();
                                    break;
                                default:
                                    label = null;
                                    break;
                            }

                            String cost = money.format(placeCost.cost);
                            items.add(new CodeLabelPair(label, cost));
                        }
                    }

                    // On every inactive update routeList is shown and its items replaced, even
                    // when no row was added.
                    routeList.setVisible(true);
                    routeList.setItems(items);
                }

                Long startTime = tripUpdate.startTime;
                Long distanceMeters = tripUpdate.distanceMeters;

                ValuePresenter ratingView = screen.ratingView;

                // The start time line is shown only when startTime is present, and formatter()
                // turns it into text.
                phoneView.setVisible(startTime != null);
                phoneView.setValue(startTime != null ? formatter().format(startTime.longValue()) : null);

                // Distance goes in ratingView and is hidden when unknown.
                ratingView.setVisible(distanceMeters != null);

                String distanceText;
                if (distanceMeters != null)
                {
                    UnitLabels units = unitLabels(tripUpdate.unitSystem);
                    double distance = distanceMeters.longValue();
                    boolean imperial = units.imperial;

                    double rounded;
                    boolean belowMinimum;
                    String unitLabel;

                    // under one kilometre or mile the short unit is used, rounded to steps of 50
                    if (distance < (imperial ? 1609.34 : 1000.0))
                    {
                        // Imperial short distances are converted from metres to yards (0.9144 m
                        // each). Metric example: 730 m gives 14.6 steps of 50, rounded to 15, so
                        // "750". 30 m shows "<50". Exactly 0 is not below the minimum and shows
                        // "0".
                        double shortDistance = distance / (imperial ? 0.9144 : 1.0);
                        rounded = 50.0;

                        if (0.0 < shortDistance && shortDistance < 50.0)
                        {
                            belowMinimum = true;
                        }
                        else
                        {
                            rounded = Math.round(shortDistance / 50.0) * 50L;
                            belowMinimum = false;
                        }

                        unitLabel = units.shortLabel;
                    }
                    else
                    {
                        // From one long unit up, the distance is rounded to whole units: 2600 m
                        // gives 2.6, shown as 3. In imperial, 1000 m stays short because it is
                        // under 1609.34 m.
                        rounded = Math.round(distance / (imperial ? 1609.34 : 1000.0));
                        unitLabel = units.longLabel;
                        belowMinimum = false;
                    }

                    NumberFormatter unitNumbers = units.numbers;
                    StringBuilder builder = new StringBuilder(16);
                    if (belowMinimum)
                    {
                        builder.append("<");
                    }
                    builder.append(unitNumbers.formatLong(Math.round(rounded)));
                    // A null unit label leaves just the number.
                    if (unitLabel != null)
                    {
                        builder.append(' ');
                        builder.append(unitLabel);
                    }

                    distanceText = builder.toString();
                }
                else
                {
                    distanceText = null;
                }

                ratingView.setValue(distanceText);

                // The mapper from the constructor turns each waypoint into a SortableName, whose
                // prefix and suffix become the stop's two address lines.
                InAppMapper mapper = (InAppMapper) cache.helper;
                OrderLog orderLog = tripUpdate.orderLog;
                int stopCount = orderDetails.stopCount();
                ArrayList<TripStop> stops = new ArrayList<>(stopCount);
                int lastIndex = stopCount - 1;
                StopType finalType = StopType.FINAL_DROPOFF;

                // Index 0 is always the pickup, even when it is also the last index, because that
                // test comes first. The last index is the final drop-off and the rest are middle
                // drop-offs.
                for (int index = 0; index < stopCount; index++)
                {
                    StopType type;
                    if (index == 0)
                    {
                        type = StopType.PICKUP;
                    }
                    else if (index == lastIndex)
                    {
                        type = finalType;
                    }
                    else
                    {
                        type = StopType.MIDDLE_DROPOFF;
                    }

                    // -1 marks a stop without a known wait time
                    long waitTime = -1L;
                    // Wait times are filled in only for an inactive trip. The pickup gets
                    // pickupWaitTime, the final drop-off gets dropoffWaitTime when present, and
                    // middle stops keep -1.
                    if (!hasRoute || cancelled)
                    {
                        switch (type)
                        {
                            case PICKUP:
                                waitTime = tripUpdate.pickupWaitTime;
                                break;
                            case MIDDLE_DROPOFF:
                                break;
                            case FINAL_DROPOFF:
                                Long dropoffWaitTime = tripUpdate.dropoffWaitTime;
                                if (dropoffWaitTime != null)
                                {
                                    waitTime = dropoffWaitTime;
                                }
                                break;
                            default:
                                waitTime = 0L;
                                break;
                        }
                    }

                    SortableName label;
                    // The final drop-off's name comes from RouteUtils.lastWaypoint, which also
                    // takes the order log, not from stopAt for its index.
                    if (type == finalType)
                    {
                        label = mapper.resolveName(RouteUtils.lastWaypoint(orderDetails, orderLog));
                    }
                    else
                    {
                        label = mapper.resolveName(orderDetails.stopAt(index));
                    }

                    stops.add(new TripStop(label, type, waitTime));
                }

                Waypoint lastWaypoint = RouteUtils.lastWaypoint(orderDetails, orderLog);
                // With fewer than two stops the loop made no final drop-off, so one is appended
                // from the last waypoint when it has a location. One stop gives a pickup row plus
                // this row; zero stops give only this row.
                if (lastWaypoint != null && lastWaypoint.location != null && orderDetails.stopCount() < 2)
                {
                    SortableName label = mapper.resolveName(RouteUtils.lastWaypoint(orderDetails, orderLog));
                    // The trip's drop-off time, as the loop above gives a final dropoff (the
                    // location's timestamp is when the point was taken); -1 when not known.
                    long waitTime = (!hasRoute || cancelled) && tripUpdate.dropoffWaitTime != null ? tripUpdate.dropoffWaitTime : -1L;
                    stops.add(new TripStop(label, finalType, waitTime));
                }

                // driverList holds the stop rows, and TripStop's diff rules decide which rows
                // match the previous list.
                screen.driverList.setItems(stops);

                // Driver, car and company lines are updated only when details are present.
                // Otherwise those views keep earlier values while costList's flag is turned off.
                boolean hasDetails = (details != null);
                ViewPresenter costList = screen.costList;
                ValuePresenter feeView = screen.feeView;

                costList.setFlagA(hasDetails);

                if (hasDetails)
                {
                    User driverUser = details.getDriver();
                    String driverName = StringUtils.emptyToNull(driverUser == null ? null : driverUser.fullName);

                    ValuePresenter discountView = screen.discountView;
                    ValuePresenter driverNameView = screen.driverNameView;

                    // Each of these text lines is visible only when its value is non-null after
                    // emptyToNull.
                    feeView.setVisible(driverName != null);
                    feeView.setValue(driverName);

                    Driver driver = details.getDriver();
                    Car car = driver == null ? null : driver.car;
                    String make = StringUtils.emptyToNull(car == null ? null : car.label);

                    Driver modelDriver = details.getDriver();
                    Car modelCar = modelDriver == null ? null : modelDriver.car;
                    String model = StringUtils.emptyToNull(modelCar == null ? null : modelCar.model);

                    driverNameView.setVisible(make != null || model != null);
                    // Make and model are joined with a space; either one alone is enough to show
                    // the line.
                    driverNameView.setValue((make != null ? make.concat(" ") : "") + (model != null ? model : ""));

                    Driver plateDriver = details.getDriver();
                    Car plateCar = plateDriver == null ? null : plateDriver.car;
                    String plate = StringUtils.emptyToNull(plateCar == null ? null : plateCar.numberPlate);

                    discountView.setVisible(plate != null);
                    discountView.setValue(plate);

                    ValuePresenter shareView = screen.shareView;
                    MappedPresenter photoImage = screen.photoImage;

                    shareView.setValue(tripUpdate.companyName);

                    String phone = tripUpdate.companyPhone;
                    // The formatted number replaces the raw one only when parsing returns a result
                    // with a non-null formatted string. Visibility then follows whether the shown
                    // text is non-empty.
                    PhoneNumberResult parsedPhone = stringResolver.parse(phone);
                    if (parsedPhone != null)
                    {
                        String formattedPhone = parsedPhone.getFormatted();
                        if (formattedPhone != null)
                        {
                            phone = formattedPhone;
                        }
                    }

                    photoImage.setValue(phone);
                    photoImage.setVisible(StringUtils.isNotEmpty(phone));
                }

                ProgressState progress = tripUpdate.progress;
                // The progress card is shown while progress is visible or loading.
                screen.progressIndicator.setVisible(progress.visible || progress.loading);

                // Assigned before the view callback runs, so the field already wraps this update
                // by then. The callback runs only when a view is present.
                dispatcher = new ConsumerDispatcher(tripUpdate, 2);

                optionalView().ifPresent(new ViewUpdater(this, 1));
                break;
            }
            case 6:
            {
                Money amount = (Money) value;
                TripScreenState screen = (TripScreenState) state;

                // A null amount hides dateView, but the formatted amount is set either way.
                screen.dateView.setVisible(amount != null);
                screen.dateView.setValue(session.getGateway().format(amount));
                break;
            }
            case 7:
            {
                TripScreenState screen = (TripScreenState) state;

                // The summary becomes one text built with a ValueMapper, the store's labels and
                // the money formatter. priceView, hidden since construction, is shown from then
                // on.
                String labelText = TripSummaryFormatter.format((TripSummary) value, new ValueMapper(this, 24), session.getStore(), session.getGateway());
                screen.priceView.setValue(labelText);
                screen.priceView.setVisible(true);
                break;
            }
            case 8:
            {
                // Builds a dialog with a title and two actions, each pairing a supplier with its
                // label. It is shown through the dialog presenter whose events createStream
                // merges.
                SimpleStateBuilder builder = new SimpleStateBuilder(0);

                builder.title = session.getStore().pickupTitle();

                builder.addAction(new DefaultValueFactory(14), session.getStore().dropoffTitle());

                builder.addAction(new ActionSupplier(0), session.getStore().finishAction());

                SimpleState dialogState = builder.build();

                ((TripScreenState) state).dialogs.show(dialogState);
                break;
            }
            case 9:
            {
                SetupErrorType error = (SetupErrorType) value;
                OrderActionMenu action = OrderActionMenu.HANDLE_ORDER_CANCELLATION;

                // The setup error becomes a dialog through StateFactory, carrying a
                // HANDLE_ORDER_CANCELLATION screen event with no payload.
                SimpleState dialogState = StateFactory.create(session, error, new ScreenEvent(action, null), null);

                ((TripScreenState) state).dialogs.show(dialogState);
                break;
            }
            case 10:
            {
                Boolean showingTrip = (Boolean) value;
                // True shows the active label on the progress card and sets photoList's flag;
                // false shows the inactive label and clears the flag.
                String label = showingTrip.booleanValue() ? messages().activeLabel() : messages().inactiveLabel();

                TripScreenState screen = (TripScreenState) state;
                screen.progressIndicator.setText(label);
                screen.photoList.setFlagA(showingTrip);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Pickup takes precedence, so with both flags set the arrived label is shown. With neither
     * set, the value is null and the button is hidden.
     */
    public void updateNavigationButton()
    {
        ScreenController state = (TripScreenState) delegate;
        String value;

        if (navigatingToPickup)
        {
            value = messages().arrivedLabel();
        }
        else if (navigatingToDropoff)
        {
            value = messages().arrivingLabel();
        }
        else
        {
            value = null;
        }

        state.codeLoader.setValue(value);
        state.codeLoader.setVisible(navigatingToPickup || navigatingToDropoff);
    }
}
