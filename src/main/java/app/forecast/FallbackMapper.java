// Written from its caller (app.checkout3.HomeEventHandler kind 21): pairs a location's region services with the location, as HomeEventHandler kind 7 reads them.
package app.forecast;

import app.http.HttpHeader;
import app.messages.Location2;

/** Kind 2: the value (the services of the location's region) paired with the location (first, second). */
public final class FallbackMapper implements Vh.i_2 {
    public final Location2 location;
    public final int kind;

    public FallbackMapper(Location2 location, int kind) {
        this.location = location;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 2:
                return new HttpHeader(value, location);
            default:
                throw new IllegalStateException("FallbackMapper: unknown kind " + kind);
        }
    }
}
