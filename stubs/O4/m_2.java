package O4;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for firebase-components' lazy set (shortened O4.m_2): until b (the resolved values)
 * exists, the providers wait unresolved in a.
 */
public class m_2 {
    public final Set<D5.b_2> a = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> b;
}
