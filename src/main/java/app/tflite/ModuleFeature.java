package app.tflite;

/**
 * A feature an optional module provides, by name and version; printed as "name (version)".
 */
public final class ModuleFeature {
    public final String name;
    public final long version;

    public ModuleFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ModuleFeature)) {
            return false;
        }
        ModuleFeature that = (ModuleFeature) other;
        return name.equals(that.name) && version == that.version;
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + Long.hashCode(version);
    }

    @Override
    public String toString() {
        return name + " (" + version + ")";
    }
}
