package app.provider;

import app.inject.Factory;

/**
 * Provider of one component of the app's graph; get gives its instance.
 */
public interface ModuleProvider extends Factory<Object> {
}
