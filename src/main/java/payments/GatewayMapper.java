// Written from its caller (DispatchingCallback kind 26, a merchant's payment gateways): the check and the step of one gateway.
package payments;

import app.api2.ApiPaymentGateway;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.payment4.PageSyncer;
import app.rx.Observable2;

import java.util.Collection;

/**
 * One payment gateway of a merchant, checked and passed on. As a predicate it keeps the gateway
 * when it names its payment type and the app offers that type (the page syncer's payment types,
 * matched by name; with no set given, or an empty one, every type is offered). As a mapper it
 * gives the gateway as a stream of its own, for the step that turns it into its gateway entry.
 */
public final class GatewayMapper implements ValuePredicate, ValueMapper {
    public final PageSyncer pageSyncer;
    public final ApiPaymentGateway gateway;

    public GatewayMapper(PageSyncer pageSyncer, ApiPaymentGateway gateway) {
        this.pageSyncer = pageSyncer;
        this.gateway = gateway;
    }

    @Override
    public boolean test(Object value) {
        ApiPaymentGateway checked = (ApiPaymentGateway) value;
        if (checked.paymentGatewayId == null || checked.paymentType == null) {
            return false;
        }
        Object offered = pageSyncer.items;
        if (!(offered instanceof Collection) || ((Collection) offered).isEmpty()) {
            return true;
        }
        for (Object type : (Collection) offered) {
            if (type instanceof Enum && ((Enum) type).name().equals(checked.paymentType.name())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object apply(Object value) {
        return Observable2.just(value);
    }
}
