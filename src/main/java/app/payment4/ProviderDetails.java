package app.payment4;

import app.messages.EntityId;
import app.flow3.DetailsRepository;
import app.locale.PaymentMapper;
import app.functional.ValueMapper;
import app.writer.MessageWriter;
import text.appearance.Mapper;

/**
 * Fetches details for an EntityId. Mode 0 falls through to the Mapper transform, and any other
 * mode uses PaymentMapper.
 */
public final class ProviderDetails
implements ValueMapper {
    public final int mode;
    public final MessageWriter provider;

    public ProviderDetails(MessageWriter messageWriter, int n) {
        this.mode = n;
        this.provider = messageWriter;
    }

    @Override
    public final Object apply(Object object) {
        switch (this.mode) {
            default: {
                return ((DetailsRepository)this.provider.target).fetch((EntityId)object).transform(new PaymentMapper(23));
            }
            case 0: 
        }
        return ((DetailsRepository)this.provider.target).fetch((EntityId)object).transform(new Mapper(23));
    }
}
