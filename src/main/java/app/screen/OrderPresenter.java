/*
 * Drives one of two screens chosen by an integer mode: 0 builds the order screen, any other value
 * builds the preorder summary. The base constructor first calls createDelegate to build the
 * presenter tree for that mode (a ScreenState or a ReceiverConfig), then createStream to turn the
 * tree's click sources into a merged action stream. Incoming events reach injectComponent, which
 * casts bindings to the same tree type and sets texts, icons, visibility and flags, or shows
 * dialogs through the actions presenter. Every one of these methods casts the shared delegate or
 * bindings by mode, so the mode must stay the same from construction on.
 */
package app.screen;

import app.accounts.RequestHelper;
import app.actions.ActionMappers;
import app.api2.ConfirmOrderError;
import app.availability.ServiceAvailability;
import app.accessor.ActivityFieldResolver;
import app.broadcast.ReceiverConfig;
import app.broadcast.ValueCombiner;
import app.buttons.ButtonAction;
import app.callbacks.PresenterCallbacks;
import app.core2.BaseScreen;
import app.events4.Lazies;
import app.enums.EnumOrdinals;
import app.events3.ButtonSpec;
import app.events3.ButtonStyle;
import app.icons.IconResourceMapper;
import app.localization.MessageSource;
import app.location.LocationRequestConfig;
import app.map.overlay2.IdRequestQueue;
import app.map.overlay2.TextState;
import app.mapping.ValueMapper;
import app.messages.Address;
import app.messages.Money;
import app.messages.StopPoint;
import app.messages.Waypoint;
import app.binding.ServiceSupplier;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.preorder.PreorderFunctions;
import app.presenter3.BaseDataPresenter;
import app.presenter3.CardPresenter;
import app.presenter3.ContainerPresenter;
import app.presenter3.MappedPresenter;
import app.presenter3.ProgressPresenter;
import app.presenter3.TitlePresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;
import app.pin.PinState;
import app.proto.DialogCallbacks;
import app.proto.LinkState;
import app.proto.NamedState;
import app.proto.SimpleState;
import app.proto.SimpleStateBuilder;
import app.subjects.EventSubject;
import app.ride.ui.MenuEvent;
import app.ride.ui.OrderEvent;
import app.ride.ui.PointInfo;
import app.ride.ui.PreorderCommand;
import ui.event.PreorderEvent;
import app.ride.ui.PreorderInfo;
import app.ride.ui.RouteFare;
import app.ride2.RideSession;
import app.rx.Observable2;
import app.strings.PlaceStrings;
import app.strings.StringChecks;
import app.strings.TextFormatter;
import ui.event.CalendarAction;
import ui.event.OrderDetailsAction;
import locale.DateFormatSet;
import locale.MoneyFormatter;
import timing.throttle.FactorySupplier;
import java.util.List;

public final class OrderPresenter extends BaseScreen {
    /**
     * Assigned from outside this class; injectComponent dereferences it for place rows and for
     * preorder waypoints, so it must be set before those events arrive.
     */
    public app.inapp.InAppMapper mapper;
    /**
     * 0 selects the order screen; every other value selects the preorder screen, in createStream,
     * createDelegate and injectComponent alike.
     */
    public final int mode;
    /**
     * The base constructor calls createDelegate() and createStream(), which read mode, before this
     * constructor can set it; until then mode() gives the value the constructor passed to
     * PendingArgument.
     */
    private boolean modeSet;


    /**
     * The mode is handed to PendingArgument before super runs so that the overridden factory
     * methods called from the base constructor can already see it; modeSet is raised only after
     * the field holds the same value.
     */
    public OrderPresenter(ServiceBundle bundle, int mode) {
        super(app.presenter2.PendingArgument.pass(OrderPresenter.class, bundle, mode));
        this.mode = mode;
        modeSet = true;
    }

    /**
     * Goes through PendingArgument rather than reading the field, because during base construction
     * the final field still holds its default of 0, which would wrongly pick the order screen for
     * a preorder instance.
     */
    private int mode() {
        return app.presenter2.PendingArgument.read(OrderPresenter.class, modeSet, mode);
    }

    /**
     * Builds the screen's outgoing action stream from the presenters made by createDelegate, which
     * must therefore run first; mode 0 delegates to createOrderRequests and any other mode wires
     * the preorder exits and calendar action.
     */
    @Override
    public final Observable2 createStream() {
        switch (mode()){
            case 0:
                return createOrderRequests().mergeAll();
            default:
                {
                    RequestHelper requestHelper = new RequestHelper(this, new actions.ActionFactory(18));
                    // Holds only if createBindings ran with the same non-zero mode and returned a
                    // ReceiverConfig (the delegate: bindings is set only after this runs).
                    final ReceiverConfig state = (ReceiverConfig) delegate;
                    MappedPresenter defaultFilter = state.defaultFilter;
                    CalendarAction exit = CalendarAction.EXIT;
                    // Both the default and the primary filter emit the same EXIT action, so either
                    // of those presenters closes the preorder screen.
                    requestHelper.subscribeTimed(defaultFilter, exit);
                    requestHelper.subscribeTimed(state.primaryFilter, exit);
                    EventSubject calendarClicks = state.secondaryFilter.clicks;
                    PresenterCallbacks callback = new PresenterCallbacks(this, 17);
                    // Only the secondary filter's click subject is used, with a callback mapper
                    // instead of the timed subscription used for the other two sources.
                    requestHelper.subscribeWithMapper(calendarClicks, CalendarAction.ADD_TO_CALENDAR, callback);
                    return requestHelper.mergeAll();
                }
        }
    }

    /**
     * Subscribes the order screen's exit, pickup details, order, cancel and pickup time sources. The action
     * clicks stream is registered only as a disposable and is not mapped to any action.
     */
    private RequestHelper createOrderRequests() {
        RequestHelper requestHelper = new RequestHelper(this,
                new ActionMappers(9));
        // Holds only when mode is 0, because only then does createBindings build a ScreenState
        // (the delegate: bindings is set only after this runs).
        final ScreenState state = (ScreenState) delegate;
        requestHelper.subscribeTimed(state.resultHolder, OrderDetailsAction.EXIT);
        requestHelper.subscribeTimed(state.pendingTimer, OrderDetailsAction.SHOW_PICKUP_DETAILS);
        requestHelper.subscribeTimed(state.statusHolder, OrderDetailsAction.ORDER);
        requestHelper.subscribeTimed(state.pendingTimerTwo, OrderDetailsAction.CANCEL);
        // The date and time row (the "Choose time" button) opens the pickup time sheet.
        requestHelper.subscribeTimed(state.resultInput, OrderDetailsAction.PICKUP_TIME);
        requestHelper.addDisposable(state.actions.clicks);
        return requestHelper;
    }

    /**
     * Creates the presenter tree that the base class keeps as its delegate and later as bindings;
     * the returned type decides which casts in createStream and injectComponent succeed.
     */
    @Override
    public final BaseDataPresenter createDelegate() {
        switch (mode()) {
            case 0:
                final ScreenState state;
                state = new ScreenState(this);
                // Each presenter gets the state as its parent and a numbered function object; the
                // numbers select behaviour inside those function classes and are left
                // uninterpreted here.
                state.resultHolder = new CardPresenter(state, new ActivityFieldResolver(21));
                state.exitRequest = new ContainerPresenter(state, new OrderFunctions(0));
                state.primaryInput = new ValuePresenter(state, new OrderFunctions(1));
                state.secondaryInput = new ValuePresenter(state, new OrderFunctions(2));
                state.stateSignal = new ProgressPresenter(state, new OrderFunctions(3));
                state.confirmInput = new ValuePresenter(state, new OrderFunctions(4));
                state.cancelInput = new ValuePresenter(state, new ActivityFieldResolver(22));
                state.pendingTimer = new MappedPresenter(state, new ActivityFieldResolver(23));
                state.sessionToken = new ViewPresenter(state, new ActivityFieldResolver(24));
                state.statusHolder = new TitlePresenter(state, new ActivityFieldResolver(25));
                state.retryInput = new ValuePresenter(state, new ActivityFieldResolver(26));
                state.pickerToken = new ViewPresenter(state, new ActivityFieldResolver(27));
                state.resultInput = new ValuePresenter(state, new ActivityFieldResolver(28));
                state.pendingTimerTwo = new MappedPresenter(state, new ActivityFieldResolver(29));

                return state;
            default:
                return createPreorderBindings();
        }
    }

    /**
     * Builds the preorder tree; of its presenters only defaultFilter, primaryFilter and
     * secondaryFilter feed createStream, while the rest receive text from the SHOW_PREORDER_INFO
     * event.
     */
    private ReceiverConfig createPreorderBindings() {
        final ReceiverConfig state = new ReceiverConfig(this);
        state.defaultFilter = new MappedPresenter(state, new PreorderFunctions(11));
        // One presenter serves as both title and pickupFilter, so anything set through either name
        // shows in the same view.
        state.title = state.pickupFilter = new ValuePresenter(state, new PreorderFunctions(14));
        state.dropoffFilter = new ValuePresenter(state, new PreorderFunctions(15));
        state.cancelFilter = new ValuePresenter(state, new PreorderFunctions(16));
        state.arrivalFilter = new ValuePresenter(state, new PreorderFunctions(17));
        state.expiryFilter = new ValuePresenter(state, new PreorderFunctions(18));
        state.statusFilter = new ViewPresenter(state, new PreorderFunctions(19));
        state.tripFilter = new ValuePresenter(state, new PreorderFunctions(20));
        state.routeFilter = new ValuePresenter(state, new PreorderFunctions(21));
        state.primaryFilter = new MappedPresenter(state, new PreorderFunctions(12));
        state.secondaryFilter = new MappedPresenter(state, new PreorderFunctions(13));
        return state;
    }

    // Shows the arrival label and the time in whole minutes, at least one minute.
    public void updateArrival(Long millis) {
        // Only valid on the order screen, as bindings must be a ScreenState; it is called from the
        // pin-state branch of injectComponent.
        ScreenState state = (ScreenState) bindings;
        state.cancelInput.setValue(millis != null
                ? messages().etaLabelText() : null);
        // The minute count is rounded from at least 60000 ms; for example 30000 ms becomes 60000
        // ms and formats as 1, while 150000 ms gives 2.5 and Math.round makes it 3. A null millis
        // clears both the label and the time.
        state.confirmInput.setValue(millis != null
                ? session.getTracker().formatMinutes(Math.round(Math.max(millis.longValue(), 60000L)/60000.0)) : null);
    }

    @Override
    public final void injectComponent(TypedValue2 event) {
        switch (mode) {
            case 0:
                {
                    // On the order screen the event must be a MenuEvent whose key is an
                    // OrderEvent; the key's ordinal picks the branch below and the value's type
                    // depends on that branch.
                    final TypedValue2 payloadEvent = (MenuEvent) event;
                    Enum key = payloadEvent.key;
                    Object value = payloadEvent.value;
                    int ordinal = ((OrderEvent) key).ordinal();
                    IconResourceMapper resourceMapper = iconMapper;
                    ButtonStyle primary = ButtonStyle.PRIMARY;
                    String text = null;
                    RideSession context = session;
                    // text is shared across branches but starts as null in each call, so a branch
                    // that leaves it unset passes null to its presenter.
                    BaseDataPresenter presenter = this.bindings;
                    switch (ordinal) {
                        case 0:
                            {
                                // A null place clears both lines; otherwise mapper splits the
                                // place into a title and a subtitle.
                                app.route.RouteItem place = (app.route.RouteItem) value;
                                String subtitle;
                                if (place != null) {
                                    app.ride.ui.TitleSubtitle placeStrings = mapper.describePlace(place);
                                    text = placeStrings.title;
                                    subtitle = placeStrings.subtitle;
                                } else {
                                    subtitle = null;
                                }
                                final ScreenState state = (ScreenState) presenter;
                                TextState primaryText = state.primaryInput;
                                ValuePresenter secondaryText = state.secondaryInput;
                                primaryText.setValue(text);
                                // Each line is shown only when its text passes
                                // StringChecks.isPresent, so an empty subtitle hides the second
                                // row instead of leaving a blank one.
                                state.primaryInput.setVisible(StringChecks.isPresent(text));
                                secondaryText.setValue(subtitle);
                                secondaryText.setVisible(StringChecks.isPresent(subtitle));
                                break;
                            }
                        case 1:
                            {
                                ServiceAvailability info = (ServiceAvailability) value;
                                final ContainerPresenter state = ((ScreenState) presenter).exitRequest;
                                // The card is hidden for UNKNOWN and AVAILABLE and shown for every
                                // other availability, with icon, title and text chosen by ordinal
                                // below.
                                state.setVisible(info != ServiceAvailability.UNKNOWN && info != ServiceAvailability.AVAILABLE);
                                // Ordinals 0 and 2 clear all three values, 1 fills the no-service
                                // icon and texts, and 3 fills the third-party icon and texts; any
                                // other ordinal leaves the previous values in place.
                                switch (info.ordinal()) {
                                    case 0:
                                    case 2:
                                        state.headerPresenter.setValue(null);
                                        state.leftPresenter.setValue(null);
                                        state.rightPresenter.setValue(null);
                                        break;
                                    case 1:
                                        state.headerPresenter.setValue(
                                                resourceMapper.resolveIcon("MAP_CARD_NO_SERVICE"));
                                        state.leftPresenter.setValue(
                                                messages().noServiceTitle());
                                        state.rightPresenter.setValue(
                                                messages().noServiceText());
                                        break;
                                    case 3:
                                        state.headerPresenter.setValue(
                                                resourceMapper.resolveIcon("MAP_CARD_THIRD_PARTY"));
                                        state.leftPresenter.setValue(
                                                messages().thirdPartyTitle());
                                        state.rightPresenter.setValue(
                                                messages().thirdPartyText());
                                        break;
                                }
                                break;
                            }
                        case 2:
                            // A true value shows the id queue overlay built from the session's
                            // string store; false hides it.
                            if ((Boolean) value) {
                                final IdRequestQueue overlay = ((ScreenState) presenter).idQueue;
                                PlaceStrings store = context.getStore();
                                overlay.show(new ServiceSupplier(store, 1), null);
                                break;
                            }
                            ((ScreenState) presenter).idQueue.hide();
                            break;
                        case 3:
                            {
                                PointInfo locationData = (PointInfo) value;
                                // Maps the point's state ordinal onto the pin: 0 empty, 1
                                // progress, 2 time with the arrival time, 3 dragging. Ordinals 0
                                // and 1 also clear the arrival texts through updateArrival(null).
                                switch (EnumOrdinals.ordinal(locationData.state)) {
                                    case 0:
                                        ((ScreenState) presenter).stateSignal.setValue(PinState.EMPTY);
                                        updateArrival(null);
                                        break;
                                    case 1:
                                        ((ScreenState) presenter).stateSignal.setValue(PinState.PROGRESS);
                                        updateArrival(null);
                                        break;
                                    case 2:
                                        ((ScreenState) presenter).stateSignal.setValue(PinState.TIME);
                                        updateArrival(locationData.time);
                                        break;
                                    // Dragging changes only the pin, so the arrival label and
                                    // minutes keep whatever they last showed.
                                    case 3:
                                        ((ScreenState) presenter).stateSignal.setValue(PinState.DRAGGING);
                                        break;
                                }
                                break;
                            }
                        case 4:
                            {
                                final ViewPresenter statusView = ((ScreenState) presenter).statusHolder;
                                final Boolean statusActive = (Boolean) value;
                                statusView.flagProperty2.set(statusActive);
                                break;
                            }
                        case 5:
                            {
                                final TitlePresenter state = ((ScreenState) presenter).statusHolder;
                                RouteFare fare = (RouteFare) value;
                                // A null fare leaves text null, which clears the secondary line of
                                // the status title.
                                if (fare != null) {
                                    Money price = fare.price;
                                    // Ordinal 0 shows a price-from text only when a price exists,
                                    // otherwise null; 1 shows "~ " followed by the rounded amount,
                                    // e.g. "~ " plus the formatter's rounded output; 2 shows the
                                    // exact amount; any other ordinal clears the line.
                                    switch (fare.type.ordinal()) {
                                        case 0:
                                            {
                                                MessageSource messageSource = messages();
                                                MoneyFormatter formatter = context.getFormatter();
                                                if (price != null) {
                                                    text = messageSource.priceFrom(formatter.format(price));
                                                }
                                                break;
                                            }
                                        case 1:
                                            text = TextFormatter.concat("~ ",
                                                    context.getFormatter().formatRounded(price));
                                            break;
                                        case 2:
                                            text = context.getFormatter()
                                                    .format(price);
                                            break;
                                    }
                                }
                                state.setSecondaryText(text);
                                break;
                            }
                        case 6:
                            {
                                // The value is unboxed, so it must be a non-null Boolean.
                                Boolean managed = (Boolean) value;
                                boolean booleanValue = managed;
                                final ScreenState state = (ScreenState) presenter;
                                ViewPresenter holder = state.resultHolder;
                                // When managed is true the result card, status title and pending
                                // timer are hidden and the picker flag is raised; false reverses
                                // all four.
                                boolean visible = !booleanValue;
                                holder.setVisible(visible);
                                state.pickerToken.flagProperty.set(managed);
                                state.statusHolder.setVisible(visible);
                                state.pendingTimer.setVisible(visible);
                                break;
                            }
                        case 7:
                            {
                                MessageSource messageSource = messages();
                                PlaceStrings store = context.getStore();
                                // The dialogs below are all shown through the same actions
                                // presenter; each secondary button uses DialogCallbacks(0), while
                                // primary buttons use an OrderDialogActions index or a
                                // FactorySupplier to route their click.
                                SimpleStateBuilder unrestrictedState = new SimpleStateBuilder(0);
                                unrestrictedState.title = messageSource.unrestrictedTitle();
                                unrestrictedState.description = messageSource.unrestrictedText();
                                unrestrictedState.addButton(new OrderDialogActions(1), store.proceedLabel());
                                unrestrictedState.addSecondaryButton(new DialogCallbacks(0), store.dismissLabel());
                                final SimpleState state = unrestrictedState.build();
                                ((ScreenState) presenter).actions.show(state);
                                break;
                            }
                        case 8:
                            {
                                MessageSource messageSource = messages();
                                DialogCallbacks callbacks = new DialogCallbacks(0);
                                final String actionData1 = context.getStore().confirmLabel();
                                // A LinkState holds one primary-styled button whose label is the
                                // store's confirm label; here it also carries a sign-up title and
                                // message.
                                final ButtonAction action1 = new ButtonAction(callbacks,
                                        new ButtonSpec(actionData1, primary));
                                final String titleText1 = messageSource.signUpTitle();
                                final String messageText1 = messageSource.signUpMessage();
                                final LinkState actionState1 = new LinkState(titleText1,
                                        messageText1, action1);
                                ((ScreenState) presenter).actions.show(actionState1);
                                break;
                            }
                        case 9:
                            {
                                // Unlike the other single-button dialogs, this one routes its
                                // button through OrderDialogActions instead of DialogCallbacks,
                                // and it has no title.
                                OrderDialogActions callbacks = new OrderDialogActions(0);
                                final String actionData2 = context.getStore().confirmLabel();
                                final ButtonAction action2 = new ButtonAction(callbacks,
                                        new ButtonSpec(actionData2, primary));
                                final String messageText2 = messages().promoMessage();
                                final LinkState actionState2 = new LinkState(null,
                                        messageText2, action2);
                                ((ScreenState) presenter).actions.show(actionState2);
                                break;
                            }
                        case 10:
                            {
                                MessageSource messageSource = messages();
                                final SimpleStateBuilder builder2 = new SimpleStateBuilder(0);
                                builder2.title = messageSource.credentialsTitle();
                                builder2.description = messageSource.credentialsText();
                                // The credentials dialog pairs OrderDialogActions(5) as its main
                                // button with a cancel button.
                                builder2.addButton(new OrderDialogActions(5), messageSource.credentialsButton());
                                builder2.addSecondaryButton(new DialogCallbacks(0), context.getStore().cancelLabel());
                                final SimpleState state1 = builder2.build();

                                ((ScreenState) presenter).actions.show(state1);
                                break;
                            }
                        case 11:
                            {
                                MessageSource messageSource = messages();
                                final SimpleStateBuilder builder3 = new SimpleStateBuilder(0);
                                builder3.title = messageSource.identityTitle();
                                builder3.description = messageSource.identityText();
                                // Two main buttons, for identity check and face verification, each
                                // with its own OrderDialogActions index, plus a cancel button.
                                builder3.addButton(new OrderDialogActions(2), messageSource.identityCheckButton());
                                builder3.addButton(new OrderDialogActions(3), messageSource.faceVerificationButton());
                                builder3.addSecondaryButton(new DialogCallbacks(0), context.getStore().cancelLabel());
                                final SimpleState state3 = builder3.build();
                                ((ScreenState) presenter).actions.show(state3);
                                break;
                            }
                        case 12:
                            {
                                DialogCallbacks callbacks = new DialogCallbacks(0);
                                final String actionData6 = context.getStore().confirmLabel();
                                final ButtonAction action6 = new ButtonAction(callbacks,
                                        new ButtonSpec(actionData6, primary));
                                String messageText6 = messages().locationRequiredMessage();
                                final LinkState actionState6 = new LinkState(null,
                                        messageText6, action6);
                                ((ScreenState) presenter).actions.show(actionState6);
                                break;
                            }
                        case 13:
                            {
                                ConfirmOrderError error = (ConfirmOrderError) value;
                                final NamedState actionState7;
                                // A null error still shows a dialog, with the generic
                                // unexpected-error message and a confirm button.
                                if (error == null) {
                                    DialogCallbacks callbacks = new DialogCallbacks(0);
                                    final String actionData7 = context.getStore().confirmLabel();
                                    final ButtonAction action7 = new ButtonAction(callbacks,
                                            new ButtonSpec(actionData7, primary));
                                    String messageText7 = messages().unexpectedErrorMessage();
                                    actionState7 = new LinkState(null,
                                            messageText7, action7);
                                } else {
                                    // Error ordinals 1 and 20 to 25 get their own messages; every
                                    // other ordinal falls to the default branch.
                                    switch (error.ordinal()) {
                                        case 1:
                                            {
                                                DialogCallbacks callbacks = new DialogCallbacks(0);
                                                final String actionData9 = context.getStore().confirmLabel();
                                                final ButtonAction action9 = new ButtonAction(callbacks,
                                                        new ButtonSpec(actionData9, primary));
                                                final String messageText9 = messages().pickupOutsideAreaMessage();
                                                actionState7 = new LinkState(null,
                                                        messageText9, action9);
                                                break;
                                            }
                                        // This branch builds a SimpleState with only the
                                        // show-active-ride button and no secondary button, so
                                        // there is no plain dismiss choice.
                                        case 20:
                                            {
                                                MessageSource messageSource = messages();
                                                SimpleStateBuilder activeRideState = new SimpleStateBuilder(0);
                                                activeRideState.title = messageSource.activeRideTitle();
                                                activeRideState.description = messageSource.activeRideText();
                                                activeRideState.addButton(new OrderDialogActions(4), messageSource.showActiveRideButton());
                                                actionState7 = activeRideState.build();
                                                break;
                                            }
                                        case 21:
                                            {
                                                DialogCallbacks callbacks = new DialogCallbacks(0);
                                                final String actionData14 = context.getStore().confirmLabel();
                                                final ButtonAction action14 = new ButtonAction(callbacks,
                                                        new ButtonSpec(actionData14, primary));
                                                final String messageText14 = messages().driverUnavailableMessage();
                                                actionState7 = new LinkState(null,
                                                        messageText14, action14);
                                                break;
                                            }
                                        case 22:
                                            {
                                                DialogCallbacks callbacks = new DialogCallbacks(0);
                                                final String actionData10 = context.getStore().confirmLabel();
                                                final ButtonAction action10 = new ButtonAction(callbacks,
                                                        new ButtonSpec(actionData10, primary));
                                                final String messageText10 = messages().insufficientFundsMessage();
                                                actionState7 = new LinkState(null,
                                                        messageText10, action10);
                                                break;
                                            }
                                        case 23:
                                            {
                                                DialogCallbacks callbacks = new DialogCallbacks(0);
                                                final String actionData11 = context.getStore().confirmLabel();
                                                final ButtonAction action11 = new ButtonAction(callbacks,
                                                        new ButtonSpec(actionData11, primary));
                                                final String messageText11 = messages().rideNotFoundMessage();
                                                actionState7 = new LinkState(null,
                                                        messageText11, action11);
                                                break;
                                            }
                                        case 24:
                                            {
                                                DialogCallbacks callbacks = new DialogCallbacks(0);
                                                final String actionData13 = context.getStore().confirmLabel();
                                                final ButtonAction action13 = new ButtonAction(callbacks,
                                                        new ButtonSpec(actionData13, primary));
                                                final String messageText13 = messages().paymentErrorMessage();
                                                actionState7 = new LinkState(null,
                                                        messageText13, action13);
                                                break;
                                            }
                                        case 25:
                                            {
                                                DialogCallbacks callbacks = new DialogCallbacks(0);
                                                final String actionData12 = context.getStore().confirmLabel();
                                                final ButtonAction action12 = new ButtonAction(callbacks,
                                                        new ButtonSpec(actionData12, primary));
                                                final String messageText12 = messages().pickupTooFarMessage();
                                                actionState7 = new LinkState(null,
                                                        messageText12, action12);
                                                break;
                                            }
                                        default:
                                            {
                                                DialogCallbacks callbacks = new DialogCallbacks(0);
                                                final String actionData15 = context.getStore().confirmLabel();
                                                final ButtonAction action15 = new ButtonAction(callbacks,
                                                        new ButtonSpec(actionData15, primary));
                                                // Unmapped errors show the enum's toString value as
                                                // the dialog message.
                                                final String data15 = error.toString();
                                                actionState7 = new LinkState(null,
                                                        data15, action15);
                                                break;
                                            }
                                    }
                                }
                                ((ScreenState) presenter).actions.show(actionState7);
                                break;
                            }
                        case 14:
                            {
                                // Unboxed on the next line, so the value must be a non-null
                                // Boolean.
                                final Boolean codeActive = (Boolean) value;
                                boolean booleanValue = codeActive;
                                final ScreenState state2 = (ScreenState) presenter;
                                state2.retryInput.flagProperty.set(codeActive);

                                // text is still null in this branch, so an inactive promo code
                                // clears the value and the flag set above turns off with it.
                                state2.retryInput.setValue(booleanValue
                                        ? messages().promoAppliedText()
                                        : text);
                                break;
                            }
                        case 15:
                            ((ScreenState) presenter).actions.show(Lazies.pickupDetailsState((LocationRequestConfig) value,
                                    new OrderFunctions(5), context.getStore(), resourceMapper));
                            break;
                        case 16:
                            {
                                List waypointDetails = (List) value;

                                SimpleStateBuilder detailBuilder = new SimpleStateBuilder(0);
                                detailBuilder.title = messages().stopsTitle();
                                detailBuilder.description = messages().stopsText();
                                detailBuilder.addSecondaryButton(new DialogCallbacks(0),
                                        context.getStore().cancelLabel());

                                // Each stop becomes one dialog button whose click goes through its
                                // own FactorySupplier; an empty list shows a dialog with only the
                                // cancel button.
                                for (StopPoint waypoint : (List<StopPoint>) waypointDetails) {
                                    final FactorySupplier accessor = new FactorySupplier(
                                            waypoint, 28);
                                    String place = context
                                            .findLocalizedName(waypoint.name);
                                    String subtitle = context
                                            .findLocalizedName(waypoint.note);
                                    // When the stop has a localized note it goes on a second line,
                                    // giving a label like name, newline, note.
                                    if (subtitle != null) {
                                        place = TextFormatter.join(
                                                place, "\n", subtitle);
                                    }
                                    detailBuilder.addButton(accessor, place);
                                }
                                ((ScreenState) presenter).actions.show(detailBuilder.build());
                                break;
                            }
                        default:
                            {
                                // Any other OrderEvent ordinal is logged with its key and leaves
                                // the screen unchanged.
                                final String errorMessage = "Unexpected value: "
                                        .concat(String.valueOf(payloadEvent.key));
                                this.log.error(errorMessage);
                                break;
                            }
                    }
                    return;
                }
            default:
                {
                    // On the preorder screen the event must be a PreorderEvent; only
                    // SHOW_PREORDER_INFO is handled and every other key is ignored.
                    final TypedValue2 enumEvent = (PreorderEvent) event;
                    if (enumEvent.key == PreorderCommand.SHOW_PREORDER_INFO) {
                        PreorderInfo details = (PreorderInfo) enumEvent.value;
                        final ReceiverConfig state = (ReceiverConfig) this.bindings;
                        TextState dateText = state.dropoffFilter;
                        ValuePresenter addressText = state.arrivalFilter;
                        RideSession context = session;
                        DateFormatSet formats = context.getRepository();
                        long time = details.time;
                        Waypoint to = details.destination;
                        Waypoint from = details.pickup;
                        boolean isMetered = details.isMetered;
                        // The date and the time of the same timestamp go to separate rows,
                        // formatted with the session's long date and medium time formats.
                        dateText.setValue(formats.longDate.format(Long.valueOf(time)));
                        TextState timeText = state.cancelFilter;
                        timeText.setValue(context.getRepository().mediumTime
                                .format(Long.valueOf(details.time)));

                        // The pickup address row is shown only for non-metered preorders; a
                        // metered one hides it and leaves its text untouched.
                        addressText.setVisible(!isMetered);
                        if (!isMetered) {
                            final Address fromProps = from.address;
                            String fromAddress;
                            if (fromProps != null) {
                                // First non-null of the address parts, in order.
                                fromAddress = fromProps.name;
                                if (fromAddress == null) {
                                    fromAddress = fromProps.street;
                                    if (fromAddress == null) {
                                        fromAddress = fromProps.area;
                                        if (fromAddress == null) {
                                            fromAddress = fromProps.description;
                                        }
                                    }
                                }
                            } else {
                                fromAddress = null;
                            }
                            // If every address part is null, or the address itself is null, the
                            // row keeps its previous text instead of being cleared.
                            if (fromAddress != null) {
                                addressText.setValue(fromAddress);
                            }
                        }
                        // The pickup waypoint is always rendered through mapper, whether or not
                        // the order is metered.
                        state.expiryFilter.setValue(mapper.fromRecord(from).toText());

                        // Without a destination the destination row is hidden and tripFilter keeps
                        // its old value instead of being cleared.
                        boolean hasDestination = to != null;

                        state.statusFilter.setVisible(hasDestination);
                        if (hasDestination) {
                            state.tripFilter.setValue(mapper
                                    .fromRecord(to).toText());
                        }
                    }
                    return;
                }
        }
    }


}
