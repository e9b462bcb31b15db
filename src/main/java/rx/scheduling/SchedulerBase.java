/*
 * Base for scheduler-backed observables. Subclasses supply schedule() and dispose(), and repeat()
 * either schedules the default transform or wraps this observable in a counted repeat.
 */
package rx.scheduling;

import app.functional.ValueConsumer;
import app.rx.Observable2;
import app.wrapper.Schedulers;
import cardscan.SettingsTransformV3;
import rx.operators.RepeatObservable;

import app.flow.FlowUtils;

public abstract class SchedulerBase extends Observable2 {
    public abstract void schedule(ValueConsumer action);

    public abstract void dispose();

    public final Observable2 repeat(int i) {
        SettingsTransformV3 scheduler = Schedulers.DEFAULT_TRANSFORM;
        // For a count of zero or less, the default transform is scheduled on this observable, and
        // this observable itself is returned without a repeat wrapper.
        if (i <= 0) {
            schedule(scheduler);
            return this;
        }
        return FlowUtils.wrap(new RepeatObservable(this, i));
    }
}
