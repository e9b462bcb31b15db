package results;

import app.subjects.EventSubject;

/** A source of results: each result is published through subject to whoever observes it. */
public class ResultSource {
    public final EventSubject<Object> subject = new EventSubject<>();
}
