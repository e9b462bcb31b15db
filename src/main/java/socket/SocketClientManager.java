package socket;

import java.util.Map;

/** Keeps the observers subscribed over a socket client, by observer id. */
public interface SocketClientManager {
    /** The socket client the observers are subscribed through. */
    Client getClient();

    /** The subscribed observers, by observer id. */
    Map<String, Object> getObservers();

    /** Lets go of what was kept for the observer once it is unsubscribed. */
    void releaseObserver(String observerId);

    /** The socket client: unsubscribe stops the server sending to the observer. */
    interface Client {
        void unsubscribe(String observerId);
    }
}
