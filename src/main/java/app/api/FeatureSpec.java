package app.api;

/**
 * A feature a client call needs from the service, by name and the lowest version that has it.
 */
public final class FeatureSpec {
    public final String name;
    public final long version;

    public FeatureSpec(String name, long version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public String toString() {
        return name + " v" + version;
    }
}
