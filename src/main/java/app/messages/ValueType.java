package app.messages;

/**
 * The kind of value a form field the server describes takes, by wire code; it picks the keyboard
 * and the check applied to what is typed.
 */
public enum ValueType {
    TEXT(1),
    NUMBER(2),
    PHONE(3),
    EMAIL(4),
    DATE(5);

    public final int value;

    ValueType(int value) {
        this.value = value;
    }
}
