package cardscreen;

/** What the card screen shows for the postal code: the entered code, its label, and whether it is required. */
public final class PostalCodeInfo {
    public final String postalCode;
    public final String label;
    public final boolean required;

    public PostalCodeInfo(String postalCode, String label, boolean required) {
        this.postalCode = postalCode;
        this.label = label;
        this.required = required;
    }
}
