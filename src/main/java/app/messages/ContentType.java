/*
 * Enumerates document content kinds, each carrying its integer wire value.
 */
package app.messages;

public enum ContentType {
    IMAGE(1),
    TEXT(2);
    
    public final int value;

    private ContentType(int i) {
        this.value = i;
    }
}
