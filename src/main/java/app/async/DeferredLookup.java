/*
 * Implements DnsResolver with one class whose kind field picks the resolve path. Kind 0 turns a
 * DispatchingSupplier built from this lookup and the request into a Single2. Any other kind builds
 * the same chain with a different supplier code, then wraps the result with an adapter over the
 * shared DnsResolver.CODEC.
 */
package app.async;

import app.dispatch.DispatchingSupplier;
import app.dns.DnsResolver;
import app.dns.Request2;
import app.flow.FlowUtils;
import app.gatekeeper.DnsCodec;
import app.payment4.DispatchAdapter2;
import app.reactive.CancelActionFactory;
import app.reactive.ListHolderInitializer;
import app.rx.Single2;

import java.util.Objects;

public final class DeferredLookup implements DnsResolver {
    public final int kind;
    public final Object source;
    public final String name;
    public final Object handler;

    public DeferredLookup(Object source, String name, Object handler, int kind) {
        this.kind = kind;
        this.source = source;
        this.name = name;
        this.handler = handler;
    }

    @Override
    public final String getName() {
        // Both branches return name, so kind has no effect on this method.
        switch (this.kind) {
            case 0:
                return this.name;
            default:
                return this.name;
        }
    }

    @Override
    public final Single2 resolve(Request2 request) {
        switch (this.kind) {
            case 0:
                DispatchingSupplier supplier = new DispatchingSupplier(28, this, request);
                return FlowUtils.toSingle(new ListHolderInitializer(supplier, 0));
            default:
                DispatchingSupplier supplier2 = new DispatchingSupplier(29, this, request);
                Single2 single = FlowUtils.toSingle(new ListHolderInitializer(supplier2, 0));
                DnsCodec codec = DnsResolver.CODEC;
                // Throws NullPointerException here if the shared codec is null, before any adapter
                // is built.
                Objects.requireNonNull(codec);
                DispatchAdapter2 adapter = new DispatchAdapter2(codec, 19);
                // Calling getClass() throws NullPointerException if toSingle gave back null,
                // before single is wrapped.
                single.getClass();
                return FlowUtils.toSingle(new CancelActionFactory(single, adapter, 1));
        }
    }
}
