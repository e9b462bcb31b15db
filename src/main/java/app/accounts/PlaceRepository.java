/*
 * Fills a PlaceCache with saved places and keeps it updated. The constructor seeds nextId from
 * cache.lastId and reads the stored global places only once, through the trade session's
 * CachedValue. It maps each stored place with ValueMapper 2, then turns each into a SavedPlace
 * with StateMapper kind 2, which draws ids from nextId. Each place is stored with EntryMapper 0,
 * and an ActionRunner with code 29 is chained after that. Session events then pass through
 * DispatchingAction 28, MultiOperator 27 and ObjectHandler 27 on their way to EntryMapper kind 1.
 * observePlaces joins the current places with the cache's updates.
 */
package app.accounts;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.stream.Collectors;

import app.api2.PassengerRecentPlaces;
import app.background.PlaceCache;
import app.cache.ValueMapper;
import app.callbacks3.MultiOperator;
import app.dispatch2.TradeProvider;
import app.dispatch8.DispatchingAction;
import app.holder.TaggedDispatcher;
import app.logging.Logger2;
import app.passenger.TradeSessionController;
import app.session.SessionEvents;
import app.tasks.ActionRunner;
import app.text.CachedValue;
import app.tracking.ObjectHandler;
import fi.H_2;
import fi.J_2;

public final class PlaceRepository {
    public final TaggedDispatcher prefs;
    /**
     * Holds the last id handed out. StateMapper increments it before use, so new ids continue from
     * it.
     */
    public int nextId;
    public final PlaceCache state;

    public PlaceRepository(
            PlaceCache cache,
            TaggedDispatcher history,
            SessionEvents place,
            TradeProvider tradeProvider) {
        state = cache;
        prefs = history;
        // For example, if lastId is 7, the first place created afterwards gets id 8.
        nextId = cache.lastId;
        TradeSessionController tradeSessionController =
                (TradeSessionController) tradeProvider.controller;
        CachedValue stateHolder = tradeSessionController.placesState;
        TradeSessionController sessionController = (TradeSessionController) stateHolder.owner;
        Logger2 logger = sessionController.logger;
        Collection collection;
        // The stored global places are read only once and kept in the holder.
        if (!stateHolder.loaded) {
            try {
                PassengerRecentPlaces value;
                // A failed read is logged and counts as no stored places. loaded still becomes
                // true, so the read is not tried again for this holder.
                try {
                    value = (PassengerRecentPlaces) sessionController
                            .readStoredMessage(sessionController.pendingKey.toString().concat("_global_places"));
                } catch (Exception e) {
                    logger.error(e);
                    value = null;
                }
                collection = value != null ? value.places : null;
                stateHolder.value = collection;
                stateHolder.loaded = true;
            } catch (Exception e) {
                logger.error(e);
            }
        }
        // The holder's value must be an ArrayList or null, or this cast throws.
        collection = (ArrayList) stateHolder.value;
        List list;

        // With no stored places, the list is empty, so nothing is stored and no ids are used.
        if (collection != null) {
            list = (List) collection.stream()
                    .map(new ValueMapper(2, tradeProvider, tradeSessionController))
                    .collect(Collectors.toList());
        } else {
            list = Collections.emptyList();
        }
        Sh.l m =
                Z2.g_2.v(new H_2(Sh.l.t(list), new StateMapper(this, 2), 3));
        PlaceCache placeCache = state;
        placeCache.getClass();
        Sh.a_2 stored = Z2.g_2.t(new J_2(m, new EntryMapper(placeCache, 0)));
        // The runner is built from the trade provider and is chained after the step that stores
        // the places.
        ActionRunner runner = new ActionRunner(tradeProvider, 29);
        stored.c(Z2.g_2.t(new bi.f_2(runner, 2)))
                .k();

        ri.b_2 events = place.events();
        Sh.l observable =
                Z2.g_2.v(new fi.d_2(events, new DispatchingAction(28), 5));
        observable =
                Z2.g_2.v(new H_2(observable, new MultiOperator(27), 3))
                        .j(new ObjectHandler(27))
                        .z();
        // Throws NullPointerException early if the cache is null.
        PlaceCache cache2 = state;
        cache2.getClass();
        Z2.g_2.t(new J_2(observable, new EntryMapper(cache2, 1)))
                .k();
    }

    /**
     * The current places are copied into a new list in the map's insertion order, so later changes
     * to the map do not alter that list. The list is combined with cache.updates.
     */
    public final Sh.l observePlaces() {
        PlaceCache cache = state;
        return Sh.l.h(Sh.l.u(new ArrayList<>(((LinkedHashMap) cache.places).values())),
                cache.updates);
    }

    /** The same as observePlaces, under the name the saved places screen calls. */
    public final Sh.l getEntries() {
        return observePlaces();
    }
}
