// Written from its callers (app.locale2.AppComponent): the push subscriber the settings component hands out.
package app.accounts;

/** What the store built by AppComponent.createStore is notified of changes through. */
public interface PushSubscriber {
}
