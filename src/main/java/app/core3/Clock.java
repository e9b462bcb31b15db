package app.core3;

/** The time source the top-up service holds; the app component gives its core module for it. */
public interface Clock {
}
