package places;

/** What a traced factory is asked with when it creates its object; handed through unchanged. */
public interface PlaceRequest {
}
