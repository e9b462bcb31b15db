// The config values one fetch brought, with the time they were fetched; what the config cache holds.
package app.callbacks2;

import java.util.Date;
import java.util.Map;

public final class ConfigValues {
    public final Map<String, String> values;
    public final Date fetchTime;

    public ConfigValues(Map<String, String> values, Date fetchTime) {
        this.values = values;
        this.fetchTime = fetchTime;
    }
}
