// Written from its callers (PerfComponentProvider): the binding that gives the application's global scope.
package app.scope;

import di.provider.ProviderBinding;

/** A binding whose get() gives the application's global {@link Scope}. */
public interface ScopeProvider extends ProviderBinding {
}
