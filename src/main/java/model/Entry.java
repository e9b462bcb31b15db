// Written from its callers (SwitchedCallback kind 11): a saved entry, read for its id.
package model;

/** A saved entry (a saved place's slot); the place picked for it is stored under {@link #id}. */
public class Entry {
    public final String id;

    public Entry(String id) {
        this.id = id;
    }
}
