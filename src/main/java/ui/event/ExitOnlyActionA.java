package ui.event;

/** The one action of a screen that can only be left. */
public enum ExitOnlyActionA {
    EXIT
}
