/*
 * Holds one untyped HashMap in a public final field, initially empty.
 */
package app.tasks;

import java.util.HashMap;

public final class ChatCursorHolder {
    public final HashMap values = new HashMap();
}
