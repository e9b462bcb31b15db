package events;

/** An observer registered in an observation.ObserverRegistry. */
public interface EventObserver {
}
