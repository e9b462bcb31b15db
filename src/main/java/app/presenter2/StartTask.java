// Written from its caller (app.checkout3.WaypointPresenter, kind 1): a task that follows a screen from its start, as lifecycle.PresenterLifecycleCallback does for the trip screen.
package app.presenter2;

/** Follows a screen from its start (it stands in the screen's start tasks); kind picks what it does. */
public final class StartTask {
    public final Object owner;
    public final int kind;

    public StartTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
