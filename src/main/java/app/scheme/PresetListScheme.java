package app.scheme;

import java.util.List;

/** A host scheme with a preset list of hosts, used as given. */
public final class PresetListScheme extends HostScheme {
    public final List<String> hosts;

    public PresetListScheme(List<String> hosts) {
        this.hosts = hosts;
    }
}
