// Written from its caller SupportScreen (kind 19): loads the system info pair the support e-mail reports (MultiStepAction mode 0).
package app.loaders;

import app.flow3.ProfileLoader;
import app.rx.Single2;
import app.rx.SingleObserver;
import reactive.core.SingleTask;

/**
 * A loader picked by kind over its source: 19 gives, on each subscription, the country code and
 * city (a SimpleEntry, key first) of a ProfileLoader.
 */
public final class ErrorConsumer {
    public final Object source;
    public final int kind;

    public ErrorConsumer(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public SingleTask load() {
        if (kind != 19) {
            throw new IllegalStateException("ErrorConsumer kind " + kind + " loads nothing");
        }
        ProfileLoader loader = (ProfileLoader) source;
        return new SingleTask() {
            @Override
            public void subscribeActual(SingleObserver observer) {
                Single2.just(loader.loadRegion()).subscribe(observer);
            }
        };
    }
}
