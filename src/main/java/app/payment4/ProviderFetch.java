package app.payment4;

import app.messages.EntityId;
import app.flow3.ProviderRepository;
import app.locale.PaymentMapper;
import app.functional.ValueMapper;
import app.writer.MessageWriter;
import text.appearance.Mapper;

/**
 * Fetches from the provider repository for an EntityId. Mode 0 maps with PaymentMapper and any
 * other mode with Mapper.
 */
public final class ProviderFetch implements ValueMapper {
    public final int mode;
    public final MessageWriter provider;

    public ProviderFetch(MessageWriter messageWriter, int i) {
        this.mode = i;
        this.provider = messageWriter;
    }

    @Override
    public final Object apply(Object obj) {
        EntityId entityId = (EntityId) obj;
        switch (this.mode) {
            case 0:
                return ((ProviderRepository) this.provider.target).fetch(entityId).map(new PaymentMapper(21));
            default:
                return ((ProviderRepository) this.provider.target).fetch(entityId).map(new Mapper(21));
        }
    }
}
