// Written from its callers (app.locale2.AppComponent): the feed client the component's feed provider gives.
package app.locale2;

/** The client the feed adapters send through. */
public interface FeedClient {
}
