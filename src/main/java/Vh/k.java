package Vh;

/** A supplier of one value that may throw while producing it (a deferred source's factory, ...). */
public interface k<T> {
    T get() throws Throwable;
}
