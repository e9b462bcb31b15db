package kotlin.collections;

import java.io.Serializable;
import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The one empty, read-only set; a is its instance. */
public final class E_2 extends AbstractSet<Object> implements Serializable {

    public static final E_2 a = new E_2();

    private E_2() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    private Object readResolve() {
        return a;
    }
}
