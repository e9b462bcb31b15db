package app.heartbeat;

/** Records the pending heartbeats of the registered providers, in the background. */
public interface HeartbeatFlusher {

    void flushHeartbeats();
}
