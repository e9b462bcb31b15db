package app.codeentry;

import app.containers.Container;
import events.Cache;

/** A screen that opens further screens (bonus, history, support, order, code entry, places, quantity) from its component cache. */
public class CodeEntryScreen extends Container {
    public CodeEntryScreen(Cache context) {
        super(context);
    }
}
