package updates;

import app.subjects.EventSubject;

/** Holds the stream that the updates of one kind are published on. */
public class UpdateSource {
    public EventSubject subject = new EventSubject();
}
