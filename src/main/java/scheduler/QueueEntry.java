// Written from its caller (material.sidesheet.DispatchRunnable kind 17): a request's place in the fair queue.
package scheduler;

/** Whether the request has been started, and its order number (lower goes first). */
public class QueueEntry {
    public boolean started;
    public long order;
}
