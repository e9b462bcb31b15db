// Written from its caller (app.embedded.ConfigTableLoader.loadAllTables): reads the cipher tables ("ciphers_tables") of the remote config.
package ciphers;

import app.api.ThrowingTransformer;
import app.ciphers.CipherParser;
import app.scheme.CiphersScheme;
import json.JsonArray;
import json.JsonException;

import java.util.ArrayList;

/**
 * Turns one cipher table, a JSON array of cipher entries, into the list of their schemes, each
 * entry read by the parser the configs hold (the TLS client hello's "ciphers_pointers" name such
 * tables). Entries the parser gives no scheme for are left out.
 */
public final class CipherTableTransformer implements ThrowingTransformer {
    public final CipherParser parser;

    public CipherTableTransformer(CipherParser parser) {
        this.parser = parser;
    }

    @Override
    public Object transform(Object input) throws JsonException {
        JsonArray array = (JsonArray) input;
        ArrayList<CiphersScheme> schemes = new ArrayList<>();
        if (array == null) {
            return schemes;
        }
        for (int i = 0; i < array.length(); i++) {
            CiphersScheme scheme = parser.parse(array.getObject(i));
            if (scheme != null) {
                schemes.add(scheme);
            }
        }
        return schemes;
    }
}
