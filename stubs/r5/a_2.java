package r5;

/** Stand-in for Dagger's DoubleCheck (shortened r5.a_2): a wraps a provider so it builds its object once. */
public final class a_2 implements ui.a_2 {
    private static final Object UNSET = new Object();

    private final ui.a_2 provider;
    private volatile Object instance = UNSET;

    private a_2(ui.a_2 provider) {
        this.provider = provider;
    }

    public static ui.a_2 a(ui.a_2 provider) {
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
