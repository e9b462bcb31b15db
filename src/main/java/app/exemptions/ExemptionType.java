package app.exemptions;

/** The system restrictions the app asks the user to lift so it keeps running: battery saving, auto-start. */
public enum ExemptionType {
    POWER_SAVE,
    AUTO_START
}
