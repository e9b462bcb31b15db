package r5;

/** Stand-in for Dagger's DoubleCheck (shortened r5.a_2): a wraps a provider so it builds its object once. */
public final class a_2 implements javax.inject.Provider {
    private static final Object UNSET = new Object();

    private final javax.inject.Provider provider;
    private volatile Object instance = UNSET;

    private a_2(javax.inject.Provider provider) {
        this.provider = provider;
    }

    public static javax.inject.Provider a(javax.inject.Provider provider) {
        return provider instanceof a_2 ? provider : new a_2(provider);
    }

    @Override
    public Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                result = instance;
                if (result == UNSET) {
                    result = provider.get();
                    instance = result;
                }
            }
        }
        return result;
    }
}
