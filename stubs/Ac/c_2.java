// Stand-in for an R8-merged Dagger module provider class under the short name Ac.c_2: a provider chosen by kind.
package Ac;

public final class c_2 implements dagger.internal.Provider {

    public final Object module;
    public final int kind;

    public c_2(Object module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    /** Kind 10: the work context for Stripe's requests (the IO dispatcher). */
    @Override
    public Object get() {
        if (kind != 10) throw new IllegalStateException("No provider of kind " + kind);
        return kotlinx.coroutines.Dispatchers.getIO();
    }
}
