// Written from its caller (app.accounts.RequestHelper.buildSslConfig): reads one cipher entry of a TLS client hello config.
package app.ciphers;

import app.scheme.CiphersScheme;
import json.JsonException;
import json.JsonObject;

/** Turns one JSON cipher entry of a TLS client hello config into its scheme; null when the entry gives none. */
public interface CipherParser {
    CiphersScheme parse(JsonObject json) throws JsonException;
}
