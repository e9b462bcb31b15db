// Written from its callers (app.adapter.ServiceAdapter): a factory of the queries that read the data at a content uri.
package app.adapter;

import android.net.Uri;

/** Makes the query that reads the data a uri points at. */
public interface QueryFactory {
    query.UriQuery createQuery(Uri options);
}
