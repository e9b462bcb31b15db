package app.messages;

/**
 * The value numbers 1..5 are what goes on the wire.
 */
public enum PlaceAutocompleteType {
    GEOCODE(1),
    ADDRESS(2),
    ESTABLISHMENT(3),
    REGIONS(4),
    CITIES(5);

    public final int value;

    private PlaceAutocompleteType(int par0) {
        this.value = par0;
    }
}
