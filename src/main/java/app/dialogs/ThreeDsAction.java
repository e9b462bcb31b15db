package app.dialogs;

/**
 * Actions of the 3-D Secure card check dialog.
 */
public enum ThreeDsAction {
    CANCEL_3DS
}
