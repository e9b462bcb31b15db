/*
 * Repository for secure schemes on port 443. Besides the base state, it keeps the request
 * executor, the proxy flag and five stores built from the scheme's HTTP request data, certificate
 * pinning, TLS client hello, SNI and tunnel parts. Its resolve chain matches the plain one up to
 * CallbackAdapter kind 28. It then maps the result through BoundAction kind 7, bound to this
 * repository and the given TlsSettings, and ends with CallbackAdapter kind 29. The suppliers in
 * this package read these stores to fill a RequestOptionsBuilder.
 */
package app.repository;

import callbacks.BoundAction;
import adapters.ResponseAdapter;
import app.dns.scheme.DnsScheme;
import app.hosts.HostProvider;
import app.hosts.HostQueryMapper;
import app.result.ValueWrapper;
import events.CallbackAdapter;
import factory.TransformFactory;
import app.flow.FlowUtils;
import net.garrobex.RequestExecutor;
import app.config2.ConfigBundle;
import app.rx.Single;
import app.rx.Single2;
import requestdata.HttpRequestDataStore;
import singles.ChainedSingle;
import singles.MappedSingle;
import store.SchemeStore;
import tls.TlsSettings;

public final class SecureRepository
        extends BaseRepository {
    public final RequestExecutor client;
    public final boolean enabled;
    public final HttpRequestDataStore sessionStore;
    public final ValueWrapper userStore;
    public final SchemeStore settingsCache;
    public final ValueWrapper profileStore;
    public final SchemeStore configCache;
    /** When set, a sync runs directly instead of first reading the store (TaskFactory kind 1). */
    public boolean useFallback;
    /** The store a sync reads its stored value from (TaskFactory kind 1). */
    public Object store;

    public SecureRepository(RequestExecutor client, DnsScheme scheme, boolean proxy, TransformFactory factory) {
        // Port 443 is fixed here, while the plain repository takes its port from the caller.
        super(scheme, 443, factory);
        this.client = client;
        enabled = proxy;
        // Each store is built from a different part of the same scheme. The suppliers read
        // sessionStore into HTTP request data, userStore into certificate pins, profileStore into
        // the SNI and configCache into the tunnel.
        sessionStore = new HttpRequestDataStore(scheme.httpRequestDataScheme);
        userStore = new ValueWrapper(scheme.certificatePinningScheme);
        settingsCache = new SchemeStore(scheme.tlsClientHelloSchemeList, factory);
        profileStore = new ValueWrapper(scheme.sniList, factory);
        configCache = new SchemeStore(scheme.tunnelScheme);
    }

    @Override
    public final Single resolve(Object var) {
        TlsSettings settings = (TlsSettings) var;
        // look up the hosts, then run each result through the following steps
        ConfigBundle query = new ConfigBundle(null, null, null);
        HostProvider provider = repository;
        Single2 lookup = provider.resolver.resolve(query);
        ResponseAdapter adapter = new ResponseAdapter(provider, 10);
        Single2 adapted = FlowUtils.wrapSingle(new ChainedSingle(lookup, adapter, 3));
        HostQueryMapper mapper = new HostQueryMapper(provider, 0);
        Single mapped = FlowUtils.wrapSingle(new MappedSingle(adapted, mapper, 0));
        CallbackAdapter callback = new CallbackAdapter(this, 28);
        Single withCallback = FlowUtils.wrapSingle(new MappedSingle(mapped, callback, 0));
        // Unlike the plain chain, this chain carries the TlsSettings argument into a step.
        BoundAction action = new BoundAction(7, this, settings);
        Single withAction = FlowUtils.wrapSingle(new MappedSingle(withCallback, action, 0));
        CallbackAdapter finish = new CallbackAdapter(this, 29);
        // The last stage uses MappedSingle mode 1, while every earlier stage uses mode 0.
        return FlowUtils.wrapSingle(new MappedSingle(withAction, finish, 1));
    }
}
