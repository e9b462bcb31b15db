package app.pipeline;

import dispatch.Dispatcher;

import java.util.HashSet;
import java.util.Set;

/**
 * A channel whose dispatcher comes later: items sent before then wait in pending, and are
 * flushed to the dispatcher once it is created. UNAVAILABLE marks a channel that will never get one.
 */
public final class ChannelState {
    public static final Dispatcher UNAVAILABLE = new Dispatcher() {
        @Override
        public void enqueue(Object task) {
        }

        @Override
        public void flush(Set<?> pending) {
        }
    };

    public volatile Dispatcher dispatcher;
    public Set<Object> pending = new HashSet<>();
}
