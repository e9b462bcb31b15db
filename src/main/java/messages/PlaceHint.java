package messages;

/** What a place lookup is hinted with for the result it maps. */
public final class PlaceHint {
}
