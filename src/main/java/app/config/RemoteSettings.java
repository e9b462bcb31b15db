// Written from its callers: the remote settings MainScreen's ride state synchronizer reads
package app.config;

public final class RemoteSettings {
    public final java.util.Map<String, String> values = new java.util.HashMap<>();
}
