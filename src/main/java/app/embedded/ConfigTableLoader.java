/*
 * Loads named JSON tables from config strings into the typed stores of EmbeddedConfigs.
 * parseTables parses one JSON object and walks the array of names that getArray returns. For each
 * name it passes the name, and the value the mapper extracts for that name, to a consumer.
 * loadDataTables and loadMappingTables bind that loop to a ConfigTableWriter, which converts each
 * value and stores it under its name. loadAllTables resolves one context key per table kind and
 * routes it to its store and converter. Failures are logged, never thrown, so a bad table string
 * leaves the other kinds loading normally.
 */
package app.embedded;

import app.api.ThrowingTransformer;

import app.config.ContextHolder;

import app.functional.BinaryMapper;
import app.functional.ThrowingBiConsumer;

import app.inapp.EventAdapter;
import app.inapp.FunctionAdapter;
import app.inapp.ObjectAdapter;

import app.locale2.IpTransformer;
import app.locale2.LocalizedStrings2;

import app.payment4.DispatchAdapter;

import util.state.ObservableHolder;

import app.logging.Logger2;

import json.JsonArray;
import json.JsonObject;

import mapping.ProtocolMapper;

import ciphers.CipherTableTransformer;

public abstract class ConfigTableLoader {
    public static final Logger2 LOG = Logger2.forClass(ConfigTableLoader.class);

    /**
     * A null string does nothing. The try covers the whole loop, so an exception on one name skips
     * every later name in the same string; the error goes to LOG.
     */
    public static void parseTables(String str, BinaryMapper binaryMapper, ThrowingBiConsumer throwingBiConsumer) {
        if (str == null) {
            return;
        }
        try {
            JsonObject jsonObject = new JsonObject(str);
            // When the parsed object yields no name array, no table is processed and no error is
            // logged.
            JsonArray names = jsonObject.getArray();
            if (names != null) {
                int length = names.values.size();
                for (int i = 0; i < length; i++) {
                    String string = names.getString(i);
                    // The mapper receives the whole object plus the current name, and its result
                    // travels to the consumer paired with that name.
                    throwingBiConsumer.accept(string, binaryMapper.apply(jsonObject, string));
                }
            }
        } catch (Throwable th) {
            LOG.error(th);
        }
    }

    public static void loadDataTables(ObservableHolder observableHolder, String str, ThrowingTransformer throwingTransformer) {
        // Variant 1 makes the writer cast each extracted value to JsonArray, so the adapter here
        // must produce arrays.
        parseTables(str, new FunctionAdapter(23), new ConfigTableWriter(throwingTransformer, observableHolder, 1));
    }

    public static void loadMappingTables(ObservableHolder observableHolder, String str, ThrowingTransformer throwingTransformer) {
        // Variant 0 makes the writer cast each extracted value to JsonObject, so the adapter here
        // must produce objects.
        parseTables(str, new ObjectAdapter(22), new ConfigTableWriter(throwingTransformer, observableHolder, 0));
    }

    /**
     * Each table kind is loaded independently, and a key that resolves to null simply skips its
     * kind. The two string-based data loads share one LocalizedStrings2 converter. The ech tables
     * go through a DispatchAdapter instead of a ConfigTableWriter.
     */
    public static void loadAllTables(EmbeddedConfigs embeddedConfigs, ContextHolder contextHolder) {
        LocalizedStrings2 localizedStrings2 = new LocalizedStrings2(22);
        IpTransformer ipTransformer = new IpTransformer(22);
        CipherTableTransformer cipherTableTransformer = new CipherTableTransformer(embeddedConfigs.lookupTable);
        ProtocolMapper protocolMapper = ProtocolMapper.INSTANCE;
        parseTables(contextHolder.context.resolve("ech_tables"), new EventAdapter(22), new DispatchAdapter(24, new FunctionAdapter(22), protocolMapper));
        loadDataTables(embeddedConfigs.hostSets, contextHolder.context.resolve("hosts_tables"), localizedStrings2);
        loadDataTables(embeddedConfigs.dnsOptions, contextHolder.context.resolve("dns_subnet_tables"), localizedStrings2);
        loadDataTables(embeddedConfigs.cloudfrontRanges, contextHolder.context.resolve("witch_ip_tables"), ipTransformer);
        loadDataTables(embeddedConfigs.ipRanges, contextHolder.context.resolve("ciphers_tables"), cipherTableTransformer);
        loadMappingTables(embeddedConfigs.dnsHosts, contextHolder.context.resolve("host_address_tables"), embeddedConfigs.cloudfrontMatcher);
        loadMappingTables(embeddedConfigs.dohSniHosts, contextHolder.context.resolve("http_request_data_tables"), embeddedConfigs.ratePolicy);
        loadMappingTables(embeddedConfigs.udpHosts, contextHolder.context.resolve("certificate_pinning_tables"), embeddedConfigs.bufferPool);
        loadMappingTables(embeddedConfigs.fallbackHosts, contextHolder.context.resolve("ech_config_tables"), embeddedConfigs.ruleSet);
        loadMappingTables(embeddedConfigs.routeHosts, contextHolder.context.resolve("network_request_options_tables"), embeddedConfigs.tracker);
        loadMappingTables(embeddedConfigs.proxyHosts, contextHolder.context.resolve("tls_client_hello_tables"), embeddedConfigs.resolver);
        loadMappingTables(embeddedConfigs.tlsHosts, contextHolder.context.resolve("tunnel_tables"), embeddedConfigs.clientFactory);
        loadMappingTables(embeddedConfigs.dnsEndpoints, contextHolder.context.resolve("dns_tables"), embeddedConfigs.dohSource);
        loadMappingTables(embeddedConfigs.subnetHosts, contextHolder.context.resolve("dns_options_tables"), embeddedConfigs.dnsProvider);
    }
}
