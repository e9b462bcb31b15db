package app.events;

/**
 * A screen's connector that is told when the flow the screen runs (a web page's delivery or
 * payment) has completed.
 */
public interface EventCompletable {
    void onComplete();
}
