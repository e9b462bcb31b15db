package app.sheet;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Posted work that moves a side sheet to a state once its view is laid out; kind 2 settles the
 * sheet (moves it to the state's offset and takes the state).
 */
public final class SettleRunnable implements Runnable {
    public final SideSheetBehavior<?> behavior;
    public final int state;
    public final int kind;

    public SettleRunnable(SideSheetBehavior<?> behavior, int state, int kind) {
        this.behavior = behavior;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        behavior.setState(state);
    }
}
