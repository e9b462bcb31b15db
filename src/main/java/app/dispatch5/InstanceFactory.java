package app.dispatch5;

import places.ComponentResolver;

/**
 * Makes a component's instance from the other components the resolver gives.
 */
public interface InstanceFactory {
    Object create(ComponentResolver resolver);
}
