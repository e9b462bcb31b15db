package tracking;

/** Tracks what happens in the app for its analytics; the guard that blocks a failing class keys on it. */
public interface Tracker {
}
