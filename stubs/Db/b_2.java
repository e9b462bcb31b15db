// Stand-in for androidx.core's Pools.Pool under R8's short name (Db.b_2): keeps spare objects for reuse.
package Db;

/** a takes a spare object (null when none), b gives one back (false when the pool is full). */
public interface b_2 {
    Object a();

    boolean b(Object instance);
}
