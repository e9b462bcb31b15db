package app.payment4;

import app.messages.EntityId;
import app.flow3.TokenRepository;
import app.locale.PaymentMapper;
import app.locale.PaymentOps;
import app.functional.ValueMapper;
import app.writer.MessageWriter;

/**
 * Fetches a token for an EntityId and maps it. Mode 0 uses PaymentOps and any other mode uses
 * PaymentMapper.
 */
public final class ProviderQuery implements ValueMapper {
    public final int mode;
    public final MessageWriter provider;

    public ProviderQuery(MessageWriter messageWriter, int i) {
        this.mode = i;
        this.provider = messageWriter;
    }

    @Override
    public final Object apply(Object obj) {
        EntityId entityId = (EntityId) obj;
        switch (this.mode) {
            case 0:
                return ((TokenRepository) this.provider.target).fetchToken(entityId).map(new PaymentOps(18));
            default:
                return ((TokenRepository) this.provider.target).fetchToken(entityId).map(new PaymentMapper(18));
        }
    }
}
