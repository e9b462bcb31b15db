package app.requests;

/** A request handed to a RequestHandler: what it carries is its payload (null when it has none). */
public class Request {
    public final Object payload;

    public Request(Object payload) {
        this.payload = payload;
    }
}
