package app.inject;

/** Makes (or gives) the instance of one component of the app's component graph. */
public interface Factory<T> extends di.provider.Provider {
    @Override
    T get();
}
