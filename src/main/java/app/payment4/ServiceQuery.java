package app.payment4;

import app.messages.EntityId;
import app.flow3.ServiceRepository;
import app.locale.PaymentOps;
import app.locale.PaymentMapper;
import app.functional.ValueMapper;

/**
 * Fetches from the service repository for an EntityId. Mode 0 falls through to the PaymentOps
 * transform, and any other mode uses PaymentMapper.
 */
public final class ServiceQuery
implements ValueMapper {
    public final int mode;
    public final TypedHolder service;

    public ServiceQuery(TypedHolder typedHolder, int n) {
        this.mode = n;
        this.service = typedHolder;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.mode) {
            default: {
                return ((ServiceRepository)this.service.target).fetch((EntityId)object).transform(new PaymentMapper(19));
            }
            case 0: 
        }
        return ((ServiceRepository)this.service.target).fetch((EntityId)object).transform(new PaymentOps(19));
    }
}
