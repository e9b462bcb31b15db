/*
 * Builds, on each get(), the autocomplete result stream for the text in holder, the point in
 * transformer and the optional radius in consumer. Blank text, or text shorter than the
 * transport's minQueryLength, gets the di.o_2.a source instead of a request. Otherwise an
 * AutocompleteRequest is sent carrying the gateway's current locale and the session token from
 * publisher. Its response is mapped by SearchResultMapper and tied to a timer of the computed
 * delay on the gateway's scheduler. Either way, errors are logged through the session's logger,
 * and the result is finally combined with a MultiStepAction holding the same query, point and
 * radius.
 */
package app.document;

import app.checkout.flow.MultiStepAction;

import app.client.Connection;

import app.dispatch.ErrorConsumer;

import app.gateway.SearchGateway;

import app.locale2.MessageRouter;

import app.logging.Logger2;

import app.messages.AutocompleteRequest;

import app.messages.GeoPoint;

import app.search.SearchResultMapper;

import app.util4.StringUtils;

import java.util.Objects;

import java.util.concurrent.TimeUnit;

/**
 * Runs the autocomplete search for the entered text, delayed by a length-dependent debounce.
 */
public final class DocumentJob implements Vh.k {

    public final Session store;
    public final String holder;
    public final GeoPoint transformer;
    public final Float consumer;
    public final String publisher;

    public DocumentJob(Session store, String holder, GeoPoint transformer, Float consumer, String publisher) {
        this.store = store;
        this.holder = holder;
        this.transformer = transformer;
        this.consumer = consumer;
        this.publisher = publisher;
    }

    @Override
    public final Object get() {
        Session document = store;
        SearchGateway gateway = document.settings;
        Connection connection = gateway.client;
        String query = holder;
        boolean blank = StringUtils.isBlank(query);
        GeoPoint location = transformer;
        Float radius = consumer;
        Sh.g_2 results;
        if (!blank) {
            int length = query.length();
            MessageRouter router = (MessageRouter) connection;
            // With a minQueryLength of 3, for example, "ab" takes the no-request branch and "abc"
            // sends a request.
            if (length >= router.transport.minQueryLength) {
                AutocompleteRequest request = new AutocompleteRequest();
                request.input = query;
                request.point = location;
                // The radius is only set when one was given; otherwise the request keeps its default.
                if (radius != null) {
                    request.radius = radius.floatValue();
                }
                request.locale = gateway.context.provider.get().getValue();
                request.types = null;
                request.sessionToken = publisher;
                Sh.t_2 response = ((MessageRouter) connection).transport.send(request);
                SearchResultMapper mapper = new SearchResultMapper(13);
                response.getClass();
                Sh.g_2 mapped = Z2.g_2.u(new Zh.e_2(response, mapper, 1));
                int queryLength = query.length();
                long delay = router.transport.debounceDelay;
                // Longer queries wait less: the delay falls linearly from the base value at 5 characters to 300 ms at 10
                if (queryLength > 5) {
                    if (queryLength >= 10) {
                        delay = 300L;
                    } else {
                        // This is long arithmetic, multiplied before divided: with a base of 700
                        // and 8 characters, 700 - (400 * 3) / 5 = 460. A base under 300 makes the
                        // delay rise with length instead: a base of 200 at 7 characters gives 200
                        // - (-100 * 2) / 5 = 240.
                        delay -= (delay - 300L) * (queryLength - 5) / 5L;
                    }
                }
                TimeUnit unit = TimeUnit.MILLISECONDS;
                Sh.s_2 scheduler = gateway.scheduler;
                mapped.getClass();
                int bufferSize = Sh.e_2.a;
                Objects.requireNonNull(unit, "unit is null");
                Objects.requireNonNull(scheduler, "scheduler is null");
                // Math.max keeps the timer delay at zero or above even if debounceDelay is
                // negative.
                ci.i_2 timer = new ci.i_2(Math.max(0L, delay), scheduler);
                Objects.requireNonNull(timer, "subscriptionIndicator is null");
                results = Z2.g_2.u(new di.k(mapped, timer, 0));
            } else {
                results = Z2.g_2.u(di.o_2.a);
            }
        } else {
            results = Z2.g_2.u(di.o_2.a);
        }
        Logger2 logger = document.logger;
        Objects.requireNonNull(logger);
        Sh.g_2 logged = results.e(new ErrorConsumer(logger, 7));
        Vh.j_2 f = Xh.f_2.f;
        logged.getClass();
        Sh.g_2 safe = Z2.g_2.u(new di.q_2(logged, f, 1));
        MultiStepAction action = new MultiStepAction(document, query, location, radius, 2);
        safe.getClass();
        return Z2.g_2.u(new di.k(safe, action, 1));
    }
}
