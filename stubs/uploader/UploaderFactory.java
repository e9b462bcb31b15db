// Stand-in for datatransport-runtime's Uploader factory (shortened to uploader.UploaderFactory): the uploader keeps what it was built from; nothing is uploaded here.
package uploader;

import app.inject.Factory;

/** Makes the uploader from the context, backend registry, event store, scheduler config, executor and guards. */
public final class UploaderFactory implements Factory<Object[]> {
    public final Factory<?>[] parts;

    public UploaderFactory(Factory<?> context, Factory<?> registry, Factory<?> store, Factory<?> config,
            Factory<?> executor, Factory<?> guard, Factory<?> clientHealth) {
        this.parts = new Factory<?>[] {context, registry, store, config, executor, guard, clientHealth};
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
