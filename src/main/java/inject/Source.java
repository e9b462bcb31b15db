package inject;

/**
 * Gives a value on request; the dependency providers (di.provider.Provider and the bindings over
 * it) are these, and get makes or returns their instance.
 */
public interface Source {
    Object get();
}
