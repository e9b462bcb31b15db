// Written from its caller (app.checkout3.OrderCancelPresenter): the reasons repository of the order cancel screen.
package app.reasons;

import app.flow3.DataSource;
import app.rx.Single2;

/** A job over a data source, chosen by kind: 19 fetches the order cancel screen's reasons from it. */
public final class ErrorConsumer2 {
    public final DataSource source;
    public final int kind;

    public ErrorConsumer2(DataSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    public Single2 fetchReasons() {
        switch (kind) {
            case 19:
                return source.fetchReasons();
            default:
                throw new IllegalStateException("ErrorConsumer2 kind " + kind + " fetches no reasons");
        }
    }
}
