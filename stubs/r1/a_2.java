// Stand-in for Glide's ActiveResources.ResourceWeakReference under R8's short name (r1.a_2).
package r1;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/** A weak reference to an active resource, with the key it is kept under. */
public final class a_2 extends WeakReference<Object> {
    public final Object key;

    public a_2(Object key, Object resource, ReferenceQueue<? super Object> queue) {
        super(resource, queue);
        this.key = key;
    }
}
