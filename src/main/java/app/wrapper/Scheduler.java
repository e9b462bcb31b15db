// Written from its callers (app.core2.ScreenWorkflow, Schedulers.ioScheduler): the completion step a side-effect stream runs.
package app.wrapper;

/** The step a side-effect stream (streams.TransformedSource) runs when its source completes. */
public interface Scheduler extends Runnable {
}
