// Written from its caller (material.sidesheet.DispatchRunnable kind 12): a queue that flushes its pending batch when the posted run comes.
package batch;

/** The batch waiting to be flushed (null when none), and how a batch is flushed. */
public abstract class BatchQueue {
    public Object pendingBatch;

    public abstract void flush(Object batch);
}
