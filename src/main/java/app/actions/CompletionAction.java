package app.actions;

/** What runs when an animated change has settled (a card removed, a list redrawn). */
public interface CompletionAction {
    void run();
}
