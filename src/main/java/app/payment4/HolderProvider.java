package app.payment4;

import app.inject.Factory;

/**
 * Provider of one component of the app's graph; get gives its instance.
 */
public interface HolderProvider extends Factory<Object> {
}
