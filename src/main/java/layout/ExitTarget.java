package layout;

/** What a screen's leaving action does: leave it (EXIT) or confirm and then leave (CONFIRM). */
public enum ExitTarget {
    EXIT,
    CONFIRM
}
