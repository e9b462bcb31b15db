package holders;

import lru.LruMap;

/** Holds one shared cache for its owner (kind 29: the cache of compiled patterns, locked on this holder). */
public final class ViewHolderX {
    public final int kind;
    public LruMap<Object, Object> cache;

    public ViewHolderX(int kind) {
        this.kind = kind;
    }
}
