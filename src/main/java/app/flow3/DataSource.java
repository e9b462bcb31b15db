// Written from its callers (app.checkout3.OrderCancelPresenter through app.reasons.ErrorConsumer2): the source the order cancel screen reloads its reasons from.
package app.flow3;

import app.rx.Single2;

/** A source of the order cancel screen's reasons. */
public interface DataSource {
    /** The reasons, answered once. */
    Single2 fetchReasons();
}
