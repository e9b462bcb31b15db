// Written from its callers (app.adapter.ServiceAdapter.createQuery): the read of the data at one uri.
package query;

import java.io.IOException;

/** Reads the data a uri points at; close releases what load opened. */
public interface UriQuery {
    Object load() throws IOException;

    void close();
}
