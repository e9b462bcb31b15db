package z2;

import android.database.sqlite.SQLiteDatabase;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the Android transport runtime's SQLiteEventStore (shortened z2.i_2): b gives its
 * database, f counts dropped events per log source and reason, k builds an "in" list of ids.
 */
public class i_2 implements d_2, c_2 {
    private final SQLiteDatabase database;
    /** Dropped-event counts, keyed by log source and then reason. */
    public final Map<String, Map<v2.c_2, Long>> dropped = new HashMap<>();

    public i_2(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase b() {
        return database;
    }

    public void f(long count, v2.c_2 reason, String logSource) {
        Map<v2.c_2, Long> byReason = dropped.get(logSource);
        if (byReason == null) {
            byReason = new HashMap<>();
            dropped.put(logSource, byReason);
        }
        Long current = byReason.get(reason);
        byReason.put(reason, (current == null ? 0L : current) + count);
    }

    /** "(a, b, c)" of the ids' texts, for an SQL in clause. */
    public static String k(Iterable<?> ids) {
        StringBuilder sb = new StringBuilder("(");
        Iterator<?> iterator = ids.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(',');
            }
        }
        sb.append(')');
        return sb.toString();
    }
}
