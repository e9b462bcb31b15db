// Written from its callers (SessionManager2): the holder of the session's stored values; costType holds the analytics pair (a P1 whose second value is the analytics preferences).
package storage;

/** Holds the session's stored values under the name the session reads them by. */
public class StorageHolder {
    /** The analytics pair: its second value (c) holds the analytics preferences. */
    public Object costType;
}
