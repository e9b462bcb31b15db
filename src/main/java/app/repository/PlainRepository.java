/*
 * Builds the resolve chain for plain schemes, whose port comes from the caller. An empty
 * ConfigBundle query goes to the host provider's resolver. The response is chained through
 * ResponseAdapter and mapped by HostQueryMapper. CallbackAdapter kind 28 and SendCodeRunner kind 0
 * then map the result in turn.
 */
package app.repository;

import adapters.ResponseAdapter;
import app.dns.scheme.DnsScheme;
import app.hosts.HostProvider;
import app.hosts.HostQueryMapper;
import events.CallbackAdapter;
import factory.TransformFactory;
import app.flow.FlowUtils;
import app.config2.ConfigBundle;
import app.rx.Single;
import app.rx.Single2;
import singles.ChainedSingle;
import singles.MappedSingle;
import tls.TlsSettings;

public final class PlainRepository
        extends BaseRepository {
    public PlainRepository(DnsScheme scheme, Integer port, TransformFactory factory) {
        super(scheme, port, factory);
    }

    @Override
    public final Single resolve(Object var) {
        TlsSettings settings = (TlsSettings) var;
        // look up the hosts, then run each result through the following steps
        ConfigBundle query = new ConfigBundle(null, null, null);
        HostProvider provider = repository;
        Single2 lookup = provider.resolver.resolve(query);
        ResponseAdapter adapter = new ResponseAdapter(provider, 10);
        // Each stage is wrapped by FlowUtils.wrapSingle before the next stage is built on it, so
        // the steps apply in the order written.
        Single2 adapted = FlowUtils.wrapSingle(new ChainedSingle(lookup, adapter, 3));
        HostQueryMapper mapper = new HostQueryMapper(provider, 0);
        Single mapped = FlowUtils.wrapSingle(new MappedSingle(adapted, mapper, 0));
        CallbackAdapter callback = new CallbackAdapter(this, 28);
        Single withCallback = FlowUtils.wrapSingle(new MappedSingle(mapped, callback, 0));
        SendCodeRunner runner = new SendCodeRunner(this, 0);
        return FlowUtils.wrapSingle(new MappedSingle(withCallback, runner, 0));
    }

}
