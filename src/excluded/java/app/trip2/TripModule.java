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

/**
 * Holds one presenter per trip screen element; fields stay null until assigned after construction.
 */
public final class TripModule extends BasePresenter {
    public ViewPresenter rideStatus;
    public MappedPresenter rideStatusCache;
    public ViewPresenter driverLocation;
    public MappedPresenter driverLocationCache;
    public CardPresenter routeLine;
    public ViewPresenter fareEstimate;
    public ValuePresenter etaLabel;
    public MappedPresenter etaCache;
    public ViewPresenter paymentMethod;
    public ProgressPresenter mapMarkers;
    public ListPresenter mapCamera;
    public ValuePresenter tipsAmount;
    public ValuePresenter tipsSelection;
    public ItemsPresenter tripInfo;
    public ViewPresenter pickupAddress;
    public ViewPresenter dropoffAddress;
    public ValuePresenter pickupTime;
    public ValuePresenter tripTime;
    public ValuePresenter tripDuration;
    public ListPresenter tripDistance;
    public ValuePresenter driverName;
    public MappedPresenter driverPhoto;
    public CardPresenter driverPhone;
    public ValuePresenter driverRating;
    public ValuePresenter driverVehicle;
    public ViewPresenter vehicleColor;
    public ValuePresenter vehiclePlate;
    public ValuePresenter carType;
    public MappedPresenter carCapacity;
    public ListPresenter2 supportMessage;
    public ViewPresenter supportCount;
    public MappedPresenter cancelFee;
    public ViewPresenter cancelReason;
    public ValuePresenter cancelTime;
    public ValuePresenter cancelNote;
    public ListPresenter2 notice;
    public MappedPresenter tripDetails;
    public ItemsPresenter cancelCount;

    /**
     * Attachment is delegated to BasePresenter with the given source.
     */
    public TripModule(AttachSource source) {
        super(source);
    }
}
