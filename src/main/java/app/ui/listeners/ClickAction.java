package app.ui.listeners;

/**
 * An action a click runs: its task, run after the bottom bar is hidden (see ClickHandler).
 */
public final class ClickAction {
    public final Runnable task;

    public ClickAction(Runnable task) {
        this.task = task;
    }
}
