// Written from its callers (payment3.ApplicationHolder, app.components.PerfComponentProvider): the application's global scope, as an empty interface (lead's decision).
package app.scope;

/** The application's global scope, as the application holder is given it. */
public interface Scope {
}
