package reactive;

import java.util.Arrays;

import app.functional.BinaryMapper;
import app.functional.ValueMapper;
import app.rx.Observable2;

/**
 * A screen's stream under the name the route screen gives it: every Observable2 is one, and the
 * static builders here make Observable2 streams.
 */
public interface Stream extends reactive.StreamSource {

    /** For each item the stream the mapper gives for it, up to maxConcurrency at once. */
    Stream flatMap(ValueMapper mapper, int maxConcurrency);

    /** The stream the mapper gives for the latest item; an older one is let go. */
    Stream switchMap(ValueMapper mapper);

    static Stream just(Object item) {
        return Observable2.just(item);
    }

    /** The given items, in order, then completion. */
    static Stream fromArray(Object[] items) {
        return Observable2.fromIterable(Arrays.asList(items));
    }

    /** first's items, then second's once first completes. */
    static Stream concat(app.rx.StreamSource first, app.rx.StreamSource second) {
        return Observable2.concat(first, second);
    }

    /** The items of both, as they come. */
    static Stream merge(app.rx.StreamSource first, app.rx.StreamSource second) {
        return Observable2.merge(first, second);
    }

    /** combiner's result for the latest item of each, once both have one. */
    static Stream combineLatest(app.rx.StreamSource first, app.rx.StreamSource second, BinaryMapper combiner) {
        return Observable2.combineLatest(first, second, combiner);
    }

    /** The same for a combiner of any of the project's two-argument function types (the route screen's MultiFunction). */
    static Stream combineLatest(app.rx.StreamSource first, app.rx.StreamSource second, Object combiner) {
        return Observable2.combineLatest(first, second, (BinaryMapper) (a, b) -> {
            try {
                return app.rx.Observable.Fn.apply(combiner, a, b);
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        });
    }
}
