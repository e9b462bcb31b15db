/*
 * A weak reference to a target ImageView, registered with a queue and carrying its ImageTask, so
 * that once the view is collected the reference taken from the queue still leads to the task.
 */
package app.imageload;

import android.widget.ImageView;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class TargetReference extends WeakReference {
    public final ImageTask action;

    public TargetReference(ImageTask action, ImageView imageView, ReferenceQueue referenceQueue) {
        super(imageView, referenceQueue);
        this.action = action;
    }
}
