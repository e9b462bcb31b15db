package app.ride.ui;

import app.api2.OrderDetails;
import app.api2.OrderLog;
import app.api2.OrderStatus;
import app.api2.Tariff;
import app.api2.TripFee;
import app.details.TripDetails;
import app.messages.DistanceUnit;
import app.messages.Money;
import app.progress.ProgressState;

import java.util.ArrayList;
import java.util.List;

/**
 * One state of the trip the trip screen shows: the order and its status, the route, the driver,
 * the fare with its fees and discount, times and waits, the company, and the progress indicator.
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
}
