// Written from its caller (DispatchingSupplier kind 10): the registry that makes named tag sets (traces).
package app.remoteconfig;

import java.util.LinkedHashSet;
import java.util.Set;

/** Makes the tag set for a named operation; the set starts with the name. */
public class ServiceRegistry {
    public Set<String> create(String name) {
        Set<String> tags = new LinkedHashSet<>();
        tags.add(name);
        return tags;
    }
}
