package app.scheme;

/** The state of one scheme in the graph: whether it is enabled and its resolver. */
public final class SchemeState {
    public boolean enabled;
    public final SchemeResolver resolver;

    public SchemeState(SchemeResolver resolver, boolean enabled) {
        this.resolver = resolver;
        this.enabled = enabled;
    }
}
