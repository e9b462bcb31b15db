package hostparser;

import hostaddress.HostAddressScheme;
import json.JsonArray;
import json.JsonException;
import json.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads an inline host address part of a config: the candidate hosts ("hosts", or one "host") and
 * the port they share ("port", 443 when absent). Null for a missing part or one with no host.
 */
public final class HostAddressParser {

    public HostAddressScheme parse(JsonObject json) throws JsonException {
        if (json == null) {
            return null;
        }
        List<String> hosts = new ArrayList<>();
        JsonArray array = json.optArray("hosts");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                hosts.add(array.getString(i));
            }
        }
        String host = json.optString("host", null);
        if (host != null) {
            hosts.add(host);
        }
        if (hosts.isEmpty()) {
            return null;
        }
        int port = json.has("port") ? json.getInt("port") : 443;
        return new HostAddressScheme(hosts, port);
    }
}
