package app.payment4;

import java.util.Set;

import app.functional.ValuePredicate;
import app.functional.ValueMapper;
import app.api2.ApiPaymentGateway;
import app.api2.PaymentMethod3;
import app.flow3.CredentialRepository;
import app.rx.Single2;
import app.rx.Maybe2;
import app.flow.FlowUtils;
import app.operators.flat.FlatMapOperator;

/**
 * Resolves a gateway into a Maybe2, fetching a credential first for native Apple Pay. As a
 * predicate, it filters on the captured request.
 */
public final class ApplePayGate
implements ValuePredicate,
ValueMapper {
    public final PageSyncer context;
    public final ApiPaymentGateway request;

    public ApplePayGate(PageSyncer pageSyncer, ApiPaymentGateway apiPaymentGateway) {
        this.context = pageSyncer;
        this.request = apiPaymentGateway;
    }

    @Override
    public Object apply(Object object) {
        ApiPaymentGateway gateway = (ApiPaymentGateway)object;
        PaymentMethod3 paymentType = gateway.paymentType;
        if (paymentType == PaymentMethod3.BY_NATIVE_APPLE_PAY) {
            // The credential is fetched for the captured request's gateway id, not for the gateway
            // passed in.
            Single2 credential = ((CredentialRepository)this.context.option).fetchCredential(this.request.paymentGatewayId, true);
            DispatchAdapter2 adapter = new DispatchAdapter2(this.context, this.request, gateway);
            return FlowUtils.assembleMaybe(new FlatMapOperator(credential, adapter, 1));
        }
        if (paymentType == PaymentMethod3.BY_STRIPE_APPLE_PAY) {
            String stripePublishableKey = this.request.stripePublishableKey;
            throw null;
        }
        // Every type other than the two Apple Pay types passes through unchanged.
        return Maybe2.just(gateway);
    }

    @Override
    public boolean test(Object object) {
        ApiPaymentGateway gateway = (ApiPaymentGateway)object;
        Set itemSet = (Set)this.context.items;
        // The captured gateway is checked, not the tested one
        if (itemSet.contains(this.request.paymentType)) {
            PaymentMethod3 paymentType = this.request.paymentType;
            if (paymentType != PaymentMethod3.BY_STRIPE_APPLE_PAY && paymentType != PaymentMethod3.BY_NATIVE_APPLE_PAY) {
                return true;
            }
        }
        return false;
    }
}
