// Written from its caller (app.mapping.ValueMapper kind 3, which hands the send manager on on its own scheduler).
package app.rx;

/**
 * A single that gives one value, made by fromTask; runOn makes the same job subscribed on a
 * scheduler.
 */
public final class AsyncJob extends Single2<Object> {
    public final Single2<?> source;

    public AsyncJob(Single2<?> source) {
        this.source = source;
    }

    /** The job that gives the value (the send manager its envelope steps run with). */
    public static AsyncJob fromTask(Object value) {
        return new AsyncJob(Single2.just(value));
    }

    /** The same job, subscribed on the scheduler. */
    public AsyncJob runOn(ClientContext scheduler) {
        return new AsyncJob(source.subscribeOn(scheduler));
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        source.subscribe(observer);
    }
}
