package di.lazy;

/** A provider that makes its instance once, on the first get, and gives the same one after. */
public interface LazyInstance {
    Object get();
}
