package X5;

/** Stand-in for firebase-perf's ApplicationProcessState (shortened X5.i_2). */
public enum i_2 {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}
