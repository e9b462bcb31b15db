/*
 * Serves a passenger order's payment options through three entry points that share the service's
 * DependencyHolder and CredentialRepository. observeWallets starts from the accepted gateway infos
 * in the order's message and combines them with the given Apple Pay info through DispatchAdapter2
 * and DispatchAdapter. loadSupportedMethods runs only for a completed ride: it filters the
 * tariff's method types with an IndexFilter over SUPPORTED_TYPES and hands them to a
 * PaymentFetcher for the order. loadCachedMethods returns the cached DeliveryAndPayment when there
 * is one, and otherwise maps the result of loadSupportedMethods.
 */
package app.inapp;

import app.accounts.DependencyHolder;
import app.api2.ApplePayInfo;
import app.api2.OrderStatus;
import app.api2.Tariff;
import app.api2.UpdateOrderPassengerMessage;
import app.connection.IndexFilter;
import app.delivery.DeliveryAndPayment;
import app.fetch.PaymentFetcher;
import app.flow3.CredentialRepository;
import app.messages.PaymentMethod;
import app.passenger.PassengerOrder;
import app.payment4.DispatchAdapter;
import app.payment4.DispatchAdapter2;
import app.trip.state.TripStateSets;
import app.util4.StringUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

/** Loads the payment methods available to a passenger order. */
public final class WalletPaymentService {
    /**
     * A HashSet held in a public static field, so every instance and caller sees the same
     * contents.
     */
    public static final HashSet<PaymentMethod> SUPPORTED_TYPES = new HashSet<PaymentMethod>(Arrays.asList(PaymentMethod.CASH, PaymentMethod.CREDIT_CARD, PaymentMethod.APPLE_PAY));
    public final DependencyHolder settings;
    public final Xh.a_2 resources;
    public final CredentialRepository tokenizer;

    public WalletPaymentService(final DependencyHolder settings, final Xh.a_2 resources,
            final CredentialRepository tokenizer) {
        this.settings = settings;
        this.resources = resources;
        this.tokenizer = tokenizer;
    }

    /** Resolves the order's accepted payment gateways against the given Apple Pay info. */
    public final Sh.g_2 observeWallets(final PassengerOrder passengerOrder,
            final ApplePayInfo info) {
        // The order's message must be an UpdateOrderPassengerMessage; any other message type fails
        // with ClassCastException.
        final Sh.g_2 gatewayInfos = Sh.g_2.m(((UpdateOrderPassengerMessage) passengerOrder.message).acceptedPaymentGatewayInfos);
        final Sh.l allCombosForAccount = Z2.g_2.v(new ei.a_2(1, gatewayInfos, new ListHolderInitializer(3)));
        final Sh.g_2 matched = Z2.g_2.v(new fi.d_2(allCombosForAccount, new DispatchAdapter2(info, 17), 5)).p();
        return Z2.g_2.u(new di.v_2(matched, new DispatchAdapter(8, this, info), 0));
    }

    /** Loads the supported payment methods of the order's tariff when its ride status is in the completed states. */
    public final Sh.t_2 loadSupportedMethods(final PassengerOrder passengerOrder) {
        final OrderStatus rideStatus = passengerOrder.getRideStatus();
        // A ride status outside TripStateSets.completedStates skips the lookup and yields an empty
        // list.
        if (TripStateSets.completedStates.contains(rideStatus)) {
            final Tariff tariff = passengerOrder.getRideData().tariff;
            // A missing tariff gives a null type list, which is passed to StringUtils.filterList
            // as is.
            final List paymentMethodTypes = tariff != null ? tariff.paymentMethodTypes : null;
            return Sh.l.t(StringUtils.filterList(paymentMethodTypes, new IndexFilter(WalletPaymentService.SUPPORTED_TYPES, 10))).r(new PaymentFetcher(this, passengerOrder), Integer.MAX_VALUE).G();
        }
        return Sh.t_2.e(Collections.EMPTY_LIST);
    }

    /** Returns the cached value, or maps the supported methods when nothing is cached. */
    public final Sh.t_2 loadCachedMethods(final PassengerOrder passengerOrder) {
        final DeliveryAndPayment cached = this.settings.source.cache;
        // The cache is read fresh on each call. When it is null, the result comes from
        // loadSupportedMethods, including its completed-state check.
        if (cached == null) {
            final Sh.t_2 supported = this.loadSupportedMethods(passengerOrder);
            return Z2.g_2.x(new gi.i_2(supported, new CardInfoBase(2), 0));
        }
        return Sh.t_2.e(cached);
    }
}
