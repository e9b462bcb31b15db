package app.config2;

import app.functional.BinaryMapper;

import java.util.List;

/**
 * Joins a domain's two lookups into its ConfigBundle: the address records and the HTTPS record's
 * bytes, under the domain's name (which may be null).
 */
public final class ConfigBundleHolder implements BinaryMapper<Object, Object, ConfigBundle> {
    public final String name;

    public ConfigBundleHolder(String name) {
        this.name = name;
    }

    @Override
    public ConfigBundle apply(Object items, Object data) {
        return new ConfigBundle(name, (List) items, (byte[]) data);
    }
}
