package app.map.overlay;

/** Runs when a screen or overlay is dismissed; kept and run as a plain Runnable. */
public interface DismissCallback extends Runnable {
}
