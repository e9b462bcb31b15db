/*
 * Holds the stop screen's presenters: a list presenter for route selection, a value presenter for
 * time, and three mapped presenters filtering pickup, dropoff and other stops.
 */
package app.screen3;

import app.presenter2.BasePresenter;

import app.presenter3.AttachSource;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;

public final class StopScreenState extends BasePresenter {

    public ListPresenter2 routeSelection;

    public ValuePresenter timeSelection;

    public MappedPresenter pickupFilter;
    public MappedPresenter dropoffFilter;

    public MappedPresenter stopFilter;

    public StopScreenState(AttachSource source) {
        super(source);
    }
}
