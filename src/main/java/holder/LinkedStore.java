package holder;

import app.subjects.EventSubject;

import java.util.LinkedHashMap;

/**
 * Items by key in the order they were first put; updates gets all the values after each change.
 */
public final class LinkedStore {
    public final LinkedHashMap items = new LinkedHashMap();
    public final EventSubject updates = new EventSubject();

}
