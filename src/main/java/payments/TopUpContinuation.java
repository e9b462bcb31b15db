// Written from its callers (DispatchingCallback's top-up switch, TopUpService's Pix and Fawry top-ups): the step after a gateway is picked.
package payments;

import app.functional.ValueMapper;
import app.messages.EntityId;
import app.payment4.TopUpService;
import app.rx.Single2;

/**
 * Gets, for the merchant account of the gateway a top-up registered with (the EntityId the gateway
 * registry gives), the passenger's account at that gateway from the repository of the method, as a
 * single: kind 0 Pix, 1 Orange Money and 3 MTN / M-Pesa (the mobile-money repository), 2 Fawry,
 * 4 Rahal. No account known for the gateway is an error, as a top-up needs one.
 */
public final class TopUpContinuation implements ValueMapper {
    public final TopUpService service;
    public final int kind;

    public TopUpContinuation(TopUpService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        EntityId merchantAccount = (EntityId) value;
        switch (kind) {
            case 0:
                return service.accounts.request(merchantAccount).firstOrError();
            case 2:
                return service.transactionStore.request(merchantAccount).toSingle();
            case 4:
                return service.limitChecker.request(merchantAccount).toSingle();
            case 1:
            case 3:
            default:
                return (Single2) service.paymentPolicy.request(merchantAccount).firstOrError();
        }
    }
}
