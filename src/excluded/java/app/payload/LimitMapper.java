package app.payload;

import app.accountdata.PaymentAccountAdapter;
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
    public final ObservableHolder build(PaymentAccountAdapter adapter, PaymentAccountResponseData payload) {
        // Cast only validates the payload type; the request is built from the adapter alone.
        ZainCashAccountResponseData responseData = (ZainCashAccountResponseData) payload;
        return new TypedRequest(adapter, 4);
    }

    /** The same over the app's payment methods (see PayloadMapper). */
    public LimitMapper(app.payments.PaymentMethods methods) {
        super(methods);
    }
}
