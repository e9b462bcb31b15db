package app.rx.functions;

/**
 * An action with no input, run when a stream completes.
 */
public interface SimpleAction extends Runnable {
}
