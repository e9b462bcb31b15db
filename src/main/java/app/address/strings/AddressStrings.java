package app.address.strings;

/**
 * The texts of the address search screen; a localized string set overrides them for its language.
 */
public interface AddressStrings {
    default String getSearchHint() {
        return "Enter address";
    }

    default String getHintsTitle() {
        return "Suggestions";
    }
}
