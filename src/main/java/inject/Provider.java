package inject;

/** Hands out an instance of T on request (a dependency, made now or kept from before). */
public interface Provider<T> {

    T get();
}
