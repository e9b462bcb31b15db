package lookups;

import app.functions.Transform;
import app.pinning.CertificatePinningScheme;
import app.result.ValueWrapper;
import java.util.Arrays;
import java.util.concurrent.Callable;
import payment.checkout.DnsLookupResult;
import requestdata.HttpRequestDataStore;
import tls.CertificatePins;

/**
 * Looks up, when the call runs, what a secure repository's store holds for one DNS lookup: kind 3
 * the certificate pins, kind 4 the HTTP request data, kind 11 the SNI name. Null when the store
 * holds nothing.
 */
public final class LookupCall implements Callable<Object> {
    public final int kind;
    public final Object store;
    public final DnsLookupResult source;

    public LookupCall(int kind, Object store, DnsLookupResult source) {
        this.kind = kind;
        this.store = store;
        this.source = source;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 3: {
                CertificatePinningScheme pins = (CertificatePinningScheme) ((ValueWrapper) store).value;
                if (pins == null) {
                    return null;
                }
                return new CertificatePins(pins.hostname, pins.publicKeyHashes == null ? null : Arrays.asList(pins.publicKeyHashes));
            }
            case 4:
                return ((HttpRequestDataStore) store).lookup(source);
            default: {
                Transform names = (Transform) ((ValueWrapper) store).value;
                return names == null ? null : names.apply(source);
            }
        }
    }
}
