package app.trackers;

/**
 * What the session's trackers work with, taken from the locale component: the experiments, their
 * container, the evaluator, the store and the registry.
 */
public final class TrackerRegistry {
    public Object experiments;
    public Object container;
    public Object evaluator;
    public Object store;
    public Object registry;
}
