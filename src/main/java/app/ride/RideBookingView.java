package app.ride;

import app.presenter2.BasePresenter;

import app.presenter3.MappedPresenter;
import app.presenter3.ViewPresenter;
import app.presenter3.CardPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.TextPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.AttachSource;

import java.util.function.Function;

/**
 * Ride booking screen presenter; each field binds one part of the screen.
 */
public final class RideBookingView extends BasePresenter {

    public TextPresenter mapPanel;

    public CardPresenter headerLabel;

    public CardPresenter titleLabel;

    public CardPresenter subtitleLabel;

    public MappedPresenter pickupAddress;

    public ViewPresenter destinationAddress;

    public ViewPresenter dropoffAddress;

    public ValuePresenter carTypeList;

    public ValuePresenter promoList;

    /** A value label: the rating screen's price (the wallet screen binder sets and reads it as a ValuePresenter). */
    public ValuePresenter priceLabel;

    public CardPresenter timeLabel;

    public ListPresenter fareEstimate;

    public CardPresenter noteLabel;

    public ValuePresenter bookingList;

    // The rating screen's presenters, which the wallet screen binder assigns under these names.
    public CardPresenter navigationButton;
    public MappedPresenter tripDetailsButton;
    public ViewPresenter ratingHint;
    public ListPresenter paymentIcon;
    public ValuePresenter detailsLabel;
    public ValuePresenter ratingLabel;
    public CardPresenter rating1;
    public CardPresenter rating2;
    public CardPresenter rating3;
    public CardPresenter rating4;
    public CardPresenter rating5;
    public MappedPresenter doneButton;

    public RideBookingView(AttachSource attachSource) {
        super(attachSource);
    }

    /** The rating screen's comment input. */
    public TextPresenter commentInput;

    /** A text input bound to the view the mapper picks (createMapped), for the rating comment. */
    public TextPresenter commentField(Function mapper) {
        return createMapped(mapper);
    }
}
