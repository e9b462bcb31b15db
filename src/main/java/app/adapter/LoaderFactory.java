// Written from its callers (app.adapter.ServiceAdapter): a factory of the loader of one kind of model.
package app.adapter;

/** Builds the loader (a Presenter) of one kind of model, with the registry of the other loaders at hand. */
public interface LoaderFactory {
    Presenter createHelper(LoaderRegistry registry);
}
