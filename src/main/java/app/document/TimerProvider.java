// Written from its callers (app.locale2.AppComponent): the timer provider over the download provider and the retry scheduler.
package app.document;

import di.provider.ProvidedValues;
import di.provider.Provider;

/** Provides the timer: the value of its source, run on the retry scheduler it keeps. */
public final class TimerProvider implements Provider {
    public final Object source;
    public final Object scheduler;
    public final int index;

    public TimerProvider(Object source, Object scheduler, int index) {
        this.source = source;
        this.scheduler = scheduler;
        this.index = index;
    }

    @Override
    public final Object get() {
        return ProvidedValues.resolve(this.source);
    }
}
