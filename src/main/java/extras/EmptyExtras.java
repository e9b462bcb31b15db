package extras;

/** The creation extras of a model that is made with no extra arguments: no key has a value. */
public final class EmptyExtras {
    public static final EmptyExtras INSTANCE = new EmptyExtras();

    private EmptyExtras() {
    }

    public Object get(Object key) {
        return null;
    }
}
