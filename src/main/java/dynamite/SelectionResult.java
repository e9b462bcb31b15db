package dynamite;

/**
 * Which copy of a dynamically loaded module to use: selection -1 the local copy, 1 the remote one,
 * 0 none; with the versions of both copies the choice was made from.
 */
public final class SelectionResult {
    public final int localVersion;
    public final int remoteVersion;
    public final int selection;

    public SelectionResult(int localVersion, int remoteVersion, int selection) {
        this.localVersion = localVersion;
        this.remoteVersion = remoteVersion;
        this.selection = selection;
    }
}
