package app.events2;

/**
 * What one form field shows: its text, its label and whether it is visible (the add-card
 * controller's postal code: shown when the gateways require it).
 */
public final class FieldValues {
    public final boolean visible;
    public final String label;
    public final String text;

    public FieldValues(String text, String label, boolean visible) {
        this.visible = visible;
        this.label = label;
        this.text = text;
    }
}
