/*
 * Fills analytics form parameters from a referral join response. The kind chooses between writing
 * the rewarded amount and writing the validation error.
 */
package app.analytics;

import java.util.function.Consumer;

import app.api2.JoinReferralResponse;
import app.util4.MoneyUtil;

import events.FormParams;

public final class AnalyticsEventSetter implements Consumer {
    /**
     * Kind 0 writes the amount, and any other value writes the validation error.
     */
    public final int kind;
    public final JoinReferralResponse response;

    public AnalyticsEventSetter(JoinReferralResponse joinReferralResponse, int i) {
        this.kind = i;
        this.response = joinReferralResponse;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        JoinReferralResponse joinReferralResponse = this.response;
        FormParams formParams = (FormParams) obj;
        switch (i) {
            case 0:
                // The amount and the currency both come from the same amount field, so the two
                // keys always describe one money value.
                formParams.putDouble("Amount", MoneyUtil.toDecimal(joinReferralResponse.amount));
                formParams.putString("Wallet_Currency", MoneyUtil.currencyCode(joinReferralResponse.amount));
                return;
            default:
                // toString is called on the error, so kinds other than 0 expect a response that
                // carries one.
                formParams.putString("ValidationError", joinReferralResponse.validationError.toString());
                return;
        }
    }
}
