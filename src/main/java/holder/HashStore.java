package holder;

import app.subjects.EventSubject;

import java.util.HashMap;

/**
 * Items by key, in no particular order; updates gets all the values after each change.
 */
public final class HashStore {
    public final HashMap items = new HashMap();
    public final EventSubject updates = new EventSubject();

}
