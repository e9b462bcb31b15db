package timing;

// A clock: getNow() is the current time in milliseconds.
public interface TimeProvider {
    long getNow();
}
