// Written from its caller (app.trip3.TripPresenter): a view-attach listener that hands the attached view to an action.
package app.presenter2;

import java.util.function.Consumer;

import app.presenter3.ViewAttachListener;

/**
 * Hands each view attached to the screen to its action (kind 4, the trip screen's ViewUpdater, so a
 * view attached after the trip data arrived is brought up to date); a detach does nothing.
 */
public final class ScreenCallback implements ViewAttachListener {
    public final Consumer action;
    public final int kind;

    public ScreenCallback(Consumer action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onViewAttached(Object view) {
        action.accept(view);
    }

    @Override
    public void onViewDetached(Object view) {
    }
}
