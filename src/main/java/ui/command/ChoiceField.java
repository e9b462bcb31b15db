package ui.command;

/** Which field of a form changed; the same labels as the phone-code search screen (StateStore pairs it with PhoneCodeAction). */
public enum ChoiceField {
    EXIT,
    SEARCH_TEXT_CHANGED
}
