// Written from its callers: reads the value of any of the app's provider kinds, for the providers that take their inputs untyped.
package di.provider;

/** The value a provider gives, whichever of the app's provider interfaces it implements. */
public final class ProvidedValues {
    private ProvidedValues() {}

    /** The value source provides now; a source that is no provider is its own value. */
    public static Object resolve(Object source) {
        if (source instanceof inject.UiProvider) return ((inject.UiProvider) source).get();
        if (source instanceof javax.inject.Provider) return ((javax.inject.Provider) source).get();
        if (source instanceof inject.Provider) return ((inject.Provider) source).get();
        if (source instanceof provider.InstanceProvider) return ((provider.InstanceProvider) source).get();
        if (source instanceof app.inject.SourceProvider) return ((app.inject.SourceProvider) source).get();
        if (source instanceof app.inject.Factory) return ((app.inject.Factory<?>) source).get();
        return source;
    }
}
