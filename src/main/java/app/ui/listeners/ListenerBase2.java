package app.ui.listeners;

import java.util.function.BiConsumer;

/**
 * A view owner whose listener hears a position and a flag (checked, or busy); the callback may be
 * null while nothing listens.
 */
public abstract class ListenerBase2 {
    public BiConsumer<Integer, Boolean> callback;
}
