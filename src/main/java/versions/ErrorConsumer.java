package versions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide registry of library versions added at run time, next to the ones the components
 * declare; created once and kept in instance.
 */
public final class ErrorConsumer {
    public static volatile ErrorConsumer instance;

    public final int kind;
    private final Set<VersionEntry> versions = new HashSet<>();

    public ErrorConsumer(int kind) {
        this.kind = kind;
    }

    public void registerVersion(String libraryName, String version) {
        synchronized (versions) {
            versions.add(new VersionEntry(libraryName, version));
        }
    }

    /** A snapshot; later registrations do not change it. */
    public Set<VersionEntry> getRegisteredVersions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(new HashSet<>(versions));
        }
    }
}
