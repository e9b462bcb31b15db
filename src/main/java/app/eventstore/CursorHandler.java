package app.eventstore;

import android.database.Cursor;

import app.functional.ValueMapper;
import app.metrics.MetricsSnapshot;
import app.metrics.builder.MetricsBuilder;
import events.Cache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the rows of a store query. Kind 2 reads the dropped-event rows (log_source, reason,
 * events_dropped_count), groups them per log source into sources, and returns the metrics snapshot
 * the builder makes with those groups as its items.
 */
public final class CursorHandler implements ValueMapper<Object, Object> {
    public final Cache store;
    public final Map<Object, Object> sources;
    public final MetricsBuilder builder;
    public final int kind;

    public CursorHandler(Cache store, Map<Object, Object> sources, MetricsBuilder builder, int kind) {
        this.store = store;
        this.sources = sources;
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object source) {
        Cursor cursor = (Cursor) source;
        if (kind != 2) {
            throw new IllegalStateException("No cursor reader for kind " + kind);
        }
        while (cursor.moveToNext()) {
            String logSource = cursor.getString(0);
            int reason = cursor.getInt(1);
            long count = cursor.getLong(2);
            List<MetricsSnapshot.Drop> drops = (List<MetricsSnapshot.Drop>) sources.get(logSource);
            if (drops == null) {
                drops = new ArrayList<>();
                sources.put(logSource, drops);
            }
            drops.add(new MetricsSnapshot.Drop(reason, count));
        }
        for (Map.Entry<Object, Object> entry : sources.entrySet()) {
            builder.items.add(new MetricsSnapshot.SourceDrops((String) entry.getKey(), (List<MetricsSnapshot.Drop>) entry.getValue()));
        }
        return builder.build();
    }
}
