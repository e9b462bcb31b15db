// A config fetch refused because fetches are throttled; recorded apart from other failures.
package configerrors;

import app.remoteconfig.ConfigFetchException;

public class ConfigFetchError extends ConfigFetchException {
    public ConfigFetchError(String message) {
        super(message);
    }
}
