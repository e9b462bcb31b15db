package app.ui;

/**
 * The rounded corner radius of the list cards in pixels, resolved from resources by the first row
 * that needs it and shared afterwards (null until then).
 */
public final class CornerRadiusCache {
    public static Float cornerRadius;

    private CornerRadiusCache() {
    }
}
