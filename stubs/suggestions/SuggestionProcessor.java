// Stand-in for the Facebook SDK's suggested-events click handling (the name app.navigation.order.TaskDispatcher kind 12 calls): a predicted event for a clicked button; no model or event logger runs here.
package suggestions;

/** Handles the event predicted for a button click. */
public final class SuggestionProcessor {
    private static volatile String lastEvent;
    private static volatile String lastButtonText;

    private SuggestionProcessor() {
    }

    /** Takes the predicted event for the button's text (with the click's feature vector); it is only kept. */
    public static void process(String predictedEvent, String buttonText, float[] dense) {
        lastEvent = predictedEvent;
        lastButtonText = buttonText;
    }

    public static String lastEvent() {
        return lastEvent;
    }

    public static String lastButtonText() {
        return lastButtonText;
    }
}
