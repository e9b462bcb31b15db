package app.tasks;

import java.util.HashMap;

/**
 * Holds one mutable untyped HashMap, shared through a public field.
 */
public final class ChatSessionHolder {
    public final HashMap values = new HashMap();
}
