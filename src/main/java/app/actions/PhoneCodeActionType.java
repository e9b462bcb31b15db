package app.actions;

/**
 * What the user did on the phone code picker: typed a search text, chose a country code, or left.
 * The controller switches on the ordinal; no caller names the constants, so the names are chosen
 * here.
 */
public enum PhoneCodeActionType implements ui.command.ChoiceField {
    SEARCH_TEXT_CHANGED,
    CODE_SELECTED,
    EXIT
}
