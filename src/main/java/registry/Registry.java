package registry;

/**
 * A registry a session or holder keeps; kind tells the registries apart (27 is a trade session's,
 * 0 a holder's).
 */
public final class Registry {
    public final int kind;

    public Registry() {
        this(0);
    }

    public Registry(int kind) {
        this.kind = kind;
    }
}
