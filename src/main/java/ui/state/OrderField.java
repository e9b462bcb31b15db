package ui.state;

/** Which field of a form changed; the same labels as the screen whose form AccountScreenAction also labels. */
public enum OrderField {
    EXIT,
    CONTINUE,
    SELECT_REGION,
    NAME_CHANGED,
    NAME_FOCUSED,
    SURNAME_CHANGED,
    SURNAME_FOCUSED,
    EMAIL_CHANGED,
    EMAIL_FOCUSED,
    NATIONAL_NUMBER_CHANGED,
    NATIONAL_NUMBER_FOCUSED
}
