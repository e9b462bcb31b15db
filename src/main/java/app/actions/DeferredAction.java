package app.actions;

/** An action a pickup or destination section runs later, once the section is released or ready. */
public interface DeferredAction extends Runnable {
}
