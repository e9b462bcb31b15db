package observation;

import events.EventObserver;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

/** The observers currently registered; one that unregisters is removed from it. */
public final class ObserverRegistry {
    public final Collection<EventObserver> observers = new CopyOnWriteArrayList<>();
}
