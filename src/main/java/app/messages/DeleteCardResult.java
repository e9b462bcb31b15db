/*
 * Card deletion outcomes with wire codes -1, 0 and 1.
 */
package app.messages;

public enum DeleteCardResult {
    ERROR(-1),
    OK(0),
    CARD_HAS_ACTIVE_PAYMENTS(1);
    
    public final int code;

    private DeleteCardResult(int i) {
        this.code = i;
    }
}
