/*
 * Logs each stage of a remote config fetch, with kind choosing the stage. Kind 0 logs at
 * subscription, 1 wraps and logs an error, and any other kind receives whether new values were
 * fetched. The handler's helper must be a Logger2, and for the result its delegate must be a
 * TypedHolder.
 */
package app.core3;


import app.disposal.Subscription;
import app.disposables.DisposableRef;

import app.functional.ValueConsumer;

import app.logging.Logger2;

import app.payment4.TypedHolder;

public final class RemoteConfigFetchListener implements ValueConsumer {
    public final int kind;
    public final DelegateHandler handler;

    public RemoteConfigFetchListener(DelegateHandler handler, int kind) {
        this.kind = kind;
        this.handler = handler;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0:
                Subscription subscription = (Subscription) obj;

                Logger2 logger2 = (Logger2) handler.helper;

                logger2.debug("Fetching values from remote config...");
                return;
            case 1:
                Throwable e = (Throwable) obj;
                // Wrapped so that the logged error carries a fixed message, with the fetch failure
                // as its cause.
                RuntimeException e1 = new RuntimeException("Error on fetching remote config.", e);
                ((Logger2) handler.helper).error(e1);
                return;
            default:
                Boolean updated = (Boolean) obj;

                DelegateHandler delegateHandler = handler;
                Logger2 logger21 = (Logger2) delegateHandler.helper;
                // Older than one hour: a forced fetch should have produced new values.
                if (!updated && ((TypedHolder) delegateHandler.delegate).getFetchTime() < System.currentTimeMillis() - 3600000L) {
                    Exception e2 = new IllegalStateException("Force fetch was requested, but new values were not fetched.");
                    logger21.warn(e2);
                }

                // Logged for every result, after any warning.
                logger21.debug("Fetched new values: " + updated);
                return;
        }
    }
}
