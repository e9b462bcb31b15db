/*
 * AtomicReference subclass with a public value field kept apart from the atomic reference.
 */
package holder;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueHolder extends AtomicReference {

    public Object value;

    public ValueHolder()
    {
        super();
    }

}
