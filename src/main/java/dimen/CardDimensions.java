package dimen;

/**
 * Card dimensions resolved once from resources and shared: the card corner radius in pixels (null
 * until the first card row resolves it).
 */
public final class CardDimensions {
    public static Float cornerRadius;

    private CardDimensions() {
    }
}
