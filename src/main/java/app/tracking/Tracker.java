package app.tracking;

/**
 * A fresh analytics tracker, made for each component that asks for one.
 */
public final class Tracker implements tracking.Tracker {
}
