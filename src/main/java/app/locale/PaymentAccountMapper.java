/*
 * Converts an ApiAddPaymentAccountResponse by feeding its paymentAccount to one of the owner's
 * converters, chosen by kind. Kind 0 uses statementBuilder and casts to TypedRequest, and kind 1
 * uses receiptStore and casts to CardHolder. Every other kind uses chargeCalculator and casts to
 * WrappedValue, so a converter returning another type throws ClassCastException.
 */
package app.locale;

import app.api2.ApiAddPaymentAccountResponse;
import app.functional.ValueMapper;
import app.holders.card.CardHolder;
import app.request2.TypedRequest;
import wrapper.WrappedValue;

public final class PaymentAccountMapper implements ValueMapper, Vh.i_2
{
    public final int kind;

    public final PaymentComponent owner;

    @Override
    public final Object apply(Object obj)
    {
        ApiAddPaymentAccountResponse response;
        response = (ApiAddPaymentAccountResponse)(obj);
        switch(kind)
        {
            case 0:
            {
                return (TypedRequest)(owner.statementBuilder.convert(response.paymentAccount));
            }
            case 1:
            {
                return (CardHolder)(owner.receiptStore.convert(response.paymentAccount));
            }
            default:
            {
                return (WrappedValue)(owner.chargeCalculator.convert(response.paymentAccount));
            }
        }
    }

    public PaymentAccountMapper(PaymentComponent owner, int kind)
    {
        super();
        this.kind = kind;
        this.owner = owner;
    }
}
