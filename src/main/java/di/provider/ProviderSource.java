package di.provider;

/**
 * Supplies one dependency of the app's component graph each time get is called.
 */
public interface ProviderSource extends inject.UiProvider, app.inject.SourceProvider {
    @Override
    Object get();
}
