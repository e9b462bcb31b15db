/*
 * Groups many small stream and callback functions in one class, with the kind given at
 * construction selecting the branch inside whichever interface method the caller invokes. The same
 * kind value can mean different things in different methods. Kind 3, for example, reads a filter
 * item in apply but compares Indexed items in the two-argument test. The methods cover value
 * mapping, predicates, list cell binding, Firebase component creation and starting the Tracker. No
 * state besides the kind is kept, so one instance can serve every call for its kind.
 */
package app.tracking;

import app.accounts.RequestHelper;
import app.api2.ApiUpdateTopUpPaymentOrderMessage;
import app.api2.BrandConfig;
import app.customer.list.PairTextHolder;
import app.delivery.StopKind;
import app.device.detection.DeviceFlagConsumer;
import app.dispatch5.DispatchListener;
import app.emergency.TopUpConfirmationViewHolder;
import app.embedded.EndpointManager;
import app.functional.PairFilter;
import app.functional.TripleMapper;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import guard.ReflectionGuard;
import app.indexing.Indexed;
import app.messages.Address;
import app.messages.EntityId;
import app.messages.NearbyResult;
import app.messages.SetupIntent;
import app.wire.Message2;
import app.monitor.Scheduler;
import app.monitor.Tracker;
import app.pairs.LabeledValue;
import app.pairview.PairHolderInitializer;
import app.pairview.PairValues;
import app.passenger.PassengerOrder;
import app.payment5.CardPayment;
import app.platform.Platform;
import app.platform.Registry;
import reporting.Reporter;
import app.rx.Single2;
import app.http.HttpHeader;
import ui.event.PickupDestinationAction;
import app.util4.SimpleEntry;
import list.diff.FareListSpec;
import list.diff.ResultCallback;
import places.Container;

import android.view.WindowManager;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ObjectHandler implements ResultCallback, ValueMapper, Vh.i_2, PairFilter, ValuePredicate, Continuation, ValueConsumer, DispatchListener, TripleMapper, Reporter {
    public final int kind;

    public ObjectHandler(int kind) {
        this.kind = kind;
    }

    /**
     * Static helper, independent of kind, that writes the display cutout mode into the given
     * window layout params.
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }

    @Override // app.functional.ValueMapper
    public Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                Address address = ((NearbyResult) obj).place;
                // A result with no place becomes a failed Single carrying a RuntimeException
                // instead of a null value, so the missing case reaches the subscriber's error
                // path.
                return address != null ? Single2.just(address) : Single2.error(new RuntimeException("Nearby place details has not been found."));
            default:
                // Any kind without its own case, such as 0 or 1, reads the value of a SetupIntent
                // message.
                return ((SetupIntent) ((Message2) obj)).value;
            case 3:
                // A tapped filter chip of the wallet's transactions: the kind it filters by (SET_FILTER).
                return ((app.transactions.screen.FilterItem) obj).kind;
            case 4:
                // Maps an entry to whether its key is set; a null key gives false.
                return Boolean.valueOf(((SimpleEntry) obj).key != null);
            case 8:
                LabeledValue labeledValue = (LabeledValue) obj;
                // The label's value becomes the key of an entry tagged as a pickup stop.
                return new SimpleEntry((String) labeledValue.value, StopKind.PICKUP);
            case 16:
                return ((ApiUpdateTopUpPaymentOrderMessage) obj).paymentOrder;
            case 19:
                // Optional.of throws NullPointerException on a null input, so this kind needs
                // non-null values.
                return Optional.of(obj);
            case 23:
                return ((PassengerOrder) obj).getRideStatus();
            case 24:
                return (Long) ((HttpHeader) obj).name;
            case 25:
                // A brand with no default gateway id yields an empty Optional rather than null.
                return Optional.ofNullable(((BrandConfig) obj).defaultPaymentGatewayId);
            case 26:
                EndpointManager endpointManager = (EndpointManager) ((CardPayment) obj).details;
                // Builds a header pair from the card's endpoint manager, casting both of its
                // fields to EntityId.
                return new HttpHeader((EntityId) endpointManager.endpointLog, (EntityId) endpointManager.urlParser);
            case 28:
                if (obj instanceof java.util.List) {
                    // The address search's hints as the server gives them: each as the hint item its list shows.
                    java.util.ArrayList hints = new java.util.ArrayList();
                    for (Object hint : (java.util.List) obj) {
                        hints.add(new places.suggest.HintItem((app.messages.AutocompleteHint) hint));
                    }
                    return hints;
                }
                // A non-list input is an optional id turned into a tag. An id whose toString is 42
                // gives 42_defaultTipsTag, and an empty Optional gives defaultTipsTag alone.
                EntityId entityId = (EntityId) ((Optional) obj).orElse(null);
                return entityId != null ? entityId.toString().concat("_defaultTipsTag") : "defaultTipsTag";
        }
    }

    // Errors are ignored.
    @Override // app.functional.ValueConsumer
    public void accept(Object obj) {
    }

    @Override // app.functional.ValuePredicate
    public boolean test(Object obj) {
        // Kinds 5 and 9 pass destination value changes and kind 10 passes destination focus
        // changes. Kinds 6 and 7 pass labels whose value is true.
        switch (this.kind) {
            case 5:
                return ((LabeledValue) obj).label == PickupDestinationAction.DESTINATION_VALUE_CHANGED;
            case 6:
                return ((Boolean) ((LabeledValue) obj).value).booleanValue();
            case 7:
                return ((Boolean) ((LabeledValue) obj).value).booleanValue();
            case 9:
                return ((LabeledValue) obj).label == PickupDestinationAction.DESTINATION_VALUE_CHANGED;
            case 10:
                return ((LabeledValue) obj).label == PickupDestinationAction.DESTINATION_FOCUS_CHANGED;
            case 29:
                // The address search's hint taps.
                return ((LabeledValue) obj).label == ui.event.AddressInputAction.SELECT_HINT;
            default:
                // Any other kind negates a Boolean input, so it passes false values; a null input
                // fails on unboxing.
                return !((Boolean) obj).booleanValue();
        }
    }

    @Override // list.diff.ResultCallback
    public void onEvent(Object obj, FareListSpec fareListSpec) {
        // Kind 0 binds a StringPair to a confirmation row, and every other kind binds PairValues
        // to a two-text row. The cell must be of the matching holder type, or the cast fails.
        switch (this.kind) {
            case 0:
                StringPair stringPair = (StringPair) obj;
                TopUpConfirmationViewHolder topUpConfirmationViewHolder = (TopUpConfirmationViewHolder) ((TaskListener) fareListSpec);
                topUpConfirmationViewHolder.getPrimaryView().setLabel(stringPair.first);
                topUpConfirmationViewHolder.getSecondaryView().setLabel(stringPair.second);
                return;
            default:
                PairValues pairValues = (PairValues) obj;
                PairTextHolder pairTextHolder = (PairTextHolder) ((PairHolderInitializer) fareListSpec);
                pairTextHolder.getFirstView().setLabel(pairValues.first);
                pairTextHolder.getSecondView().setLabel(pairValues.second);
                return;
        }
    }

    @Override // app.reporting.Reporter
    public void setEnabled(boolean enabled) {
        // Disabling does nothing; the tracker is never stopped here.
        if (enabled) {
            AtomicBoolean atomicBoolean = Tracker.started;
            // Locking on Tracker.class together with getAndSet lets only the first caller that
            // finds started false go on, even when several callers enable at once.
            synchronized (Tracker.class) {
                if (!ReflectionGuard.isDisabled(Tracker.class)) {
                    try {
                        if (Tracker.started.getAndSet(true)) {
                            return;
                        }
                        Registry registry = Registry.instance;
                        // Tracker.start runs only when Platform reports it is enabled; the
                        // scheduler below is set up either way.
                        if (Platform.isEnabled()) {
                            Tracker.start();
                        }
                        int interval = Scheduler.interval;
                        if (!ReflectionGuard.isDisabled(Scheduler.class)) {
                            try {
                                // Runs the scheduler task right away and then 500 ms after each
                                // run ends. A failure to schedule is passed to ReflectionGuard
                                // rather than thrown.
                                Scheduler.executor.scheduleWithFixedDelay(Scheduler.task, 0, 500, TimeUnit.MILLISECONDS);
                            } catch (Throwable throwable) {
                                ReflectionGuard.handleThrowable(throwable, Scheduler.class);
                            }
                        }
                    } catch (Throwable error) {
                        // Any throwable from the start sequence is handed to ReflectionGuard for
                        // Tracker, so setEnabled does not throw from here.
                        ReflectionGuard.handleThrowable(error, Tracker.class);
                    }
                }
            }
        }
    }

    @Override // app.functional.PairFilter
    public boolean test(Object obj, Object obj2) {
        switch (this.kind) {
            case 3:
                Indexed indexed = (Indexed) obj;
                Indexed indexed2 = (Indexed) obj2;
                // Kind 3 matches items by index alone and ignores their other fields.
                return indexed.index == indexed2.index;
            default:
                EntityId entityId = (EntityId) obj;
                EntityId entityId2 = (EntityId) obj2;
                EntityId defaultId = EntityId.DEFAULT_ID;
                // Any other kind compares ids with equals; two nulls count as equal.
                return Objects.equals(entityId, entityId2);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        // The task is never read, so success and failure give the same result.
        return 403;
    }

    @Override // app.dispatch5.DispatchListener
    public Object create(Container container) {
        // Kinds 14 and 15 build components through FirebaseSessionsRegistrar, and any other kind
        // through TransportRegistrar.
        switch (this.kind) {
            case 14:
                return FirebaseSessionsRegistrar.f(container);
            case 15:
                return FirebaseSessionsRegistrar.c(container);
            default:
                return TransportRegistrar.c(container);
        }
    }

    @Override // app.functional.TripleMapper
    public Object mapTriple(Object obj, Object obj2, Object obj3) {
        // Each present optional's value goes to a DeviceFlagConsumer bound to this list: variant 0
        // for the second argument and variant 1 for the third. The list returned is the same one
        // that was passed in.
        List list = (List) obj;
        ((Optional) obj2).ifPresent(new DeviceFlagConsumer(0, list));
        ((Optional) obj3).ifPresent(new DeviceFlagConsumer(1, list));
        return list;
    }

    public ObjectHandler(RequestHelper requestHelper) {
        // The helper argument is not kept. This constructor only fixes the kind at 28, the branch
        // in apply that maps hint lists and tip tags.
        this.kind = 28;
    }
}
