package app.payment;

/**
 * One row of a payment's details: its label and the text shown for it.
 */
public final class DetailRow {
    public final String label;
    public final String text;

    public DetailRow(String label, String text) {
        this.label = label;
        this.text = text;
    }
}
