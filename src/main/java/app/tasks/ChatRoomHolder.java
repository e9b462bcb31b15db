package app.tasks;

import java.util.HashMap;

/**
 * Wraps an empty raw HashMap in a public final field.
 */
public final class ChatRoomHolder {
    public final HashMap values = new HashMap();
}
