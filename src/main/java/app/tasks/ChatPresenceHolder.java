package app.tasks;

import java.util.HashMap;

/**
 * Holds a single untyped HashMap, public, final and created empty.
 */
public final class ChatPresenceHolder {
    public final HashMap values = new HashMap();
}
