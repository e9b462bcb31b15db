// Written from its caller: app.dispatch7.TaggedDispatcher.newResult reads an SDK's preferences' source as this type.
package feature;

/** The source an SDK's settings are read from; its callers only hand it on. */
public interface Source {
}
