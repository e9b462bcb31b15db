package app.core3;

import java.util.HashSet;

/**
 * Callback for a fetch that either fails with an exception or delivers a set of results.
 */
public interface FetchCallback {
    void onFailure(Exception e);
    void onSuccess2(HashSet map);

    /** The keys a config update changed, under the name the remote config listener tells them by: a success with those keys. */
    default void onConfigUpdated(java.util.Set keys) {
        onSuccess2(new HashSet(keys));
    }
}
