package app.emulator;

/** Whether the device was found to be an emulator (kept in the preferences by name). */
public enum YesNo {
    YES,
    NO
}
