package app.payment4;

import app.messages.EntityId;
import app.flow3.StatusRepository;
import app.locale.PaymentMapper;
import app.functional.ValueMapper;
import app.background.CallbackAdapter;
import text.appearance.Mapper;

/**
 * Fetches status for an EntityId. Mode 0 falls through to the PaymentMapper transform, and any
 * other mode uses Mapper.
 */
public final class ProviderStatus
implements ValueMapper {
    public final int mode;
    public final CallbackAdapter provider;

    public ProviderStatus(CallbackAdapter callbackAdapter, int n) {
        this.mode = n;
        this.provider = callbackAdapter;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.mode) {
            default: {
                return ((StatusRepository)this.provider.target).fetch((EntityId)object).transform(new Mapper(22));
            }
            case 0: 
        }
        return ((StatusRepository)this.provider.target).fetch((EntityId)object).transform(new PaymentMapper(22));
    }
}
