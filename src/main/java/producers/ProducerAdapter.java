package producers;

import java.io.File;

import files.FileProducer;
import kotlin.jvm.functions.Function0;

/** Adapts a file producer to the plain `() -> File` function a data store asks for its file. */
public final class ProducerAdapter implements Function0<File> {
    private final FileProducer producer;
    public final int kind;

    public ProducerAdapter(FileProducer producer, int kind) {
        this.producer = producer;
        this.kind = kind;
    }

    @Override
    public File invoke() {
        return producer.invoke();
    }
}
