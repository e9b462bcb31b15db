package tunnelparser;

import app.tunnel.TunnelScheme;
import json.JsonObject;

/** Reads an inline tunnel part of a config: a tunnel named by its "name"; null without a name. */
public final class TunnelSchemeParser {
    private TunnelSchemeParser() {
    }

    public static TunnelScheme parseTunnel(JsonObject json) {
        if (json == null) {
            return null;
        }
        String name = json.optString("name", null);
        if (name == null || name.trim().isEmpty()) {
            return null;
        }
        TunnelScheme scheme = new TunnelScheme();
        scheme.name = name;
        return scheme;
    }
}
