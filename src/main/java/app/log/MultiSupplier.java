/*
 * Produces one of eleven values when get() is called, picking the branch by kind and casting
 * source to the type that branch expects. Some branches only read a field or build an object from
 * the source, such as envelope contents, screen events or a VPN check. Others construct presenters
 * and screens, or write state back onto the source, before returning. A source of the wrong type
 * for its kind fails with ClassCastException only when get() runs.
 */
package app.log;

import app.adapter.ServiceAdapter;
import app.api2.BrandConfig;
import api.Currency;
import app.api2.Visibility;
import app.booking2.ChildHostController;
import app.cache3.CachedSupplier;
import app.checkout.flow.Controller;
import app.checkout3.CheckoutPresenter;
import app.checkout3.MainScreen;
import app.checkout3.RatingPresenter;
import app.checkout3.RideMapPresenter;
import app.core3.LocationPolicy;
import app.creditcard.CreditCardStep;
import app.device.detection.NetworkMonitor;
import app.envelope.EnvelopeHolder;
import app.events2.CardAddAction;
import app.events3.CardScanResult;
import app.messages.EntityId;
import app.navigation.order.OrderNavigationBase;
import app.navigation.order.OrderNavigationTarget;
import app.navigation.order.OrderStatusTracker;
import app.order.events.TripPresenter;
import app.pairs.LabeledValue;
import app.payment2.PaymentPresenter;
import app.referral.SelectionController;
import app.state.AppStateMapper;
import events.Cache;
import payment4.GatewayRegistry;
import ui.event.ScreenEvent;
import ui.event.WalletMenuAction;

import java.util.Collections;
import java.util.function.Supplier;

public final class MultiSupplier implements Supplier {
    public final int kind;
    public final Object source;

    public MultiSupplier(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ((EnvelopeHolder) source).inner.value;
            case 1:
                return (LabeledValue) source;
            case 2:
                {
                    OrderStatusTracker tracker = (OrderStatusTracker) source;
                    MainScreen host = tracker.host;
                    Cache cache = host.context;
                    // The tracker's app state is mapped to an index; indexes 1 to 3 build a
                    // presenter for the current order that shares the host's context.
                    int stateIndex = AppStateMapper.stateIndex(tracker.state);
                    OrderNavigationBase owner = null;
                    // Indexes 0 and 4 create no owner, so null is stored and returned. Index 4
                    // also marks the host to exit and finishes it.
                    if (stateIndex == 0) {
                        tracker.statusMonitor = CardScanResult.RIGHT_TO_LEFT;
                    } else if (stateIndex == 1) {
                        owner = new TripPresenter(cache, tracker.currentOrder);
                    } else if (stateIndex == 2) {
                        owner = new CheckoutPresenter(cache, tracker.currentOrder);
                    } else if (stateIndex == 3) {
                        owner = new RatingPresenter(cache, tracker.currentOrder);
                    } else if (stateIndex == 4) {
                        host.navigationTarget = OrderNavigationTarget.EXIT;
                        host.finish();
                    } else {
                        // An unmapped index is logged and also yields a null owner.
                        tracker.logger.error("Unhandled app state");
                    }
                    // The tracker keeps the result as its owner, replacing any earlier value, even
                    // with null.
                    tracker.owner = owner;
                    return owner;
                }
            case 3:
                {
                    ChildHostController controller = (ChildHostController) source;
                    // The child router is stored on the controller as well as returned.
                    return controller.childRouter = controller.getChildRouter();
                }
            case 4:
                return ((PaymentPresenter) source).dependencies.get().build();
            case 5:
                {
                    Controller controller = ((CreditCardStep) source).flow;
                    BrandConfig config = (BrandConfig) controller.getServiceActor().config;
                    boolean allowSkip = true;
                    EntityId gatewayId = config.defaultPaymentGatewayId;
                    // When there is no default gateway id, null is passed in place of a
                    // one-element list.
                    RideMapPresenter presenter = new RideMapPresenter(controller.context,
                            gatewayId != null ? Collections.singletonList(gatewayId) : null, true);
                    // Skipping card entry is allowed only when credit card sign-up is OPTIONAL.
                    // The flag is both set on the presenter and emitted as ALLOW_SKIP.
                    if (config.creditCardSignUp != Visibility.OPTIONAL) {
                        allowSkip = false;
                    }
                    presenter.allowSkip = allowSkip;
                    presenter.emitData(CardAddAction.ALLOW_SKIP, allowSkip);
                    presenter.pendingState = CardScanResult.RIGHT_TO_LEFT;
                    // The registry opens controllers: the card presenter is shown by its screen controller.
                    return new app.checkout3.RideMapScreen(controller.context, presenter);
                }
            case 6:
                // Source must be a LocationPolicy and also a NetworkMonitor; the boolean result is
                // autoboxed because get() returns Object.
                return ((NetworkMonitor) (LocationPolicy) source).hasVpnTransport();
            case 7:
                return ((SelectionController) source).getRoot().build();
            case 8:
                {
                    GatewayRegistry registry = (GatewayRegistry) source;
                    return new ScreenEvent(WalletMenuAction.SELECT_MERCHANT, registry.merchant);
                }
            case 9:
                {
                    Currency currency = (Currency) source;
                    return new ScreenEvent(WalletMenuAction.SELECT_CURRENCY, currency);
                }
            default:
                {
                    // Any kind above 9 or below 0 ends here; a null from the cached supplier fails
                    // with NullPointerException on unboxing.
                    Boolean value = (Boolean) ((CachedSupplier) ((ServiceAdapter) source).delegate).get();
                    return value.booleanValue();
                }
        }
    }
}
