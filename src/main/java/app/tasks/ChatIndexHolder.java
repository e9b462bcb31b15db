/*
 * Wraps one raw HashMap, created empty, exposed as a public final field.
 */
package app.tasks;

import java.util.HashMap;

public final class ChatIndexHolder {
    public final HashMap values = new HashMap();
}
