package app.dispatch5;

import places.ComponentContainer;

/**
 * Makes a component's instance from the other components the container gives.
 */
public interface ComponentCreator {
    Object create(ComponentContainer container);
}
