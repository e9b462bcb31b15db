package ui.event;

/**
 * Actions of the ride options screen: close it, clear every selection, save the selected options
 * and close, or toggle one option.
 */
public enum OptionsAction {
    EXIT,
    RESET,
    APPLY,
    TOGGLE_OPTION
}
