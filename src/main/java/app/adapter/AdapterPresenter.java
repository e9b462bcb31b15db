// Written from its callers (app.adapter.ServiceAdapter.createHelper): the loader a ServiceAdapter builds for content uris.
package app.adapter;

/** Loads the data of content uris through the queries its factory (a ServiceAdapter) makes. */
public final class AdapterPresenter implements Presenter {
    public final ServiceAdapter factory;

    public AdapterPresenter(ServiceAdapter factory) {
        this.factory = factory;
    }

    /** The query that reads the uri's data. */
    public query.UriQuery query(android.net.Uri uri) {
        return factory.createQuery(uri);
    }
}
