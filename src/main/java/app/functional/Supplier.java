package app.functional;

/** Gives a value when asked (a stream, a state, a step's result). */
public interface Supplier {
    Object get();
}
