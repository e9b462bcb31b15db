// Written from its caller: app.dispatch4.TaggedCallback (kind 9) retries a failed nearby-places query with retryWhen(new RetryMapper(loader, 2)).
package app.nearby;

import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.functions.Function;
import location.NearbyPlacesLoader;
import org.reactivestreams.Publisher;

import java.util.concurrent.TimeUnit;

/**
 * The retry policies of the nearby places loader, selected by kind. Kind 2: a failed query is tried
 * again after 1, 2, then 3 seconds; the error of the fourth failure is passed on.
 */
public final class RetryMapper implements Function<Flowable<Throwable>, Publisher<?>> {
    public static final int MAX_RETRIES = 3;

    public final NearbyPlacesLoader loader;
    public final int kind;

    public RetryMapper(NearbyPlacesLoader loader, int kind) {
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> errors) {
        switch (kind) {
            case 2: {
                int[] attempts = {0};
                return errors.flatMap(error -> {
                    int attempt = ++attempts[0];
                    if (attempt > MAX_RETRIES) return Flowable.error(error);
                    loader.logger.warn("Retrying nearby places query, attempt " + attempt, error);
                    return Flowable.timer(attempt, TimeUnit.SECONDS);
                });
            }
            default:
                throw new IllegalStateException("RetryMapper: unknown kind " + kind);
        }
    }
}
