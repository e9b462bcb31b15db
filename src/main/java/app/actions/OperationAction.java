package app.actions;

/** What the user did on the operation screen. */
public enum OperationAction {
    EXIT
}
