package app.enums;

/** Where a lookup stands: not started, running, or finished; the code switches on it by position. */
public enum LookupState {
    IDLE,
    RUNNING,
    DONE,
}
