/*
 * A BasePresenter that holds one presenter slot for each trip screen element. The slots cover
 * status, driver and vehicle, route and map, fare and payment, tips, trip details, cancellation
 * and support. Each slot is typed as the presenter kind that element uses.
 */
package app.trip2;

import app.presenter2.BasePresenter;
import app.presenter3.AttachSource;
import app.presenter3.CardPresenter;
import app.presenter3.ItemsPresenter;
import app.presenter3.ListPresenter;
import app.presenter3.ListPresenter2;
import app.presenter3.MappedPresenter;
import app.presenter3.ProgressPresenter;
import app.presenter3.ValuePresenter;
import app.presenter3.ViewPresenter;

public final class TripModule extends BasePresenter {
    /**
     * The constructor sets none of these slots, so each stays null until code outside assigns it.
     */
    public ViewPresenter rideStatus;
    public MappedPresenter rideStatusCache;
    public ViewPresenter driverLocation;
    public MappedPresenter driverLocationCache;
    public CardPresenter routeLine;
    public ViewPresenter fareEstimate;
    public ValuePresenter etaLabel;
    public MappedPresenter etaCache;
    public ViewPresenter paymentMethod;
    /**
     * This is the only slot typed as a ServiceSupplier rather than as one of the presenter
     * classes.
     */
    public app.binding.ServiceSupplier mapMarkers;
    public ListPresenter mapCamera;
    public ValuePresenter tipsAmount;
    public ValuePresenter tipsSelection;
    public ItemsPresenter tripInfo;
    public ViewPresenter pickupAddress;
    public ViewPresenter dropoffAddress;
    public ValuePresenter pickupTime;
    public ValuePresenter tripTime;
    public ValuePresenter tripDuration;
    public ValuePresenter tripDistance;
    public ListPresenter driverName;
    public ValuePresenter driverPhoto;
    public MappedPresenter driverPhone;
    public CardPresenter driverRating;
    public ValuePresenter driverVehicle;
    public ValuePresenter vehicleColor;
    public ViewPresenter vehiclePlate;
    public ValuePresenter carType;
    public ValuePresenter carCapacity;
    public MappedPresenter supportMessage;
    public ItemsPresenter supportCount;
    public ViewPresenter cancelFee;
    public MappedPresenter cancelReason;
    public ViewPresenter cancelTime;
    public ValuePresenter cancelNote;
    public ValuePresenter notice;
    public MappedPresenter tripDetails;
    public ItemsPresenter cancelCount;
    /** The presenter this module was made for (its attach source), as DispatchRunnable kind 1 reads it. */
    public final Object presenter;

    /**
     * Hands the source to BasePresenter and also keeps it in presenter, which is final and so
     * fixed for the module's life.
     */
    public TripModule(AttachSource source) {
        super(source);
        this.presenter = source;
    }
}
