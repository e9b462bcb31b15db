package instances;

/**
 * Makes a new Instance each time it is called.
 */
public interface InstanceFactory {
    Instance call();
}
