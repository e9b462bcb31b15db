// Stand-in for datatransport-runtime's DefaultScheduler factory (shortened to scheduling.SchedulerFactory), with the static create the wallet chain calls (lead's decision: one class for both).
package scheduling;

import app.inject.Factory;

/**
 * create(options): a fresh set of ClientHello options for one wallet connection chain. As a
 * factory: the transport's scheduler, built from the executor, backend registry, scheduler config,
 * event store and guard, which it keeps.
 */
public final class SchedulerFactory implements Factory<Object[]> {
    public final Factory<?>[] parts;

    public SchedulerFactory(Factory<?> executor, Factory<?> registry, Factory<?> config, Factory<?> store, Factory<?> guard) {
        this.parts = new Factory<?>[] {executor, registry, config, store, guard};
    }

    /** New options for one chain; the argument is not used. */
    public static SchedulerProvider create(Object unused) {
        return new SchedulerProvider();
    }

    @Override
    public Object[] get() {
        Object[] values = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = parts[i].get();
        }
        return values;
    }
}
