package app.session;

/** A source of the session's events (sign-in, sign-out, place changes) as one stream. */
public interface SessionEvents {
    ri.b_2 events();
}
