package factories;

import java.util.function.Supplier;

/** Makes one of the shared objects SingletonFactory hands out lazily (kind: which one). */
public final class ObjectFactory implements Supplier<Object> {
    public final int kind;

    public ObjectFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            // kind 0: app/ui3/SingletonFactory.kt (its entry 6; nothing reads it)
            // kind 1: app/ui3/SingletonFactory.kt (its entry 28; nothing reads it)
            default:
                return null;
        }
    }
}
