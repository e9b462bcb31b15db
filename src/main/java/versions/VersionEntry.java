package versions;

/**
 * A library's name and version, as it goes into the user agent.
 */
public final class VersionEntry {
    public final String libraryName;
    public final String version;

    public VersionEntry(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.libraryName = libraryName;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof VersionEntry)) {
            return false;
        }
        VersionEntry entry = (VersionEntry) other;
        return libraryName.equals(entry.libraryName) && version.equals(entry.version);
    }

    @Override
    public int hashCode() {
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    /** For example "fire-core/20.1.0". */
    @Override
    public String toString() {
        return libraryName + "/" + version;
    }
}
