package cardflags;

/**
 * Values shared by the card screens; DEFAULT_VALUE is the flag a card starts with (none set).
 */
public final class CardConstants {
    public static final int DEFAULT_VALUE = 0;

    private CardConstants() {
    }
}
