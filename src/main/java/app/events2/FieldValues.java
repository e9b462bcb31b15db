package app.events2;

/**
 * What one form field shows: whether it is visible, its label and its text.
 */
public final class FieldValues {
    public final boolean visible;
    public final String label;
    public final String text;

    public FieldValues(boolean visible, String label, String text) {
        this.visible = visible;
        this.label = label;
        this.text = text;
    }
}
