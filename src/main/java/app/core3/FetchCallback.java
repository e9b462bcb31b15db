/*
 * Result callback for a fetch: an exception on failure, or a set on success.
 */
package app.core3;

import java.util.HashSet;

public interface FetchCallback {
    void onFailure(Exception e);
    void onSuccess2(HashSet map);
}
