// Stand-in for datatransport-runtime's SchedulerConfig and TransportRuntime factories (shortened to runtime.CompositeFactory): it builds its product from three other factories.
package runtime;

import app.inject.Factory;

/**
 * kind 1: the scheduler config (from the context, the event store and the clock); kind 0: the
 * transport runtime (from the scheduler, the uploader and the work initializer). The product keeps
 * the three values it was built from.
 */
public final class CompositeFactory implements Factory<CompositeFactory.Composite> {
    public final Factory<?> first;
    public final Factory<?> second;
    public final Factory<?> third;
    public final int kind;

    public CompositeFactory(Factory<?> first, Factory<?> second, Factory<?> third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** What the factory built: its kind and the three values. */
    public static final class Composite {
        public final int kind;
        public final Object first;
        public final Object second;
        public final Object third;

        Composite(int kind, Object first, Object second, Object third) {
            this.kind = kind;
            this.first = first;
            this.second = second;
            this.third = third;
        }
    }

    @Override
    public Composite get() {
        return new Composite(kind, first.get(), second.get(), third.get());
    }
}
