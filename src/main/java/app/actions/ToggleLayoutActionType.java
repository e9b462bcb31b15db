package app.actions;

/**
 * What the user did on the toggle layout screen: dismissed it, chose an item, or confirmed it.
 * The controller switches on the ordinal; no caller names the constants, so the names are chosen
 * here.
 */
public enum ToggleLayoutActionType {
    DISMISS,
    ITEM_SELECTED,
    VERIFIED
}
