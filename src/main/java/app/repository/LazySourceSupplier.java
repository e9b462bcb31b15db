/*
 * On each get, builds a step that looks up one part of a request's options for the DNS lookup
 * result and writes it into the builder. Kind 0 reads the owner's profile store and hands the
 * value to ResultConsumer kind 5, which sets the TLS SNI. Kind 1 reads the user store into kind 2,
 * the certificate pins. Any other kind reads the session store into kind 1, the HTTP request data.
 * Each chain discards the value with ignoreValue, leaving only its effect on the builder.
 */
package app.repository;

import app.functional.ValueSupplier;
import app.result.ValueWrapper;
import app.flow.FlowUtils;
import lookups.LookupCall;
import maybe.CallableMaybe;
import payment.checkout.DnsLookupResult;
import request.RequestOptionsBuilder;
import requestdata.HttpRequestDataStore;

public final class LazySourceSupplier
        implements ValueSupplier {
    public final int kind;
    public final SecureRepository owner;
    public final DnsLookupResult source;
    public final RequestOptionsBuilder target;

    public LazySourceSupplier(SecureRepository owner, DnsLookupResult source, RequestOptionsBuilder target, int marker) {
        kind = marker;
        this.owner = owner;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                ValueWrapper store = owner.profileStore;
                LookupCall call = new LookupCall(11, store, source);
                return FlowUtils.wrap(new CallableMaybe(call, 1))
                        .doOnValue(new ResultConsumer(target, 5))
                        .ignoreValue();
            }
            case 1: {
                ValueWrapper store = owner.userStore;
                LookupCall call = new LookupCall(3, store, source);
                return FlowUtils.wrap(new CallableMaybe(call, 1))
                        .doOnValue(new ResultConsumer(target, 2))
                        .ignoreValue();
            }
            default: {
                HttpRequestDataStore store = owner.sessionStore;
                LookupCall call = new LookupCall(4, store, source);
                return FlowUtils.wrap(new CallableMaybe(call, 1))
                        .doOnValue(new ResultConsumer(target, 1))
                        .ignoreValue();
            }
        }
    }
}
