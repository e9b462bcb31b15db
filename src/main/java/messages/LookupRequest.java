package messages;

/** A request for one place's details: the place id, the user asking and the text they searched. */
public final class LookupRequest {
    public String placeId;
    public String userId;
    public String query;
}
