package v5;

/** Stand-in for the InflaterModule's provider factories (shortened v5.f_2): kind 0 gives the message, 1 the inflater, 2 the layout config. */
public final class f_2 implements javax.inject.Provider {
    private final e_2 module;
    private final int kind;

    public f_2(e_2 module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return module.a;
            case 1:
                return module.c;
            default:
                return module.b;
        }
    }
}
