package app.console;

import java.util.concurrent.CopyOnWriteArrayList;

/** The app-wide registry of console listeners; instance is the one registry. */
public final class ConsoleLogs {
    public static final ConsoleLogs instance = new ConsoleLogs();

    public final CopyOnWriteArrayList<ConsoleListener> listeners = new CopyOnWriteArrayList<>();
}
