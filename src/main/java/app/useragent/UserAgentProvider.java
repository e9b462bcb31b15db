package app.useragent;

/** Gives the user-agent text that heartbeats are recorded under. */
public interface UserAgentProvider {
    String getUserAgent();
}
