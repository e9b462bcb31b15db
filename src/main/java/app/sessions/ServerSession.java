// Written from its callers: a session with the server as the value readers see it (app.sendqueue.ValueExtractor kinds 18 to 21).
package app.sessions;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A session with the server: the server side it talks to, which counts the requests sent
 * (counter) and keeps the entries still waiting (entries).
 */
public final class ServerSession {
    public final Server server = new Server();

    /** The server side of a session: its request counter and its waiting entries. */
    public static final class Server {
        public final AtomicLong counter = new AtomicLong();
        public final List<Object> entries = new ArrayList<>();
    }
}
