package app.dialogs;

/** The answer to a success dialog: the passenger confirmed it. */
public enum SuccessAction {
    SUCCESS_CONFIRMED
}
