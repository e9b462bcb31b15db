package provider;

// A provider of one object: get() (createRegistry() in the dispatchers that build registries) returns it.
public interface InstanceProvider {

    /** Returns the provided object; implementers override this or createRegistry(). */
    default Object get() {
        return createRegistry();
    }

    /** The same call under the name the registry-building dispatchers use. */
    default Object createRegistry() {
        return get();
    }
}
