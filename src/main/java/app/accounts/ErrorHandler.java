/*
 * Logs each Throwable it receives through the given logger. Every kind, including the default,
 * does the same thing, so kind only tells instances apart; MergeMapper uses kind 1. A value that
 * is not a Throwable fails the cast with ClassCastException.
 */
package app.accounts;

import app.logging.Logger2;

public final class ErrorHandler implements Vh.f_2 {
    public final int kind;
    public final Logger2 logger;

    public ErrorHandler(Logger2 logger, int kind) {
        this.kind = kind;
        this.logger = logger;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                logger.error((Throwable) obj);
                return;
            case 1:
                logger.error((Throwable) obj);
                return;
            case 2:
                logger.error((Throwable) obj);
                return;
            case 3:
                logger.error((Throwable) obj);
                return;
            case 4:
                logger.error((Throwable) obj);
                return;
            case 5:
                logger.error((Throwable) obj);
                return;
            case 6:
                logger.error((Throwable) obj);
                return;
            case 7:
                logger.error((Throwable) obj);
                return;
            case 8:
                logger.error((Throwable) obj);
                return;
            case 9:
                logger.error((Throwable) obj);
                return;
            case 10:
                logger.error((Throwable) obj);
                return;
            case 11:
                logger.error((Throwable) obj);
                return;
            case 12:
                logger.error((Throwable) obj);
                return;
            // Any kind above 12, or any negative kind, arrives here and is logged in the same way.
            default:
                logger.error((Throwable) obj);
                return;
        }
    }
}
