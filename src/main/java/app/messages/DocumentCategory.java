/*
 * Document categories keyed by wire value; the numbering starts at 2, not 1.
 */
package app.messages;

public enum DocumentCategory {
    PAYOUT(2),
    RECEIPT(3),
    PAYMENT(4),
    WASL(5),
    IDENTIFICATION(6);
    
    public final int value;

    private DocumentCategory(int i) {
        this.value = i;
    }
}
