package updates;

import app.subjects.EventSubject;

/** Something that publishes the updates of one kind on a stream. */
public interface UpdateSource {
    EventSubject getSubject();
}
