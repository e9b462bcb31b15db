// Written from its caller: app.mapping.ValueMapper (kind 4) fetches a cached forecast as a ResultSource and chains the network load after it.
package app.rx;

import java.util.concurrent.Callable;

/**
 * A result that may be there or not (a maybe over source): then(next) gives its value, or, when
 * there is none, the result of next.
 */
public class ResultSource extends Sh.g_2 {
    public final Sh.g_2 source;

    public ResultSource(Sh.g_2 source) {
        this.source = java.util.Objects.requireNonNull(source, "source is null");
    }

    @Override
    protected void subscribeActual(Sh.i_2 observer) {
        source.h(observer);
    }

    /** This result, or next's when this one is empty. */
    public final ChainedResult then(Callable next) {
        return new ChainedResult(this, next);
    }
}
