package app.perf.init;

/** Marks a class whose loading sets up one component of the perf monitoring (its static state is built once, on class load). */
public interface ComponentInitializer {
}
