package app.payment4;

import app.messages.EntityId;
import app.flow3.Provider2;
import app.locale.PaymentMapper;
import app.locale.PaymentOps;
import app.background.CallbackAdapter;
import app.functional.ValueMapper;

/**
 * Fetches from the provider for an EntityId. Mode 0 transforms with PaymentMapper and any other
 * mode with PaymentOps.
 */
public final class ProviderLookup implements ValueMapper {
    public final int mode;
    public final CallbackAdapter provider;

    public ProviderLookup(CallbackAdapter provider, int mode) {
        this.mode = mode;
        this.provider = provider;
    }

    @Override
    public final Object apply(Object obj) {
        EntityId entityId = (EntityId) obj;
        switch (this.mode) {
            case 0:
                return ((Provider2) this.provider.target).fetch(entityId).transform(new PaymentMapper(20));
            default:
                return ((Provider2) this.provider.target).fetch(entityId).transform(new PaymentOps(20));
        }
    }
}
