package app.console;

/** A listener that the developer console registers to be shown the app's log lines. */
public interface ConsoleListener {
}
