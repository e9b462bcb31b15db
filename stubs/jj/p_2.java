package jj;

import kotlin.jvm.functions.Function0;

/**
 * Stand-in for kotlinx-serialization's deferred serial descriptor (shortened jj.p_2): the descriptor
 * is made by the given function the first time it is asked for, then kept.
 */
public class p_2 {
    public final Function0<?> factory;
    private Object value;
    private boolean made;

    public p_2(Function0<?> factory) {
        this.factory = factory;
    }

    /** The descriptor, made on the first call. */
    public synchronized Object get() {
        if (!made) {
            value = factory.invoke();
            made = true;
        }
        return value;
    }
}
