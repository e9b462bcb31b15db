package app.dialogs;

<<<<<<< HEAD
/**
 * Actions of the 3-D Secure card check dialog.
 */
=======
/** An action of the 3-D Secure dialogs. */
>>>>>>> main
public enum ThreeDsAction {
    CANCEL_3DS
}
