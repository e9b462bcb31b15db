/*
 * Records whether something is visible and whether it is focused; toString prints, for example,
 * "visible = true; focused = false".
 */
package app.ride.ui;

public final class VisibilityState {

    public VisibilityState(boolean visible, boolean focused) {
        this.visible = visible;
        this.focused = focused;
    }

    @Override
    public String toString() {
        return "visible = " + this.visible + "; focused = " + this.focused;
    }

    public final boolean focused;
    public final boolean visible;
}
