// Written from its caller (payment4.DispatchAdapter2 kind 2): the answer a payment gateway gives to a wallet-pay credential request, with its entries.
package responses;

import java.util.Collections;
import java.util.List;

/** The entries of a gateway's answer (an empty list when it gave none). */
public final class PaymentResponse {
    public final List entries;

    public PaymentResponse(List entries) {
        this.entries = entries != null ? entries : Collections.emptyList();
    }
}
