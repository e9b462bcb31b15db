package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide registry of library versions reported at run time; the user-agent string appends them.
 * Readers lock on {@link #entries} while copying it.
 */
public final class ErrorConsumer {
    private static volatile ErrorConsumer instance;

    public final Set<LibraryVersion> entries = new HashSet<>();
    /** The image memory cache, as the image stats (StatsSnapshotter) read it from their cache source. */
    public Object cache;

    public static ErrorConsumer getInstance() {
        ErrorConsumer local = instance;
        if (local == null) {
            synchronized (ErrorConsumer.class) {
                local = instance;
                if (local == null) {
                    local = new ErrorConsumer();
                    instance = local;
                }
            }
        }
        return local;
    }

    /** Records a library and its version; registering the same pair again changes nothing. */
    public void register(String libraryName, String version) {
        synchronized (entries) {
            entries.add(new LibraryVersion(libraryName, version));
        }
    }

    public Set<LibraryVersion> getEntries() {
        synchronized (entries) {
            return Collections.unmodifiableSet(new HashSet<>(entries));
        }
    }
}
