// Written from its caller (app.payment4.PageSyncer.fetchAll, kind 0): keeps the PayGate infos a card request can be sent to.
package app.payment4;

import app.api2.PayGateAddPaymentAccountInfo;
import app.functional.ValuePredicate;
import app.holder.CardRequest;

/**
 * Kind 0: keeps a PayGate account info only when the card request fills every field the info
 * marks as required.
 */
public final class RequestFilter implements ValuePredicate<Object> {
    public final CardRequest request;
    public final int kind;

    public RequestFilter(CardRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        PayGateAddPaymentAccountInfo info = (PayGateAddPaymentAccountInfo) value;
        CardRequest card = this.request;
        if (card == null) {
            return false;
        }
        return filled(info.nameRequired, card.holderName)
                && filled(info.emailRequired, card.email)
                && filled(info.dniRequired, card.identityNumber)
                && filled(info.postalCodeRequired, card.postalCode)
                && filled(info.countryRequired, card.country)
                && filled(info.cityRequired, card.city)
                && filled(info.streetAddress1Required, card.streetAddress)
                && filled(info.payerNameRequired, card.payerName);
    }

    private static boolean filled(Boolean required, String value) {
        return !Boolean.TRUE.equals(required) || (value != null && !value.trim().isEmpty());
    }
}
