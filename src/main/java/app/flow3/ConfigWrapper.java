package app.flow3;

/**
 * Wraps the config streams: the event subject and the subject of current values.
 */
public final class ConfigWrapper {
    public final Streams delegate;

    public ConfigWrapper(Streams delegate) {
        this.delegate = delegate;
    }

    /** The subjects a config publishes on: every event, and each new value. */
    public static final class Streams {
        public final ri.h_2 events;
        public final Sh.l valueSubject;

        public Streams(ri.h_2 events, Sh.l valueSubject) {
            this.events = events;
            this.valueSubject = valueSubject;
        }
    }
}
