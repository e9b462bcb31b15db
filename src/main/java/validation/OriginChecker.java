package validation;

import app.logging.Logger2;

/**
 * Accepts links only from the app's own origin (same scheme and host) and hands an accepted
 * link's navigation to the holders (an app.document.ValueHolder, as DispatchingSupplier kind 0
 * reads them); its logger reports a failed hand-over. The notification screen's LinkResolver is one.
 */
public class OriginChecker {
    public final String origin;
    public final Object holders;
    public final Logger2 logger = Logger2.create(OriginChecker.class);

    public OriginChecker(String origin, Object holders) {
        this.origin = origin;
        this.holders = holders;
    }
}
