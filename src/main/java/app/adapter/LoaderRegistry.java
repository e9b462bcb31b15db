// Written from its callers (app.adapter.ServiceAdapter.createHelper): the registry of loaders a loader factory is built with.
package app.adapter;

/** All the loaders the app knows, by the model class and data class they turn one into the other: a MultiLoaderFactory. */
public interface LoaderRegistry extends MultiLoaderFactory {
}
