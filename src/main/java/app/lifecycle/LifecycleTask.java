// Written from its caller (app.checkout3.WaypointPresenter2, kind 2): a callback that follows a screen's lifecycle, as lifecycle.PresenterLifecycleCallback does for the trip screen.
package app.lifecycle;

/** Follows a screen's lifecycle (it stands in the screen's lifecycle callbacks); kind picks what it does. */
public final class LifecycleTask {
    public final Object owner;
    public final int kind;

    public LifecycleTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
