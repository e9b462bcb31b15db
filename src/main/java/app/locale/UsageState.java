package app.locale;

import java.util.HashMap;

import app.events.CompletableObserver;
import app.locale2.MessageRouter;

/**
 * Shared state for usage requests: per-wallet counts, the observer that current callers share, and
 * the in-flight flag.
 */
public final class UsageState implements app.payments.PaymentApi {
   public final HashMap counts = new HashMap();
   public CompletableObserver cachedSingle;
   public boolean inFlight = false;
   public final MessageRouter router;
   /** The router, under the name the app.flow3 repositories read its event streams (core) by. */
   public final MessageRouter client;

   public UsageState(MessageRouter router) {
      this.router = router;
      this.client = router;
   }
}
