package app.actions;

import app.pairs.LabeledValue;

/**
 * What the user did on the phone code picker, with its value (the search text or the chosen code).
 * The constants name the action types the picker's streams are labelled with.
 */
public class PhoneCodeAction extends LabeledValue<PhoneCodeActionType, Object> {
    public static final PhoneCodeActionType SEARCH_TEXT_CHANGED = PhoneCodeActionType.SEARCH_TEXT_CHANGED;
    public static final PhoneCodeActionType PHONE_CODE_SELECTED = PhoneCodeActionType.CODE_SELECTED;
    public static final PhoneCodeActionType EXIT = PhoneCodeActionType.EXIT;

    public PhoneCodeAction(PhoneCodeActionType type, Object payload) {
        super(type, payload);
    }
}
