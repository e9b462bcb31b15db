package X1;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for facebook-core's model manager (shortened X1.g_2): r holds the rules, and d(rules,
 * query) runs a query over a copy of them.
 */
public class g_2 {
    public final List<Object> r = new ArrayList<>();
    /** The rules and query of the last d call. */
    public List<Object> lastRules;
    public R1.c_2 lastQuery;

    public void d(ArrayList<Object> rules, R1.c_2 query) {
        lastRules = rules;
        lastQuery = query;
    }
}
