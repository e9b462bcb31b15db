package app.lookup;

/** Looks up what a value read from the server stands for; null when the value is unknown. */
public interface ValueResolver {
    Object resolve(String value);
}
