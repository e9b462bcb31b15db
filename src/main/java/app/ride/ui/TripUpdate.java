package app.ride.ui;

import app.api2.OrderDetails;
import app.api2.OrderLog;
import app.api2.OrderStatus;
import app.api2.Tariff;
import app.api2.TripFee;
import app.contact.ContactOptions;
import app.details.TripDetails;
import app.messages.DistanceUnit;
import app.messages.Location2;
import app.messages.Money;
import app.messages.Waypoint;
import app.progress.ProgressState;
import app.store.SessionEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * One state of the trip the trip screen shows: the order and its status, the route, the driver,
 * the fare with its fees and discount, times and waits, the company, and the progress indicator.
 * The order details screen builds it from its order (OrderDetailsData was its second name), and its map
 * overlay marks its pickup and dropoff (RidePoints).
 */
public final class TripUpdate {
    public boolean hasRoute;
    public boolean cancelled;
    public TripDetails tripDetails;
    public Tariff tariff;
    public OrderDetails order;
    public OrderLog orderLog;
    public OrderStatus status;
    /** Estimated arrival time, in epoch milliseconds. */
    public long etaTime;
    public Money fareAmount;
    public Money waitingFee;
    public Money parkingFee;
    public Money tollFee;
    public Money surchargeFee;
    public Money discountAmount;
    public double discountPercent;
    public List<TripFee> feeList = new ArrayList<>();
    public ArrayList<PlaceCostText> placeCosts = new ArrayList<>();
    /** Start of the trip in epoch milliseconds, or null before it started. */
    public Long startTime;
    public Long distanceMeters;
    public DistanceUnit unitSystem;
    /** Seconds the driver waited at the pickup, -1 when unknown. */
    public long pickupWaitTime = -1L;
    public Long dropoffWaitTime;
    public String companyName;
    public String companyPhone;
    public ProgressState progress = new ProgressState(false, false);
    /** Where the trip starts and where it ends. */
    public app.messages.Address pickup;
    public app.messages.Address dropoff;

    /**
     * The order's state in the order the details screen hands it: whether it started and whether
     * it is over, its times, tariff and details, its costs and fees, the driver's session, the
     * company, the paid items, and how the driver is contacted (the messages button's state).
     */
    public TripUpdate(Location2 pickupLocation, Waypoint destination, boolean started, boolean closed, OrderStatus status,
            long etaTime, Tariff tariff, OrderDetails order, Money fareAmount, Long tripTime, Long distanceMeters,
            DistanceUnit unitSystem, Money extraCost, Money couponDiscount, ArrayList appliedFees, double tipPercent,
            Money tipAmount, SessionEntry driverEntry, String companyName, String companyPhone, long pickupWaitTime,
            Long dropoffWaitTime, ArrayList paidItems, Money roundingCorrection, OrderLog orderLog, Money bonusAmount,
            ContactOptions contactOptions) {
        this.pickup = pickupLocation == null ? null : new app.messages.Address(app.util4.GeoUtils.toGeoPoint(pickupLocation));
        this.dropoff = destination == null ? null : destination.address;
        this.hasRoute = started;
        this.cancelled = closed;
        this.status = status;
        this.etaTime = etaTime;
        this.tariff = tariff;
        this.order = order;
        this.fareAmount = fareAmount;
        this.startTime = tripTime;
        this.distanceMeters = distanceMeters;
        this.unitSystem = unitSystem;
        this.surchargeFee = extraCost;
        this.tollFee = couponDiscount;
        this.feeList = appliedFees;
        this.discountPercent = tipPercent;
        this.discountAmount = tipAmount;
        this.tripDetails = new TripDetails(driverEntry == null ? null : driverEntry.getDriver());
        this.companyName = companyName;
        this.companyPhone = companyPhone;
        this.pickupWaitTime = pickupWaitTime;
        this.dropoffWaitTime = dropoffWaitTime;
        this.placeCosts = paidItems;
        this.parkingFee = roundingCorrection;
        this.orderLog = orderLog;
        this.waitingFee = bonusAmount;
        this.progress = new ProgressState(contactOptions.valid, contactOptions.chatEnabled);
    }
}
