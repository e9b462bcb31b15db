package app.services;

import app.inject.Factory;

/**
 * Provider of one component of the app's graph; get gives its instance.
 */
public interface SessionProvider extends Factory<Object> {
}
