package apifeatures;

/**
 * A feature of a Play services API that a call needs, by name and minimum version.
 */
public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return this.name;
    }

    public long getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ApiFeature)) {
            return false;
        }
        ApiFeature that = (ApiFeature) other;
        return this.version == that.version && this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        return 31 * this.name.hashCode() + Long.hashCode(this.version);
    }

    @Override
    public String toString() {
        return "Feature{name=" + this.name + ", version=" + this.version + "}";
    }
}
