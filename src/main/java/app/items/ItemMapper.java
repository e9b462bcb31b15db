// Written from its caller (app.payment4.PageSyncer, kind 6): maps the stored entries of the binding set to the items kept.
package app.items;

import java.util.Map;
import java.util.function.Function;

/** Maps a stored entry to the item it holds (kind 6): an entry's value, or the item itself. */
public final class ItemMapper implements Function<Object, Object> {
    public final int kind;

    public ItemMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object item) {
        return item instanceof Map.Entry ? ((Map.Entry<?, ?>) item).getValue() : item;
    }
}
