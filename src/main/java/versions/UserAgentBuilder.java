package versions;

import java.util.Iterator;
import java.util.Set;

/**
 * Builds the user agent the SDK components send: "name/version" of each declared library,
 * space separated, followed by those registered at run time.
 */
public final class UserAgentBuilder {
    public final Set versions;
    public final ErrorConsumer registry;

    public UserAgentBuilder(Set versions, ErrorConsumer registry) {
        this.versions = versions;
        this.registry = registry;
    }

    public String getUserAgent() {
        String declared = join(versions);
        Set<VersionEntry> registered = registry.getRegisteredVersions();
        if (registered.isEmpty()) {
            return declared;
        }
        return declared + ' ' + join(registered);
    }

    private static String join(Set entries) {
        StringBuilder text = new StringBuilder();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            VersionEntry entry = (VersionEntry) iterator.next();
            text.append(entry.libraryName).append('/').append(entry.version);
            if (iterator.hasNext()) {
                text.append(' ');
            }
        }
        return text.toString();
    }
}
