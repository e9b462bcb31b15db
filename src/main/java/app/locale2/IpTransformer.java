// Written from its caller (app.embedded.ConfigTableLoader.loadAllTables, kind 22): reads the IP tables ("witch_ip_tables") of the remote config.
package app.locale2;

import app.api.ThrowingTransformer;
import json.JsonArray;
import json.JsonObject;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Turns one IP table, a JSON array of addresses or ranges ("13.32.0.0/15", "2600:9000::/28"),
 * into the list of its entries; kind 22 is the table reader ConfigTableLoader uses. Entries that
 * are not an IPv4 or IPv6 address (with an optional prefix length) are left out.
 */
public final class IpTransformer implements ThrowingTransformer {
    private static final Pattern ADDRESS = Pattern.compile("[0-9A-Fa-f.:]+(/[0-9]{1,3})?");

    public final int kind;

    public IpTransformer(int kind) {
        this.kind = kind;
    }

    @Override
    public Object transform(Object input) {
        JsonArray array = (JsonArray) input;
        ArrayList<String> entries = new ArrayList<>();
        if (array == null) {
            return entries;
        }
        for (int i = 0; i < array.length(); i++) {
            Object item = array.opt(i);
            if (item == null || JsonObject.NULL.equals(item)) {
                continue;
            }
            String entry = item.toString().trim();
            if (ADDRESS.matcher(entry).matches() && (entry.indexOf('.') >= 0 || entry.indexOf(':') >= 0)) {
                entries.add(entry);
            }
        }
        return entries;
    }
}
