/*
 * Drives the pickup and destination form. createDelegate builds the RouteView and its widgets, and
 * createStream turns widget events into screen actions. injectComponent applies each incoming
 * command to those widgets. State set by one command, such as lastSource, is read later when a
 * code-loader event is mapped, so command order matters.
 */
package app.route.ui;

import app.adapters.CombinerAdapter;
import app.checks.Preconditions;
import app.core2.BaseScreen;
import app.accounts.RequestHelper;
import app.flow.BinaryFactory;
import app.inapp.InAppMapper;
import app.labels.MapRenderer;
import app.location.LocationKind;
import app.functional.ValueMapper;
import app.messages.Waypoint;
import app.operators.CombinedSource;
import streams.MappedSource;
import app.pairs.ServiceBundle;
import app.pairs.TypedValue2;
import app.flow.FlowUtils;
import app.presenter3.BaseDataPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.ride.ui.DeleteMode;
import app.ride.ui.OrderFormCommand;
import app.ride.ui.OrderFormEvent;
import app.ride.ui.VisibilityState;
import app.ride2.RideSession;
import app.route.RouteItem;
import app.route.factory.ViewFactory;
import app.rx.Flowable;
import app.rx.Observable2;
import app.rx.StreamSource;
import app.subjects.EventSubject;
import app.util4.CollectionUtils;
import ui.event.PickupDestinationAction;
import list.diff.NumericValue;
import places.suggest.SuggestionItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RoutePresenter extends BaseScreen {
    /**
     * Set by command 0 and read by SuggestionHandler.apply(Object) to choose between DELETE and
     * CONFIRM; it stays null until that command arrives.
     */
    public DeleteMode lastSource;

    public InAppMapper formatter;
    public MapRenderer resolver;

    public RoutePresenter(ServiceBundle bundle) {
        super(bundle);
    }

    /**
     * Requires createDelegate to have set view, since every widget read here comes from the
     * RouteView. Each subscription registers one widget with the action it reports, and mergeAll
     * joins them into one stream.
     */
    @Override
    public final Observable2 createStream() {
        final RequestHelper creator = new RequestHelper(this, new BinaryFactory(26));

        RouteView screen = (RouteView) view;
        creator.subscribeTimed(screen.statusLoader, PickupDestinationAction.EXIT);
        final EventSubject codeEvents = screen.codeLoader.eventSubject;
        final SuggestionHandler modeHandler = new SuggestionHandler(this);
        // Code-loader events pass through the handler's one-argument apply, which turns each event
        // into a delete or confirm action.
        creator.addDisposable(FlowUtils.wrap(new MappedSource(codeEvents, modeHandler, 3)));
        creator.subscribeStream(screen.pickup, PickupDestinationAction.PICKUP_VALUE_CHANGED);
        creator.subscribeSimple(screen.pickup, PickupDestinationAction.PICKUP_FOCUS_CHANGED);
        creator.subscribeStream(screen.destination, PickupDestinationAction.DESTINATION_VALUE_CHANGED);
        creator.subscribeSimple(screen.destination, PickupDestinationAction.DESTINATION_FOCUS_CHANGED);
        creator.subscribeTimed(screen.selectOnMap, PickupDestinationAction.SELECT_POINT_ON_MAP);
        final ListPresenter2 waypoints = screen.waypoints;
        final EventSubject items = waypoints.itemsSubject;
        final EventSubject changes = waypoints.changes;
        final SuggestionHandler hintHandler = new SuggestionHandler(this);
        // Checked before the combiner is built, so a missing changes subject fails with a clear
        // message instead of deep inside the combined source.
        Objects.requireNonNull(changes, "other is null");
        final CombinerAdapter combiner = new CombinerAdapter(hintHandler, 26);
        final int bufferSize = Flowable.BUFFER_SIZE;
        final StreamSource[] sources = {items, changes};
        Preconditions.verifyPositive(bufferSize, "bufferSize");
        // Each pair of an item and its selection position reaches the handler's two-argument
        // apply, which builds a SELECT_HINT event.
        creator.addDisposable(FlowUtils.wrap(new CombinedSource(sources, combiner, bufferSize, 3)));

        return creator.mergeAll();
    }

    /**
     * Each widget gets its own ViewFactory, and all of them are set on the view before it is
     * returned, so createStream sees them filled in.
     */
    @Override
    public final BaseDataPresenter createDelegate() {
        final RouteView routeView = new RouteView(this);
        routeView.pickup = routeView.createText(new ViewFactory(21));
        routeView.destination = routeView.createText(new ViewFactory(22));
        final ViewFactory selectFactory = new ViewFactory(23);
        routeView.selectOnMap = new MappedPresenter(routeView, selectFactory);
        final ViewFactory listFactory = new ViewFactory(24);
        routeView.waypoints = new ListPresenter2(routeView, listFactory);
        return routeView;
    }

    /**
     * Dispatches on the command type's ordinal, and each case casts the command value to the type
     * that command carries. A cast to the wrong type, or a null Boolean unboxed in cases 1 to 3,
     * throws.
     */
    @Override
    public final void injectComponent(TypedValue2 o) {
        TypedValue2 command = o;

        final RouteView target = (RouteView) this.view;
        final RideSession app = this.session;
        // Shared by several cases; since only one case runs, each starts from null.
        String text = null;
        // cases follow the declaration order of OrderFormCommand
        switch (((OrderFormCommand) command.type).ordinal()) {
            case 0:
                // The value is stored before it is used, so later code-loader events see it. A
                // mode with an ordinal of 2 or more leaves text null.
                switch ((lastSource = (DeleteMode) command.value).ordinal()) {
                    case 0:
                        text = app.getStore().getPrimaryHint();
                        break;
                    case 1:
                        text = app.getStore().getSecondaryHint();
                        break;
                }
                // A null hint also hides the loader, so it never shows empty.
                target.codeLoader.setValue(text);
                target.codeLoader.setVisible(text != null);
                break;
            case 1: {
                // true gives the CROSS icon with the cross label; false gives ARROW_LEFT with the
                // arrow label.
                final Boolean status = (Boolean) command.value;
                target.statusLoader.setIcon(iconMapper.resolveIcon(status ? "CROSS" : "ARROW_LEFT"));
                target.statusLoader.setText(status ? app.getStore().getCrossLabel() : app.getStore().getArrowLabel());
                break;
            }
            case 2: ((RouteView) view).codeLoader.visibility.setValue(((Boolean) command.value)); break;
            case 3: ((RouteView) view).timerState.visibility.setValue(((Boolean) command.value)); break;
            case 4: {
                final VisibilityState pickupState = (VisibilityState) command.value;
                target.pickup.setVisible(pickupState.visible);
                // Focus marks the field loaded, but losing focus undoes nothing.
                if (pickupState.focused) target.pickup.markLoaded();
                break;
            }
            case 5: target.pickup.setValue(toText(command.value)); break;
            case 6: {
                // A null item leaves text null, which clears the field. Otherwise the waypoint's
                // display name is preferred, and the resolver's label is used only when that name
                // is missing.
                final RouteItem item = (RouteItem) command.value;
                if (item != null) {
                    final Waypoint waypoint = item.waypoint;
                    if (waypoint != null) text = waypoint.displayName;
                    if (text == null) text = resolver.resolveLabel(item).label;
                }
                target.pickup.setValue(text);
                break;
            }
            case 7: {
                final VisibilityState addressState = (VisibilityState) command.value;
                target.destination.setVisible(addressState.visible);
                if (addressState.focused) target.destination.markLoaded();
                break;
            }
            case 8: target.destination.setValue(toText(command.value)); break;
            case 9: {
                final RouteItem item = (RouteItem) command.value;
                if (item != null) {
                    final Waypoint waypoint = item.waypoint;
                    if (waypoint != null) text = waypoint.displayName;
                    if (text == null) text = resolver.resolveLabel(item).label;
                }
                target.destination.setValue(text);
                break;
            }
            case 10: {
                // Each suggestion becomes a LocationItem, so the list can diff rows by type, id,
                // title and subtitle.
                final ArrayList<Object> suggestions = CollectionUtils.mapAll((List) command.value, new ValueMapper() {
                    @Override
                    public Object apply(Object input) {
                        return new LocationItem((SuggestionItem) input, resolver);
                    }

                });
                final RouteView view = (RouteView) this.view;
                view.waypoints.setItems(suggestions);
                view.waypoints.setSelection(new NumericValue(0, -1));
                break;
            }
            case 11: {
                // Only ordinals 1 and 3 give a hint; any other kind sets a null hint on pickup.
                final int kind = ((LocationKind) command.value).ordinal();
                if (kind == 1) {
                    text = strings().getPickupHint();
                } else if (kind == 3) {
                    text = strings().getPickupAlternativeHint();
                }
                target.pickup.setHint(text);
                break;
            }
            default:
                break;
        }
    }

    /**
     * null gives null, a RouteItem gives the formatter's text and a String passes through
     * unchanged. Any other type throws IllegalArgumentException.
     */
    public final String toText(Object payload) {
        final String text;
        if (payload == null) {
            text = null;
        } else if (payload instanceof RouteItem) {
            final RouteItem item = ((RouteItem) payload);
            text = formatter.fromResponse(item).getText();
        } else if (payload instanceof String) {
            text = (String) payload;
        } else {
            throw new IllegalArgumentException("Wrong type of value for waypoint");
        }
        return text;
    }
}
