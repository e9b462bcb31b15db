package report;

/**
 * The build id of one native library in a crash report, with its architecture and name.
 */
public final class BuildIdEntry {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    public BuildIdEntry(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public String toString() {
        return "BuildIdEntry{arch=" + arch + ", libraryName=" + libraryName + ", buildId=" + buildId + "}";
    }
}
