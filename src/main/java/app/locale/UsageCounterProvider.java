/*
 * Loads a wallet's transactions through the router's transport while sharing one pending result
 * among callers, with the shared state kept in a UsageState. Variant 0 is the entry point: it
 * either returns the cached observer, or sets up a fresh observer and a deferred load built from a
 * variant 1 instance. That variant 1 instance sends the request and feeds its response into the
 * shared observer.
 */
package app.locale;

import java.util.HashMap;
import java.util.Objects;

import app.events.CompletableObserver;
import app.functional.ValueSupplier;
import app.messages.AuthPermit;
import app.messages.EntityId;
import app.messages.WalletTransactionsRequest;
import app.accounts.TaggedTask;
import app.passenger.TradeSessionController;
import app.rx.ChainedSingle;
import app.rx.CompletableAdapter;
import app.rxops.single.DeferredSingle;
import app.rx.Single;
import app.flow.FlowUtils;

public final class UsageCounterProvider implements ValueSupplier {
   public final int variant;
   public final UsageState state;
   public final EntityId request;

   public UsageCounterProvider(UsageState state, EntityId request, int variant) {
      this.variant = variant;
      this.state = state;
      this.request = request;
   }

   @Override
   public final Object get() {
      // variant 0 hands out the pending result while a request is in flight, variant 1 sends the request
      switch (this.variant) {
         case 0:
            UsageState current = this.state;
            app.rx.Single2 pending = current.cachedSingle;
            // A new load is set up when nothing is cached or no request is in flight; while a
            // request is in flight, callers get the cached observer itself.
            if (pending == null || !current.inFlight) {
               current.cachedSingle = new CompletableObserver();
               EntityId requestId = this.request;
               UsageCounterProvider loader = new UsageCounterProvider(current, requestId, 1);
               DeferredSingle deferred = new DeferredSingle(loader, 0);
               pending = FlowUtils.defer(deferred);
            }

            return pending;
         default:
            UsageState usage = this.state;
            // Marking the state in flight before sending makes variant 0 calls made in the
            // meantime reuse the cached observer instead of starting a second load.
            usage.inFlight = true;
            HashMap counts = usage.counts;
            Long zero = 0L;
            EntityId id = this.request;
            // The generation is the stored count for the id plus one, so an id with no entry sends
            // 1 and an id stored as 4 sends 5; the map is only read here.
            Long generation = (Long)counts.getOrDefault(id, zero) + 1L;
            WalletTransactionsRequest message = new WalletTransactionsRequest();
            message.walletId = new AuthPermit(id.high, id.low);
            message.generation = generation;
            TradeSessionController transport = usage.router.transport;
            Single response = transport.sendRequest(message);
            TaggedTask responseTask = new TaggedTask(usage, 1);
            response.getClass();
            ChainedSingle chained = new ChainedSingle(response, responseTask, 0);
            Single mapped = FlowUtils.defer(chained);
            CompletableObserver subject = usage.cachedSingle;
            // Throws NullPointerException if the shared observer was cleared before this load ran;
            // it is read again below rather than reused.
            Objects.requireNonNull(subject);
            TaggedTask subjectTask = new TaggedTask(subject, 2);
            Single withSubject = mapped.then(subjectTask);
            subject = usage.cachedSingle;
            Objects.requireNonNull(subject);
            CompletableAdapter adapter = new CompletableAdapter(subject, 19);
            withSubject.subscribe(adapter);
            // The deferred load hands its subscriber the shared observer, which the send above feeds.
            return subject;
      }
   }
}
