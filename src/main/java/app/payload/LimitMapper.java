package app.payload;

import app.embedded.EndpointManager;
import app.messages.MessageRegistry2;
import app.messages.PaymentAccountResponseData;
import app.messages.ZainCashAccountResponseData;
import app.request2.TypedRequest;

import util.state.ObservableHolder;

public final class LimitMapper extends PayloadMapper {

    public LimitMapper(MessageRegistry2 messageRegistry) {
        super(messageRegistry);
    }

    @Override
    public final ObservableHolder build(EndpointManager adapter, PaymentAccountResponseData payload) {
        // Cast only validates the payload type; the request is built from the adapter alone.
        ZainCashAccountResponseData responseData = (ZainCashAccountResponseData) payload;
        return new TypedRequest(adapter, 4);
    }


    /** The limit given with a typed holder (ServiceProvider2 kind 7), kept as given. */
    public int limit;

    /** The same over a typed holder (ServiceProvider2 kind 7): payloads are read with the payment message registry. */
    public LimitMapper(app.payment4.TypedHolder holder, int limit) {
        this(new MessageRegistry2());
        this.limit = limit;
    }
}
