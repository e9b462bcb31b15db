package app.registry;

import app.inject.Factory;

/**
 * Provider of one component of the app's graph; get gives its instance.
 */
public interface RegistryProvider extends Factory<Object> {
}
