package layout;

/** The slots of a screen's toolbar that send a user action; EXIT is the close button. */
public enum Slot {
    EXIT
}
