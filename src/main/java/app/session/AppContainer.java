// Written from its callers (app.cache.TileStoreTask): the app's object graph that the message router hands on as its delegate.
package app.session;

/**
 * The app's object graph as the message router's delegate holds it; the tile cache reads the app
 * clock from it (graph.clock) to drop tiles of past time slots.
 */
public final class AppContainer {
    public final Graph graph;

    public AppContainer(Graph graph) {
        this.graph = graph;
    }

    /** A graph with the system clock. */
    public AppContainer() {
        this(new Graph(System::currentTimeMillis));
    }

    /** The graph's shared services the callers read: the clock. */
    public static final class Graph {
        public final Clock clock;

        public Graph(Clock clock) {
            this.clock = clock;
        }
    }

    /** The app clock: the time now in ms. */
    public interface Clock {
        long currentTimeMillis();
    }
}
