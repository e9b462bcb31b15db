// Written from its caller (app.tasks.ActionRunner kind 24, which ends its loading when a pickup request is done).
package app.pickup;

/** The pickup screen's presenter, as its deferred actions meet it: whether a request is running. */
public class PickupPresenter {
    /** Whether a pickup request is running (the screen shows its progress meanwhile). */
    public boolean loading;
}
