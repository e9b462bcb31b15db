package app.cache;

import app.messages.ProfileDocument;

/**
 * A profile document as the local cache keeps it: the stored document, the value loaded for it,
 * and whether that value is fresh, stale (to be reloaded) or being loaded.
 */
public final class CachedEntry {
    public final ProfileDocument source;
    public Object payload;
    public boolean fresh;
    public boolean stale;
    public boolean loading;

    public CachedEntry(ProfileDocument source) {
        this.source = source;
    }
}
