package app.remote;

// The remote API a repository sends its requests through (the session handler serves it).
public interface Api {
}
