// Written from its callers (app.camera.DispatchRunnable kind 18): the session a push service's token updates go through.
package app.push;

/**
 * The session a push messaging service belongs to: its processor keeps the push token last sent
 * to the server and sends the token updates.
 */
public final class PushSession {
    /** Sends the session's requests: the session controller of the service's scope (events.Cache.sessionFor). */
    public Sender processor;

    public PushSession(Sender processor) {
        this.processor = processor;
    }

    /** What the session's processor does for the push token. */
    public interface Sender {
        /** The push token last sent (prefixed), or null before any was sent. */
        String getPushToken();

        void setPushToken(String pushToken);

        /** Queues a request (a send-queue item) for the server. */
        void send(Object item);
    }
}
