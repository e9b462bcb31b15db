package rootstatus;

/** Whether the device was found rooted (kept in the preferences by name). */
public enum RootStatus {
    YES,
    NO
}
