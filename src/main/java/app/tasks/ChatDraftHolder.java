/*
 * A single public, empty, untyped HashMap that callers mutate directly.
 */
package app.tasks;

import java.util.HashMap;

public final class ChatDraftHolder {
    public final HashMap values = new HashMap();
}
