/*
 * Handles one DNS request for a CheckoutFlow. apply passes a response with rcode 1 through and
 * turns rcodes 2 to 6 into a failed Single, caching that error for 30 seconds. accept caches a
 * received record list under the same request key, with an expiry taken from the first record.
 */
package payment.checkout;

import app.cache3.TimedCache;
import app.dns.Response;
import app.dns2.DnsRecordKey;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.locale2.LocalizedStrings;
import app.rx.Single2;

import java.util.Collections;
import java.util.List;

public final class DnsResponseHandler implements ValueMapper, ValueConsumer {
    public final CheckoutFlow session;
    public final DnsRequestKey request;

    public DnsResponseHandler(CheckoutFlow flow, DnsRequestKey key) {
        this.session = flow;
        this.request = key;
    }

    @Override
    public void accept(Object item) {
        CheckoutFlow flow = this.session;
        List recordList = (List) item;
        TimedCache cache = (TimedCache) flow.subscription;
        if (!recordList.isEmpty()) {
            ((LocalizedStrings) flow.selectedCardId).getClass();
            // The first record's id is used as a lifetime in seconds: with an id of 300 the entry
            // expires 300000 ms after now.
            long expiryTime = System.currentTimeMillis() + (((DnsRecordKey) recordList.get(0)).id * 1000L);
            cache.put(this.request, expiryTime, recordList);
            return;
        }
        // an empty answer is cached for 30 seconds
        List emptyList = Collections.EMPTY_LIST;
        ((LocalizedStrings) flow.selectedCardId).getClass();
        cache.put(this.request, System.currentTimeMillis() + ((long) 30000), emptyList);
    }

    @Override
    public Object apply(Object item) {
        String str;
        Response response = (Response) item;
        // Only rcode 1 counts as success, and the response itself becomes the value.
        if (response.rcode == 1) {
            return Single2.just(response);
        }
        switch (response.rcode) {
            case 1:
                str = "NOERROR";
                break;
            case 2:
                str = "ERROR_FORMERR";
                break;
            case 3:
                str = "ERROR_SERVFAIL";
                break;
            case 4:
                str = "ERROR_NXDOMAIN";
                break;
            case 5:
                str = "ERROR_NOTIMP";
                break;
            case 6:
                str = "ERROR_REFUSED";
                break;
            default:
                throw null;
        }
        // The message names the status, the DNS id and the query; for example, rcode 3 gives
        // ERROR_SERVFAIL.
        Exception exception = new DnsResponseException("Bad return status of dns response: " + str + ". DNS id: " + this.request.dnsId + ". For request: " + this.request.query);
        ((TimedCache) this.session.context).put(this.request, System.currentTimeMillis() + 30000, exception);
        // The error has already been stored, with a 30-second expiry, in the TimedCache held in
        // the flow's context field, not in the subscription cache that accept writes to.
        return Single2.error(exception);
    }
}
