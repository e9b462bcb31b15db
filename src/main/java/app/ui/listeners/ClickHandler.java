/*
 * Click listener that hides the bottom bar and then runs the action's task. The getClass call on
 * owner.host only checks that the host is not null, so a click with no host fails before anything
 * is hidden.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.animation.BottomBarController;

public final class ClickHandler implements View.OnClickListener {
    public final ClickOwner owner;
    public final BottomBarController tracker;
    public final ClickAction action;

    public ClickHandler(ClickOwner clickOwner, BottomBarController bottomBarController, ClickAction clickAction) {
        this.owner = clickOwner;
        this.tracker = bottomBarController;
        this.action = clickAction;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.owner.host.getClass();
        this.tracker.hide(1);
        this.action.task.run();
    }
}
