package t5;

/**
 * Stand-in for firebase-inappmessaging-display's binding wrapper factories (shortened t5.b_2):
 * get builds the wrapper of its kind (one per message layout) from the message, its
 * layout config and the inflater.
 */
public final class b_2 implements javax.inject.Provider {
    /** One built wrapper: which kind, and what it binds. */
    public static final class Wrapper {
        public final int kind;
        public final Object message;
        public final Object layoutConfig;
        public final Object inflater;

        Wrapper(int kind, Object message, Object layoutConfig, Object inflater) {
            this.kind = kind;
            this.message = message;
            this.layoutConfig = layoutConfig;
            this.inflater = inflater;
        }
    }

    private final javax.inject.Provider message;
    private final javax.inject.Provider layoutConfig;
    private final javax.inject.Provider inflater;
    private final int kind;

    public b_2(javax.inject.Provider message, javax.inject.Provider layoutConfig, javax.inject.Provider inflater, int kind) {
        this.message = message;
        this.layoutConfig = layoutConfig;
        this.inflater = inflater;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new Wrapper(kind, message.get(), layoutConfig.get(), inflater.get());
    }
}
