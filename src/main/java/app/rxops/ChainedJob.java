// Written from its caller (app.mapping.ValueMapper kind 3): a job followed by the single its value's step makes.
package app.rxops;

import app.functional.ValueMapper;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.singles.SingleTransform;

/** The job's value handed to the runner, whose single gives the result (flat map). */
public final class ChainedJob extends Single2<Object> {
    public final Single2<?> job;
    public final ValueMapper runner;

    public ChainedJob(Single2<?> job, ValueMapper runner) {
        this.job = job;
        this.runner = runner;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        new SingleTransform(job, runner, 0).subscribe(observer);
    }
}
