package messages;

/** A place in a search result: its id and, once looked up, its details. */
public final class PlaceEntry {
    public String id;
    public Object details;
}
