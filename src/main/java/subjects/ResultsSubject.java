// Written from its callers (app.embedded.EndpointManager, search.SearchService): the endpoint search's results as a stream.
package subjects;

import app.subjects.EventSubject;

/**
 * The endpoint search's results: each search it runs gives one list of resolved endpoints
 * (RequestHolder), told to every observer subscribed at that time (a publish subject).
 */
public final class ResultsSubject extends EventSubject<Object> {
    public ResultsSubject() {
    }
}
