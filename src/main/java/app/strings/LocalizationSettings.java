package app.strings;

/**
 * The screen texts in the user's language; RideSession (a presenter's settings) is one.
 */
public interface LocalizationSettings {
    /** The texts of the current locale. */
    PlaceStrings getStore();
}
