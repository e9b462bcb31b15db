// Written from its callers (app.embedded.EndpointManager, ConfigTableLoader.loadAllTables, OrchestratorUpdater): the remote config's tables and the parsers that read them.
package app.embedded;

import app.accounts.RequestHelper;
import app.api.ThrowingTransformer;
import app.ciphers.CipherEntryParser;
import app.ciphers.CipherParser;
import app.dispatch7.TaggedDispatcher;
import app.dns.scheme.DnsSchemeParser;
import app.endpoint.EndpointOrchestratorScheme;
import app.endpoint.EndpointSchemeParser;
import app.endpoint.ResolverOptionsScheme;
import app.holder.ResultPair;
import app.locale.LocalizedStrings;
import app.pointers.PointerRegistry;
import appcore.ScheduleHelper;
import com.google.android.gms.internal.measurement.P1;
import crash.handler.PaymentMethodParser;
import hostparser.HostAddressParser;
import httpparser.HttpRequestDataParser;
import json.JsonArray;
import json.JsonException;
import json.JsonObject;
import parsing.ConfigParser;
import registry.SchemeRegistry;
import tunnelparser.TunnelSchemeParser;
import util.state.ObservableHolder;
import wrapper.WrappedValue;
import app.lookup.ValueResolver;
import app.network3.NetworkRequestOptions;
import app.pinning.CertificatePinningScheme;
import app.scheme.EchConfigScheme;
import app.scheme.TlsClientHelloScheme;
import app.tunnel.TunnelScheme;
import app.ui4.Transforms;
import dns.DnsOptionsScheme;
import errors.MissingReferenceException;
import hostaddress.HostAddressScheme;
import network.config.NetworkRequestScheme;
import remote.schemes.OptionsScheme;
import remote.schemes.ServerEndpointResolveScheme;
import requestdata.HttpRequestDataScheme;
import transport.HttpProtocol;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The embedded network configs: one store per kind of table the remote config carries (each keyed
 * by table name; ConfigTableLoader fills them on every config update), the parsers that turn a
 * table's JSON into its schemes, and, for the endpoint parser, the mapper of a server entry and the
 * loader of the endpoint orchestrator config. Parts of a config that point into a table ("…_pointers")
 * are resolved through the stores.
 */
public final class EmbeddedConfigs {
    // The stores' maps, by the table kind ConfigTableLoader reads into them.
    private final Map hostsTables = new ConcurrentHashMap();
    private final Map dnsSubnetTables = new ConcurrentHashMap();
    private final Map ipTables = new ConcurrentHashMap();
    private final Map cipherTables = new ConcurrentHashMap();
    private final Map hostAddressTables = new ConcurrentHashMap();
    private final Map httpRequestDataTables = new ConcurrentHashMap();
    private final Map certificatePinningTables = new ConcurrentHashMap();
    private final Map echConfigTables = new ConcurrentHashMap();
    private final Map requestOptionsTables = new ConcurrentHashMap();
    private final Map tlsClientHelloTables = new ConcurrentHashMap();
    private final Map tunnelTables = new ConcurrentHashMap();
    private final Map dnsTables = new ConcurrentHashMap();
    private final Map dnsOptionsTables = new ConcurrentHashMap();

    /** hosts_tables: lists of host names. */
    public final ObservableHolder hostSets = store(hostsTables);
    /** dns_subnet_tables: lists of subnets. */
    public final ObservableHolder dnsOptions = store(dnsSubnetTables);
    /** witch_ip_tables: lists of IP addresses and ranges. */
    public final ObservableHolder cloudfrontRanges = store(ipTables);
    /** ciphers_tables: lists of cipher entries. */
    public final ObservableHolder ipRanges = store(cipherTables);
    /** host_address_tables. */
    public final ObservableHolder dnsHosts = store(hostAddressTables);
    /** http_request_data_tables. */
    public final ObservableHolder dohSniHosts = store(httpRequestDataTables);
    /** certificate_pinning_tables. */
    public final ObservableHolder udpHosts = store(certificatePinningTables);
    /** ech_config_tables. */
    public final ObservableHolder fallbackHosts = store(echConfigTables);
    /** network_request_options_tables. */
    public final ObservableHolder routeHosts = store(requestOptionsTables);
    /** tls_client_hello_tables. */
    public final ObservableHolder proxyHosts = store(tlsClientHelloTables);
    /** tunnel_tables. */
    public final ObservableHolder tlsHosts = store(tunnelTables);
    /** dns_tables. */
    public final ObservableHolder dnsEndpoints = store(dnsTables);
    /** dns_options_tables. */
    public final ObservableHolder subnetHosts = store(dnsOptionsTables);

    /** Reads one cipher entry (the cipher tables' items, a TLS client hello's "ciphers"). */
    public final CipherParser lookupTable = new CipherEntryParser();

    private final HostAddressParser hostAddressParser = new HostAddressParser();
    private final HttpRequestDataParser httpRequestDataParser = new HttpRequestDataParser();
    private final RequestHelper tlsClientHelloParser = new RequestHelper(lookupTable, new PointerRegistry(cipherTables));
    private final LocalizedStrings requestOptionsParser = new LocalizedStrings(18);
    private final EndpointSchemeParser endpointSchemeParser = new EndpointSchemeParser(new ScheduleHelper(), 0);
    private final EndpointSchemeParser optionsParser = new EndpointSchemeParser(new ScheduleHelper(), 1);

    /** host_address_tables' entries. */
    public final ThrowingTransformer cloudfrontMatcher = json -> hostAddressParser.parse((JsonObject) json);
    /** http_request_data_tables' entries. */
    public final ThrowingTransformer ratePolicy = json -> httpRequestDataParser.parse((JsonObject) json);
    /** certificate_pinning_tables' entries. */
    public final ThrowingTransformer bufferPool = json -> PaymentMethodParser.parseCertificatePinning((JsonObject) json);
    /** ech_config_tables' entries (TaggedDispatcher's transform reads an ECH config). */
    public final ThrowingTransformer ruleSet = new TaggedDispatcher(12);
    /** network_request_options_tables' entries (LocalizedStrings 18 reads network request options). */
    public final ThrowingTransformer tracker = requestOptionsParser;
    /** tls_client_hello_tables' entries. */
    public final ThrowingTransformer resolver = json -> tlsClientHelloParser.parseClientHello((JsonObject) json);
    /** tunnel_tables' entries. */
    public final ThrowingTransformer clientFactory = json -> TunnelSchemeParser.parseTunnel((JsonObject) json);
    /** dns_tables' entries: DNS schemes whose parts are inline or point into the other tables. */
    public final ThrowingTransformer dohSource = new DnsSchemeParser(hostAddressParser, httpRequestDataParser,
            new PaymentMethodParser(0), tlsClientHelloParser, requestOptionsParser, null,
            new SchemeRegistry(tlsClientHelloTables), new SchemeRegistry(hostsTables), new SchemeRegistry(hostAddressTables),
            new SchemeRegistry(httpRequestDataTables), new SchemeRegistry(certificatePinningTables),
            new SchemeRegistry(dnsOptionsTables), new SchemeRegistry(tunnelTables));
    /** dns_options_tables' entries (resolver options). */
    public final ThrowingTransformer dnsProvider = optionsParser;

    /** Maps a server entry of the remote config to its endpoint scheme, reading these configs' tables (ServerUrlParser). */
    public final P1 rpcBridge = new P1(5, this, null);
    /** Loads the endpoint orchestrator config (ServerUrlParser's digestProvider.parseOrchestrator). */
    public final ResultPair ruleLoader = new ResultPair(5, (ThrowingTransformer) json -> parseOrchestrator((JsonObject) json), null);

    private static ObservableHolder store(Map tables) {
        return new WrappedValue(tables, 6);
    }

    /**
     * The endpoint orchestrator config: "endpoint_picker" (the picker scheme) and
     * "resolver_options" ("resolving_max_count", "resolved_max_count", "allowed_sources" by their
     * config keys); null when neither is set.
     */
    public EndpointOrchestratorScheme parseOrchestrator(JsonObject json) {
        if (json == null) {
            return null;
        }
        EndpointOrchestratorScheme scheme = new EndpointOrchestratorScheme();
        scheme.pickerScheme = endpointSchemeParser.parsePickerScheme(json.optObject("endpoint_picker"));
        scheme.resolverOptionsScheme = parseResolverOptions(json.optObject("resolver_options"));
        if (scheme.pickerScheme == null && scheme.resolverOptionsScheme == null) {
            return null;
        }
        return scheme;
    }

    /**
     * One server entry of the remote config (P1 kind 5, ServerUrlParser): its "network_request"
     * (each part inline or by "…_pointer" into these configs' tables, as the DNS schemes read
     * theirs), "options", "entropy_config" and "log_id". Null for a missing entry or one without a
     * network request; a pointer these tables don't hold fails with MissingReferenceException.
     */
    public ServerEndpointResolveScheme parseServerEntry(JsonObject json) throws JsonException {
        if (json == null) {
            return null;
        }
        NetworkRequestScheme request = parseNetworkRequest(json.optObject("network_request"));
        if (request == null) {
            return null;
        }
        ServerEndpointResolveScheme scheme = new ServerEndpointResolveScheme();
        scheme.networkRequestScheme = request;
        OptionsScheme options = optionsParser.parseResolverOptions(json.optObject("options"));
        scheme.optionsScheme = options != null ? options : new OptionsScheme();
        scheme.entropyScheme = LocalizedStrings.toPingSettings(json.optObject("entropy_config"));
        scheme.logId = json.optString("log_id", null);
        return scheme;
    }

    private NetworkRequestScheme parseNetworkRequest(JsonObject json) throws JsonException {
        if (json == null) {
            return null;
        }
        NetworkRequestScheme request = new NetworkRequestScheme();
        String schemeKey = json.optString("scheme", null);
        // An unnamed scheme is HTTPS, the one the built-in endpoints use.
        request.networkScheme = HttpProtocol.HTTPS;
        for (HttpProtocol protocol : HttpProtocol.values()) {
            if (protocol.key.equals(schemeKey)) {
                request.networkScheme = protocol;
            }
        }
        String pointer = json.optString("host_address_pointer", null);
        request.hostAddressScheme = (HostAddressScheme) (pointer != null
                ? lookup(hostAddressTables, pointer, "Host Address")
                : hostAddressParser.parse(json.optObject("host_address")));
        pointer = json.optString("http_request_data_pointer", null);
        request.httpRequestDataScheme = (HttpRequestDataScheme) (pointer != null
                ? lookup(httpRequestDataTables, pointer, "Http Request Data")
                : httpRequestDataParser.parse(json.optObject("http_request_data")));
        pointer = json.optString("certificate_pinning_pointer", null);
        request.certificatePinningScheme = (CertificatePinningScheme) (pointer != null
                ? lookup(certificatePinningTables, pointer, "Certificate Pinning")
                : PaymentMethodParser.parseCertificatePinning(json.optObject("certificate_pinning")));
        pointer = json.optString("options_pointer", null);
        request.optionsScheme = (NetworkRequestOptions) (pointer != null
                ? lookup(requestOptionsTables, pointer, "Network Request Options")
                : LocalizedStrings.toNetworkSettings(json.optObject("options")));
        pointer = json.optString("tunnel_pointer", null);
        request.tunnelScheme = (TunnelScheme) (pointer != null
                ? lookup(tunnelTables, pointer, "Tunnel")
                : TunnelSchemeParser.parseTunnel(json.optObject("tunnel")));
        pointer = json.optString("ech_config_pointer", null);
        request.echConfigScheme = (EchConfigScheme) (pointer != null
                ? lookup(echConfigTables, pointer, "ECH Config")
                : ruleSet.transform(json.optObject("ech_config")));
        request.dnsOptionsScheme = json.optObject("dns_options") != null ? new DnsOptionsScheme() : null;

        // An inline client hello comes first, then those its pointers name.
        ArrayList clientHellos = new ArrayList();
        TlsClientHelloScheme clientHello = tlsClientHelloParser.parseClientHello(json.optObject("ch_config"));
        if (clientHello != null) {
            clientHellos.add(clientHello);
        }
        ArrayList clientHelloPointers = new ArrayList();
        JsonArray pointers = json.optArray("ch_config_pointers");
        if (pointers != null) {
            for (int i = 0; i < pointers.length(); i++) {
                clientHelloPointers.add(pointers.getString(i));
            }
        }
        clientHellos.addAll(Transforms.resolveAll(clientHelloPointers, resolver(tlsClientHelloTables), "TLS Client Hello"));
        // Inline SNI names come before the lists their pointers name.
        ArrayList sniNames = new ArrayList();
        JsonArray sni = json.optArray("sni_list");
        if (sni != null) {
            for (int i = 0; i < sni.length(); i++) {
                sniNames.add(sni.getString(i));
            }
        }
        sniNames.addAll(Transforms.resolveFlattened(json.optArray("sni_list_pointers"), resolver(hostsTables), "SNI List"));
        // Empty lists are kept as null, as the DNS schemes keep theirs.
        request.tlsClientHelloSchemeList = clientHellos.isEmpty() ? null : clientHellos;
        request.sniList = sniNames.isEmpty() ? null : sniNames;
        return request;
    }

    /** The table entry a pointer names, read live (the tables change with each config update). */
    private static Object lookup(Map tables, String pointer, String kind) {
        Object value = tables.get(pointer);
        if (value == null) {
            throw new MissingReferenceException(kind, pointer);
        }
        return value;
    }

    private static ValueResolver resolver(Map tables) {
        return pointer -> pointer == null ? null : tables.get(pointer);
    }

    private static ResolverOptionsScheme parseResolverOptions(JsonObject json) {
        if (json == null) {
            return null;
        }
        ResolverOptionsScheme options = new ResolverOptionsScheme();
        Long resolving = ConfigParser.toLong(json.opt("resolving_max_count", null));
        Long resolved = ConfigParser.toLong(json.opt("resolved_max_count", null));
        if (resolving != null) {
            options.resolvingMaxCount = resolving;
        }
        if (resolved != null) {
            options.resolvedMaxCount = resolved;
        }
        JsonArray sources = json.optArray("allowed_sources");
        if (sources != null) {
            HashSet allowed = new HashSet();
            for (int i = 0; i < sources.length(); i++) {
                Object key = sources.opt(i);
                for (EndpointSource source : EndpointSource.values()) {
                    if (source.configKey.equals(key)) {
                        allowed.add(source);
                    }
                }
            }
            options.allowedSources = allowed;
        }
        return options;
    }
}
