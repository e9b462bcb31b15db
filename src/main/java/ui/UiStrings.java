package ui;

/** Marks the app's localized texts of the common UI parts (buttons, dialogs, lists). */
public interface UiStrings {
}
