/*
 * Holds the trip screen's presenters in public, mutable fields, on top of a ScreenController built
 * from an AttachSource. Nothing here assigns these fields, so each one stays null until other code
 * sets it, and readers must not assume any of them is present.
 */
package app.trip3;

import app.presenter2.ScreenController;
import app.presenter3.AttachSource;
import app.presenter3.CardPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

public final class TripScreenState extends ScreenController {
    public ViewPresenter photoList;
    public MappedPresenter photoImage;

    public ValuePresenter titleView;
    public ViewPresenter mapView;

    public ValuePresenter dateView;
    public ListPresenter2 routeList;

    public ListPresenter2 driverList;
    public ValuePresenter phoneView;

    public ValuePresenter shareView;
    public ValuePresenter ratingView;

    public ValuePresenter noteView;
    public CardPresenter progressIndicator;

    public ValuePresenter statusView;
    public ValuePresenter closeView;

    public ValuePresenter feeView;
    public ViewPresenter costList;

    public ValuePresenter subtitleView;
    public ValuePresenter priceView;
    public ValuePresenter taxView;
    public ValuePresenter etaView;

    public ValuePresenter discountView;
    /** The driver's car make and model row (the trip screen sets and fills it). */
    public ValuePresenter driverNameView;

    public MappedPresenter logoImage;

    /**
     * Only forwards the source to ScreenController; no presenter is created here.
     */
    public TripScreenState(AttachSource source) {
        super(source);
    }
}
