package app.tasks;

import java.util.Collection;
import java.util.HashMap;

import app.rx.Observable2;
import app.subjects.EventSubject;

public final class ChatSubjectHolder {
    public final HashMap index = new HashMap();
    public final EventSubject subject = new EventSubject();
    /** The index, under the name the wallet catalog (app.flow3.ProfileCatalog) reads it by. */
    public final HashMap entries = index;
    /** This holder, as the loader the wallet catalog observes its entries through. */
    public final ChatSubjectHolder loader = this;

    /** The given entries first, then the entries each time they change (subject). */
    public final Observable2 observeAll(Collection current) {
        return subject.startWith(current);
    }
}
