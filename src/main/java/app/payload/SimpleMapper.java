/*
 * Maps a DanaWalletAccountResponseData payload to a WrappedValue built from the adapter and the
 * constant 4.
 */
package app.payload;

import app.embedded.EndpointManager;
import app.messages.DanaWalletAccountResponseData;
import app.messages.MessageRegistry2;
import app.messages.PaymentAccountResponseData;
import wrapper.WrappedValue;

import util.state.ObservableHolder;

public final class SimpleMapper extends PayloadMapper {
    public SimpleMapper(MessageRegistry2 messageRegistry) {
        super(messageRegistry);
    }

    @Override
    public final ObservableHolder build(EndpointManager adapter, PaymentAccountResponseData payload) {
        // The cast rejects other payload types; the payload's fields are not read.
        DanaWalletAccountResponseData responseData = (DanaWalletAccountResponseData) payload;
        return new WrappedValue(adapter, 4);
    }

}
