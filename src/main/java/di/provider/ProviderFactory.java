package di.provider;

/** Provides an instance of one dependency when asked (the component container's providers). */
public interface ProviderFactory {
    Object get();
}
