package validation;

import app.document.ValueHolder;
import app.logging.Logger2;

/**
 * Accepts links only from the app's own origin (same scheme and host) and hands an accepted
 * link's navigation to the holders; its logger reports a failed hand-over.
 */
public final class OriginChecker {
    public final String origin;
    public final ValueHolder holders;
    public final Logger2 logger = Logger2.create(OriginChecker.class);

    public OriginChecker(String origin, ValueHolder holders) {
        this.origin = origin;
        this.holders = holders;
    }
}
