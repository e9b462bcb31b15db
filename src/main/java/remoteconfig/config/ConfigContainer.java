package remoteconfig.config;

import org.json.JSONObject;

/**
 * A set of fetched remote config values: the values by key (configs) and, for keys chosen by
 * personalization, how each was chosen (personalizationMetadata, by key).
 */
public final class ConfigContainer {
    public final JSONObject configs;
    public final JSONObject personalizationMetadata;

    public ConfigContainer(JSONObject configs, JSONObject personalizationMetadata) {
        this.configs = configs != null ? configs : new JSONObject();
        this.personalizationMetadata = personalizationMetadata != null ? personalizationMetadata : new JSONObject();
    }
}
