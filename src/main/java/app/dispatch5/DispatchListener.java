package app.dispatch5;

import places.Container;

/** Builds one component from the components the container already holds. */
public interface DispatchListener {
    Object create(Container container);
}
