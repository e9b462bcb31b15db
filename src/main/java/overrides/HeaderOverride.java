package overrides;

import java.util.List;

import app.http.HttpHeader;

/**
 * How requests to a resolved host are rewritten: another path, extra headers (whose values may
 * name ${real_host} and ${final_host}), random trash padding and another body; null parts are left
 * as they are.
 */
public final class HeaderOverride {
    public final String path;
    public final List<HttpHeader> headers;
    public final TrashConfig trash;
    public final byte[] body;

    public HeaderOverride(String path, List<HttpHeader> headers, TrashConfig trash, byte[] body) {
        this.path = path;
        this.headers = headers;
        this.trash = trash;
        this.body = body;
    }
}
