// Written from its callers: MainScreen observes the business verticals over the API client
package app.verticals.api;

public final class VerticalApi {
    public final Object client;
    /** Whether the business verticals are open (the main screen's HomeEventHandler 6 reads it); FALSE until told. */
    public final ri.b_2 verticals = ri.b_2.I(Boolean.FALSE);

    public VerticalApi(Object client) {
        this.client = client;
    }

    public Sh.l updates() {
        return verticals;
    }
}
