package Q1;

import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for facebook-core's pending token refresh (shortened Q1.e_2): the refresh result a, the
 * token b it started from, whether the permissions call succeeded (c), the permissions d, declined
 * e and expired f it returned, and the token manager g.
 */
public class e_2 {
    public f_2 a;
    public a_2 b;
    public final AtomicBoolean c = new AtomicBoolean();
    public Set<Object> d;
    public Set<Object> e;
    public Set<Object> f;
    public h_2 g;
}
