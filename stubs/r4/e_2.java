package r4;

/**
 * Stand-in for Play Core's app-update component (shortened r4.e_2): a gives the one update manager
 * of the module, made on first use.
 */
public final class e_2 {
    public final Provider a;

    public e_2(d_2 module) {
        this.a = new Provider(module);
    }

    /** Makes the update manager once and hands the same one out after that. */
    public static final class Provider {
        private final d_2 module;
        private c_2 manager;

        Provider(d_2 module) {
            this.module = module;
        }

        public synchronized Object zza() {
            if (manager == null) {
                manager = new c_2(module.a);
            }
            return manager;
        }
    }
}
