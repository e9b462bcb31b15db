package inject;

/** Hands out an instance on request (a dependency, made now or kept from before). */
public interface Provider {

    Object get();
}
