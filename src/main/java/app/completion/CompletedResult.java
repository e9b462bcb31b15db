package app.completion;

/** The result of a step that finished with no value of its own. */
public enum CompletedResult {
    INSTANCE
}
