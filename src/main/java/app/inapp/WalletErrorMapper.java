/*
 * Acts as a one-argument function whose branch depends on which constructor set kind: the
 * constructor taking Money gives kind 1, and the other gives kind 0. Kind 0 casts its input to
 * Money. Kind 1 casts it to ApiEnvelope and passes the payload to StringUtils.consume with
 * FunctionAdapter(21). Both kinds then read the Apple Pay merchant id and throw
 * NullPointerException.
 */
package app.inapp;

import app.api2.RegionInfoResponse;
import app.inapp.FunctionAdapter;
import app.messages.Money;
import app.response.ApiEnvelope;
import app.util4.StringUtils;
import com.google.firebase.messaging.p_2;

/** Reads the Apple Pay merchant id of a region response; every mode ends in a throw. */
public final class WalletErrorMapper implements Vh.i_2 {

    public final int kind;
    public final p_2 messenger;
    public final RegionInfoResponse request;

    public WalletErrorMapper(final p_2 messenger, final RegionInfoResponse regionInfoResponse) {
        this.kind = 0;
        this.messenger = messenger;
        this.request = regionInfoResponse;
    }

    public WalletErrorMapper(final p_2 messenger, final Money money, final RegionInfoResponse regionInfoResponse) {
        this.kind = 1;
        this.messenger = messenger;
        this.request = regionInfoResponse;
    }

    @Override
    public final Object apply(final Object obj) {
        switch(this.kind){
            case 0: {
                final Money money = (Money) obj;
                messenger.getClass();
                // Reading merchantId already throws NullPointerException if the region response or
                // its applePayInfo is null.
                final String merchantId = this.request.applePayInfo.merchantId;
                throw new NullPointerException();
            }
            default: {
                final ApiEnvelope apiEnvelope = (ApiEnvelope) obj;
                messenger.getClass();
                StringUtils.consume(apiEnvelope.payload, new FunctionAdapter(21));
                final String merchantId = this.request.applePayInfo.merchantId;
                throw new NullPointerException();
            }
        }
    }
}
