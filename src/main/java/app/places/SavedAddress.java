// Written from its callers: a saved or recent address of MainScreen's address carousel
package app.places;

public final class SavedAddress {
    public app.messages.Waypoint waypoint;
    /** True for a recent address, false for a saved one. */
    public boolean recent;
}
