// Written from its callers (app.embedded.EmbeddedConfigs for the cipher tables, app.accounts.RequestHelper for a TLS client hello's "ciphers"): reads one cipher entry.
package app.ciphers;

import app.cipher.CipherStrategy;
import app.scheme.CiphersScheme;
import json.JsonObject;
import parsing.ConfigParser;
import tls.CipherSuite;

import java.util.ArrayList;

/**
 * Reads one cipher entry of a config: "ciphers", the suites' IANA ids joined by '-' or ','
 * (as the TLS client hello writes them); "cipher_strategy" ("ordered" or "random"); "shuffle";
 * "remove_rate". Ids of suites the client does not know are left out. Null for a missing entry or
 * one that sets none of these.
 */
public final class CipherEntryParser implements CipherParser {

    @Override
    public CiphersScheme parse(JsonObject json) {
        if (json == null) {
            return null;
        }
        ArrayList<CipherSuite> suites = null;
        String ids = json.optString("ciphers", null);
        if (ids != null) {
            suites = new ArrayList<>();
            for (String id : ids.split("[-,]")) {
                String trimmed = id.trim();
                if (trimmed.isEmpty()) {
                    continue;
                }
                CipherSuite suite = bySuiteId(trimmed);
                if (suite != null) {
                    suites.add(suite);
                }
            }
        }
        CipherStrategy strategy = null;
        String strategyName = json.optString("cipher_strategy", null);
        for (CipherStrategy candidate : CipherStrategy.values()) {
            if (candidate.value.equals(strategyName)) {
                strategy = candidate;
            }
        }
        Boolean shuffle = ConfigParser.toBoolean(json.opt("shuffle", null), null);
        Object rate = json.opt("remove_rate", null);
        Float removeRate = rate instanceof Number ? Float.valueOf(((Number) rate).floatValue())
                : rate instanceof String ? parseFloat((String) rate) : null;
        if (suites == null && strategy == null && shuffle == null && removeRate == null) {
            return null;
        }
        CiphersScheme scheme = new CiphersScheme();
        scheme.ciphers = suites;
        scheme.cipherStrategy = strategy;
        scheme.shuffle = shuffle;
        scheme.removeRate = removeRate;
        return scheme;
    }

    private static CipherSuite bySuiteId(String text) {
        try {
            int id = text.startsWith("0x") ? Integer.parseInt(text.substring(2), 16) : Integer.parseInt(text);
            for (CipherSuite suite : CipherSuite.values()) {
                if (suite.suiteId == id) {
                    return suite;
                }
            }
        } catch (NumberFormatException e) {
            // not an id: left out
        }
        return null;
    }

    private static Float parseFloat(String text) {
        try {
            return Float.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
