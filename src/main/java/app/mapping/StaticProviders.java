// Written from its callers (app.locale2.AppComponent): the static providers the component wraps in its own scope.
package app.mapping;

import di.provider.Provider;
import java.util.function.Supplier;

/**
 * Providers shared as statics; the component wraps each with ScopedProvider.ensureScoped so it
 * gets one instance of its own.
 */
public final class StaticProviders {
    /** A cache: a new concurrent map on each get. */
    public static final Provider cache = new Of(java.util.concurrent.ConcurrentHashMap::new);
    /** The intent dispatcher: a new subject the intents are posted on, on each get. */
    public static final Provider intentDispatcher = new Of(io.reactivex.rxjava3.subjects.PublishSubject::create);
    /** The scheduler retries run on: the shared input and output scheduler. */
    public static final Provider retryScheduler = new Of(io.reactivex.rxjava3.schedulers.Schedulers::io);

    private StaticProviders() {
    }

    /** A provider whose get calls its supplier. */
    public static final class Of implements Provider {
        private final Supplier<?> supplier;

        public Of(Supplier<?> supplier) {
            this.supplier = supplier;
        }

        @Override
        public final Object get() {
            return supplier.get();
        }
    }
}
