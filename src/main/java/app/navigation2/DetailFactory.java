/*
 * Supplies a new TariffPresenter that is built from the context's cache and the five values
 * captured at construction, and set to slide in from left to right. The two constructors store the
 * same six fields. They differ only in the static type of the callback stream, which is kept under
 * the wider Observable2 type either way.
 */
package app.navigation2;

import app.checkout.flow.Controller;
import app.messages.DistanceUnit;
import app.messages.GeoPoint;
import app.rx.Observable2;
import app.trip.state.StatePair;
import subjects.StateSubject;
import fare.tariff.TariffPresenter;
import app.events3.CardScanResult;

import java.util.List;
import java.util.function.Supplier;

public final class DetailFactory implements Supplier<Controller> {
    public final Context2 context;
    public final StatePair session;
    public final List items;
    public final Observable2 callback;


    public final DistanceUnit store;
    public final GeoPoint handler;

    /**
     * Takes the callback as a StateSubject and stores it in the Observable2 field, so get hands it
     * to the presenter unchanged.
     */
    public DetailFactory(Context2 context, StatePair session, List items, StateSubject callback, DistanceUnit store, GeoPoint handler) {
        this.context = context;
        this.session = session;
        this.items = items;
        this.callback = callback;
        this.store = store;
        this.handler = handler;
    }

    /** The same, with the address relay the booking order screen hands over (a BehaviorSubject) as the callback stream. */
    public DetailFactory(Context2 context, StatePair session, List items, app.subjects.BehaviorSubject callback, DistanceUnit store, GeoPoint handler) {
        this.context = context;
        this.session = session;
        this.items = items;
        this.callback = callback;
        this.store = store;
        this.handler = handler;
    }

    @Override
    public Controller get() {

        // Each call yields its own controller, but every controller shares the same session,
        // items, stream, unit and point captured here.
        final Controller controller = new TariffPresenter(context.cache, this.session, this.items, this.callback, this.store, this.handler);
        controller.transitionDirection = CardScanResult.LEFT_TO_RIGHT;
        return controller;
    }

}
