package app.di;

import app.scope.ScopeComponent;

/**
 * The core of the dependency graph as its providers read it: {@link #getScope()} gives the scope
 * whose services the graph's bindings share.
 */
public interface CoreComponent {
    ScopeComponent getScope();
}
