package app.tasks;

import java.util.HashMap;

/**
 * One public final HashMap, raw typed, starting with no entries.
 */
public final class ChatReceiptHolder {
    public final HashMap values = new HashMap();
}
