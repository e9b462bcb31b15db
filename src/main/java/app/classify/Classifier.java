package app.classify;

/**
 * Turns a 1-based category number (1 to 4) into the 0-based class the payment filter gives; any
 * other number is no class (-1).
 */
public final class Classifier {
    private Classifier() {
    }

    public static int classify(int category) {
        if (category >= 1 && category <= 4) {
            return category - 1;
        }
        return -1;
    }
}
