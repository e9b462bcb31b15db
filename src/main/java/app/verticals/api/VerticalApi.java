// Written from its callers: MainScreen observes the business verticals over the API client
package app.verticals.api;

public final class VerticalApi {
    public final Object client;
    public final ri.b_2 verticals = ri.b_2.I(java.util.Collections.emptyList());

    public VerticalApi(Object client) {
        this.client = client;
    }

    public Sh.l updates() {
        return verticals;
    }
}
