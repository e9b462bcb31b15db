/*
 * Maps a Coupon payload to a CouponAccount built from the adapter and the constant 4.
 */
package app.payload;

import app.embedded.EndpointManager;
import app.coupon.CouponAccount;
import app.messages.Coupon;
import app.messages.MessageRegistry2;
import app.messages.PaymentAccountResponseData;

import util.state.ObservableHolder;

public final class ValueMapper extends PayloadMapper {
    public ValueMapper(MessageRegistry2 messageRegistry) {
        super(messageRegistry);
    }

    @Override
    public final ObservableHolder build(EndpointManager adapter, PaymentAccountResponseData payload) {
        // Only the payload's type is checked here, by the cast; none of its fields is read.
        Coupon responseData = (Coupon) payload;
        return new CouponAccount(adapter, 4);
    }

}
