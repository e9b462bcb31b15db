package app.checkout.state;

import app.messages.Location2;
import app.os.MainHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Hands the latest accepted location of one dispatcher stream to its subscribers on the main thread;
 * value holds the raw latest point, accepted or not.
 */
public final class LocationPublisher implements Runnable {

    public final Object owner;

    public final MainHandler handler;

    /** Which stream of the owner this publishes: 1 single points and paths, 2 selected batches. */
    public final int stream;

    /** The raw latest point, stored even when filtering rejected it. */
    public Location2 value;

    /** The latest accepted point, the one subscribers get. */
    public Location2 published;

    private Location2 pending;

    private boolean posted;

    public final List<Consumer<Location2>> subscribers = new ArrayList<>();

    public LocationPublisher(Object owner, MainHandler handler, int stream) {
        this.owner = owner;
        this.handler = handler;
        this.stream = stream;
    }

    /** Queues the point; subscribers get only the latest point queued before the main thread runs. */
    public synchronized void publish(Location2 location) {
        if (location == null) {
            return;
        }
        this.pending = location;
        if (!this.posted) {
            this.posted = this.handler.post(this);
            if (!this.posted) {
                run();
            }
        }
    }

    @Override
    public void run() {
        Location2 location;
        synchronized (this) {
            this.posted = false;
            location = this.pending;
            this.pending = null;
        }
        if (location == null) {
            return;
        }
        this.published = location;
        for (Consumer<Location2> subscriber : new ArrayList<>(this.subscribers)) {
            subscriber.accept(location);
        }
    }

    public void subscribe(Consumer<Location2> subscriber) {
        this.subscribers.add(subscriber);
        if (this.published != null) {
            subscriber.accept(this.published);
        }
    }

    public void unsubscribe(Consumer<Location2> subscriber) {
        this.subscribers.remove(subscriber);
        if (this.subscribers.isEmpty()) {
            this.handler.removeCallbacks(this);
            synchronized (this) {
                this.posted = false;
                this.pending = null;
            }
        }
    }
}
