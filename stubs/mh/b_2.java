// Stand-in for Dagger's DoubleCheck under R8's short name mh.b_2: b wraps a provider so it builds its object once.
package mh;

public final class b_2 implements dagger.internal.Provider {

    private static final Object UNSET = new Object();

    private final javax.inject.Provider provider;
    private volatile Object instance = UNSET;

    private b_2(javax.inject.Provider provider) {
        this.provider = provider;
    }

    public static dagger.internal.Provider b(javax.inject.Provider provider) {
        return provider instanceof b_2 ? (b_2) provider : new b_2(provider);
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
