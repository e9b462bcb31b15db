package app.results;

/** The answer chosen in a dialog (OK). */
public enum DialogResult {
    OK
}
