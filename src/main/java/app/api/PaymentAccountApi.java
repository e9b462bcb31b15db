// Written from its caller MultiStepAction (mode 3): the payment account requests' API, the message router they go through and the handler their answers pass.
package app.api;

import app.locale2.MessageRouter;
import kh.ErrorHandler;

public final class PaymentAccountApi {
    public final MessageRouter client;
    public final ErrorHandler errorHandler;

    public PaymentAccountApi(MessageRouter client, ErrorHandler errorHandler) {
        this.client = client;
        this.errorHandler = errorHandler;
    }
}
