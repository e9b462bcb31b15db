// Written from its callers: GeocodingSource's failure handler (kind 11).
package app.mappers;

import app.functional.ValueMapper;
import app.rx.MaybeStream;

/**
 * Maps a value by kind. Kind 11: a failed platform geocoding gives no address, as the geocoder
 * contract says (an empty result when nothing is found there).
 */
public final class ResultMapper implements ValueMapper<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 11:
                return MaybeStream.of(null);
            default:
                return value;
        }
    }
}
