package app.ride.ui;

/**
 * The map drag on the pickup screen: no drag (the pin shows empty), a drag under way (the pin
 * shows dragging), and the drag settled (the pin is left as it is). Constant names chosen here;
 * the order is the one ScreenPresenter switches on.
 */
public enum DragState {
    IDLE,
    DRAGGING,
    SETTLED
}
