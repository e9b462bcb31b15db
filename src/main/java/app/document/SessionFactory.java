package app.document;

import app.accounts.Coordinator;

import app.background.RequestBuffer;

import app.cache.CachePair;

import app.base.BaseComponent;

import android.content.Context;

import app.gateway.SearchGateway;

import app.injection.ComponentImpl;

import app.processor.Processor;

import app.accounts.AccountStore;

/**
 * Builds one of three objects from two suppliers, or a flow screen's presenter, chosen by kind.
 */
public final class SessionFactory implements dagger.internal.Factory, di.provider.ProviderBinding, java.util.function.Supplier<Object> {

    public final int kind;
    public final javax.inject.Provider first;
    public final dagger.internal.Provider second;
    /**
     * The flow's navigation context and the screen's inputs (kinds 2, 3, 8, 9 and 10, made by the
     * booking and wallet flows); null for the other kinds.
     */
    public final app.base.BaseComponent flows;
    public final Object input;
    public final Object option;

    public SessionFactory(dagger.internal.Factory first, dagger.internal.Provider second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flows = null;
        this.input = null;
        this.option = null;
    }

    /**
     * The factory of a flow screen's presenter, built with the context's cache: kind 8 the bonus
     * screen over the price options and the selected fare, kind 9 the pre-order time screen over
     * the booking times and the listener of the chosen time, kind 10 the wallet top-up screen over
     * the order stream and the preselected payment (null for none).
     */
    public SessionFactory(app.base.BaseComponent flows, Object input, Object option, int kind) {
        this.kind = kind;
        this.first = null;
        this.second = null;
        this.flows = flows;
        this.input = input;
        this.option = option;
    }

    @Override
    public final Object get() {
        // Kind 0 builds a Session, kind 1 a BaseComponent from the processor's context and
        // location source; any other kind builds a Coordinator.
        switch (kind) {
            case 0:
                SearchGateway gateway = (SearchGateway) first.get();
                CachePair cache = (CachePair) second.get();
                return new Session(gateway, cache);
            case 8: {
                app.fare.tariff.RideTextSource quote = (app.fare.tariff.RideTextSource) option;
                return new app.checkout3.BonusInfoPresenter(flows.cache, (java.util.List) input,
                        new pricing.PriceQuote(quote.cost, quote.mode));
            }
            case 9:
                return new app.checkout3.PreorderTimePresenter(flows.cache, (app.booking.BookingTimeSource) input,
                        (java.util.function.Consumer) option);
            case 10:
                return new app.checkout3.WalletTopUpPresenter(flows.cache, (app.order.CreateOrderStream2) input,
                        (payment4.PaymentSelection) option);
            case 3:
                // The mobile-money account screen of a payment gateway (input: the gateway id,
                // option: the payment method), opened for its result by the component's router.
                return new app.base.SessionFactory(flows, (app.messages.EntityId) input, (app.api2.PaymentMethod3) option, 3).get();
            case 1:
                Processor processor = (Processor) first.get();
                Context config = (Context) second.get();
                return new BaseComponent(config, processor.context, processor.locationSource);
            case 2:
                // The page a top-up is paid on (input: its address; option: the request sent once it is
                // done), opened as the 3-D Secure screen's page by the wallet's top-up (TopUpPresenter);
                // made without the flow's context, kind 2 is the coordinator below.
                if (flows != null) {
                    return new app.checkout.flow.CardAuthController(flows.cache, (String) input, null,
                            app.events3.CardScanResult.FROM_BOTTOM, ((app.rx.Single) option).i(null));
                }
            default:
                AccountStore accountStore = (AccountStore) first.get();
                RequestBuffer buffer = (RequestBuffer) second.get();
                return new Coordinator(accountStore, buffer);
        }
    }

    /**
     * This constructor always sets kind 1, so get() builds a BaseComponent. The component argument
     * is not stored.
     */
    public SessionFactory(ComponentImpl component, javax.inject.Provider first, dagger.internal.Provider second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.flows = null;
        this.input = null;
        this.option = null;
    }
}
