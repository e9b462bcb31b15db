// Stand-in for androidx.work's StartStopTokens (WorkManager internals, AAR only), under its shortened name X0.f_2.
package X0;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import work.spec.WorkSpecs;

/**
 * The start-stop tokens of the work runs, by work generation: b takes out the one of a
 * generation, d gives it (made on first use), c takes out all of one work spec.
 */
public class f_2 {
    public final LinkedHashMap<g1.j_2, Y0.i_2> a = new LinkedHashMap<>();

    public Y0.i_2 b(g1.j_2 id) {
        return a.remove(id);
    }

    public Y0.i_2 d(g1.j_2 id) {
        Y0.i_2 token = a.get(id);
        if (token == null) {
            token = new Y0.i_2(new WorkSpecs.GenerationalId(id.workSpecId, id.generation));
            a.put(id, token);
        }
        return token;
    }

    public List<Y0.i_2> c(String workSpecId) {
        List<Y0.i_2> removed = new ArrayList<>();
        for (Iterator<Map.Entry<g1.j_2, Y0.i_2>> it = a.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<g1.j_2, Y0.i_2> entry = it.next();
            if (entry.getKey().workSpecId.equals(workSpecId)) {
                removed.add(entry.getValue());
                it.remove();
            }
        }
        return removed;
    }
}
