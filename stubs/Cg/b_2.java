// Stand-in for an R8-merged Dagger module provider class under the short name Cg.b_2: a provider chosen by kind.
package Cg;

public final class b_2 implements dagger.internal.Provider {

    public final Object module;
    public final dagger.internal.Provider input;
    public final int kind;

    public b_2(Object module, dagger.internal.Provider input, int kind) {
        this.module = module;
        this.input = input;
        this.kind = kind;
    }

    /** Kind 5: the Stripe logger, on when the input provides true. */
    @Override
    public Object get() {
        if (kind != 5) throw new IllegalStateException("No provider of kind " + kind);
        return new Of.b_2(Boolean.TRUE.equals(input.get()));
    }
}
