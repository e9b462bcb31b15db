/*
 * Builds a step that reads a stored value and writes it into the request builder. Kind 0 reads the
 * owner's configCache with DeferredCall mode 5 and stores the value as the tunnel through
 * ResultConsumer kind 3. Any other kind reads the base dataSource with mode 1 and stores the value
 * as network options through kind 0. The value itself is dropped with ignoreValue, leaving only
 * its effect on the builder.
 */
package app.repository;

import app.functional.ValueSupplier;
import deferred.DeferredCall;
import app.flow.FlowUtils;
import maybe.CallableMaybe;
import request.RequestOptionsBuilder;
import store.SchemeStore;

public final class SourceSupplier
        implements ValueSupplier {
    public final int kind;
    public final SecureRepository owner;
    public final RequestOptionsBuilder target;

    public SourceSupplier(SecureRepository owner, RequestOptionsBuilder target, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                SchemeStore store = owner.configCache;
                DeferredCall call = new DeferredCall(store, 5);
                return FlowUtils.wrap(new CallableMaybe(call, 1))
                        .doOnValue(new ResultConsumer(target, 3))
                        .ignoreValue();
            }
            default: {
                SchemeStore store = owner.dataSource;
                DeferredCall call = new DeferredCall(store, 1);
                return FlowUtils.wrap(new CallableMaybe(call, 1))
                        .doOnValue(new ResultConsumer(target, 0))
                        .ignoreValue();
            }
        }
    }
}
