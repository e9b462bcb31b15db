// Written from its caller (app.payment4.PageSyncer.loadAll, kind 15): joins two streams' latest values into one.
package app.accounts;

import app.functional.BinaryMapper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Joins the latest values of two streams, chosen by kind; kind 15 (the page syncer's payment
 * methods) gives one list: the items of the first collection, then those of the second.
 */
public final class ResultCombiner implements BinaryMapper<Object, Object, Object> {
    public final int kind;

    public ResultCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object first, Object second) {
        List<Object> all = new ArrayList<>();
        addAll(all, first);
        addAll(all, second);
        return all;
    }

    private static void addAll(List<Object> all, Object value) {
        if (value instanceof Collection) {
            all.addAll((Collection<?>) value);
        } else if (value != null) {
            all.add(value);
        }
    }
}
