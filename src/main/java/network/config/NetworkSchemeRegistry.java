/*
 * Holds the collaborators used for network request schemes, nine InstanceSource fields whose names
 * line up with the nine non-protocol fields of NetworkRequestScheme, and a lookup from each
 * HttpProtocol's key to that protocol. Every field is final and set once in the constructor; the
 * map is the only state the code fills itself, from HttpProtocol.values().
 */
package network.config;

import app.accounts.RequestHelper;

import crash.handler.PaymentMethodParser;

import app.dispatch7.TaggedDispatcher;

import app.locale.LocalizedStrings;

import core.RequestEnvironment;

import analytics.EventLogger;

import inject.InstanceSource;

import reader.SchemeReader;

import storage.VaultStore;

import transport.HttpProtocol;

import java.util.HashMap;

public final class NetworkSchemeRegistry
{
    public final RequestEnvironment environment;
    public final SchemeReader schemeReader;
    public final PaymentMethodParser cacheStore;
    public final RequestHelper clock;
    public final LocalizedStrings dispatcher;
    public final EventLogger logger;
    public final TaggedDispatcher settings;
    public final VaultStore vault;
    public final InstanceSource hostAddressSource;
    public final InstanceSource certificatePinningSource;
    public final InstanceSource httpRequestDataSource;
    public final InstanceSource tlsClientHelloSource;
    public final InstanceSource echConfigSource;
    public final InstanceSource sniSource;
    public final InstanceSource dnsOptionsSource;
    public final InstanceSource optionsSource;
    public final InstanceSource tunnelSource;
    /**
     * Raw HashMap from key to HttpProtocol; it is created by the field initializer, which runs
     * before the constructor body fills it.
     */
    public final HashMap schemesByKey = new HashMap();

    /**
     * Parameter order differs from field order: httpRequestDataSource comes before
     * certificatePinningSource here, so callers passing sources by position must follow this list,
     * not the field declarations.
     */
    public NetworkSchemeRegistry(RequestEnvironment environment, SchemeReader schemeReader, PaymentMethodParser cacheStore, RequestHelper clock, LocalizedStrings dispatcher, EventLogger logger, TaggedDispatcher settings, VaultStore vault, InstanceSource hostAddressSource, InstanceSource httpRequestDataSource, InstanceSource certificatePinningSource, InstanceSource tlsClientHelloSource, InstanceSource echConfigSource, InstanceSource sniSource, InstanceSource dnsOptionsSource, InstanceSource optionsSource, InstanceSource tunnelSource) {
        for (HttpProtocol httpProtocol : HttpProtocol.values()) {
            // put replaces the value on a repeated key, so if two protocols shared a key, the one
            // later in declaration order would be the one kept.
            this.schemesByKey.put(httpProtocol.key, httpProtocol);
        }
        this.environment = environment;
        this.schemeReader = schemeReader;
        this.cacheStore = cacheStore;
        this.clock = clock;
        this.dispatcher = dispatcher;
        this.logger = logger;
        this.settings = settings;
        this.vault = vault;
        this.hostAddressSource = hostAddressSource;
        this.certificatePinningSource = certificatePinningSource;
        this.httpRequestDataSource = httpRequestDataSource;
        this.tlsClientHelloSource = tlsClientHelloSource;
        this.echConfigSource = echConfigSource;
        this.sniSource = sniSource;
        this.dnsOptionsSource = dnsOptionsSource;
        this.optionsSource = optionsSource;
        this.tunnelSource = tunnelSource;
    }
}
