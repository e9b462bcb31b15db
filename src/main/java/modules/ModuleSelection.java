package modules;

/**
 * Which copy of a dynamite-style module to load: the local and remote versions found, and the
 * choice made from them (-1 local, 1 remote, 0 none).
 */
public final class ModuleSelection {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
