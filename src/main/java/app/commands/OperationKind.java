package app.commands;

/** What an operation message asks the screen to do: run the operation the user chose. */
public enum OperationKind {
    PROCESS_CHOSEN_OPERATION
}
