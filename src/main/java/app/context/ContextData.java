// Written from its callers (app.locale2.AppComponent): the context data the user context is built with.
package app.context;

/** The data of the component's scoped context holder. */
public interface ContextData {
}
