package app.mapping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

/**
 * Mappers of the saved-places streams, by kind; kind 13 turns the stored places (a collection, or
 * a map by id) into a list of them in their stored order, a snapshot the screen may index.
 */
public final class PlaceListMapper implements Vh.i_2 {
    public final int kind;

    public PlaceListMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind != 13) {
            throw new IllegalArgumentException("PlaceListMapper kind " + kind);
        }
        if (value instanceof Map) {
            return new ArrayList(((Map) value).values());
        }
        return new ArrayList((Collection) value);
    }
}
