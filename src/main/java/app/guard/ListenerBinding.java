package app.guard;

import dependencies.DependencyContainer;

/** Builds a component's instance from the components the container gives. */
public interface ListenerBinding {
    Object createComponent(DependencyContainer container);
}
