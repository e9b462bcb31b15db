package ui.state;

/** Which field of a form changed; the same labels as the screen whose form ExitKind also labels. */
public enum ItemField {
    EXIT,
    EMAIL_CHANGED,
    EMAIL_FOCUSED,
    SELECT_REGION,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED,
    CONTINUE
}
