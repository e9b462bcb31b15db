// Stand-in for datatransport-runtime's WorkInitializer factory (shortened to uploader.WorkInitializerFactory): it keeps what it was built from; no work is rescheduled here.
package uploader;

import app.inject.Factory;

/** Makes the work initializer from the executor, event store, scheduler config and guard. */
public final class WorkInitializerFactory implements Factory<Object[]> {
    public final Factory<?>[] parts;

    public WorkInitializerFactory(Factory<?> executor, Factory<?> store, Factory<?> config, Factory<?> guard) {
        this.parts = new Factory<?>[] {executor, store, config, guard};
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
