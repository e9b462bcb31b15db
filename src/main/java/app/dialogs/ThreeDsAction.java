package app.dialogs;

/** An action of the 3-D Secure dialogs. */
public enum ThreeDsAction {
    CANCEL_3DS
}
