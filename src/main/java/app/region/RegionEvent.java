package app.region;

import app.pairs.TypedValue2;

/** An action of the region picker (select a region), with its payload. */
public final class RegionEvent extends TypedValue2 {
    public RegionEvent(Enum action, Object value) {
        super(action, value);
    }
}
