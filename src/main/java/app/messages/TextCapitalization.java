/*
 * Capitalization styles for document text, with wire values 1 to 4.
 */
package app.messages;

public enum TextCapitalization {
    NORMAL(1),
    CAPITALIZE_SENTENCE(2),
    CAPITALIZE_WORDS(3),
    CAPITALIZE_ALL(4);
    
    public final int value;

    private TextCapitalization(int i) {
        this.value = i;
    }
}
