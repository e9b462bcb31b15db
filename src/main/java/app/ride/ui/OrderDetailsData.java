package app.ride.ui;

import app.api2.OrderDetails;
import app.api2.OrderLog;
import app.api2.OrderStatus;
import app.api2.Tariff;
import app.contact.ContactOptions;
import app.messages.DistanceUnit;
import app.messages.Location2;
import app.messages.Money;
import app.messages.Waypoint;
import app.store.SessionEntry;

import java.util.ArrayList;

/**
 * Snapshot of one order for its detail screen: route ends, state, times, tariff, costs and fees,
 * the paid items (PlaceCostText), the company and how to contact the driver.
 */
public final class OrderDetailsData {
    public final Location2 pickupLocation;
    public final Waypoint destination;
    public final boolean started;
    public final boolean notFinished;
    public final OrderStatus status;
    public final long elapsedTime;
    public final Tariff tariff;
    public final OrderDetails details;
    public final Money tripCost;
    public final Long tripTime;
    public final Long tripDistance;
    public final DistanceUnit distanceUnit;
    public final Money extraCost;
    public final Money couponDiscount;
    public final ArrayList appliedFees;
    public final double distanceFactor;
    public final Money tipBase;
    public final SessionEntry driverEntry;
    public final String companyName;
    public final String companyPhone;
    public final long startTime;
    public final Long reviewTime;
    public final ArrayList paidItems;
    public final Money roundingCorrection;
    public final OrderLog log;
    public final Money bonusAmount;
    public final ContactOptions contactOptions;

    public OrderDetailsData(Location2 pickupLocation, Waypoint destination, boolean started, boolean notFinished, OrderStatus status, long elapsedTime, Tariff tariff, OrderDetails details, Money tripCost, Long tripTime, Long tripDistance, DistanceUnit distanceUnit, Money extraCost, Money couponDiscount, ArrayList appliedFees, double distanceFactor, Money tipBase, SessionEntry driverEntry, String companyName, String companyPhone, long startTime, Long reviewTime, ArrayList paidItems, Money roundingCorrection, OrderLog log, Money bonusAmount, ContactOptions contactOptions) {
        this.pickupLocation = pickupLocation;
        this.destination = destination;
        this.started = started;
        this.notFinished = notFinished;
        this.status = status;
        this.elapsedTime = elapsedTime;
        this.tariff = tariff;
        this.details = details;
        this.tripCost = tripCost;
        this.tripTime = tripTime;
        this.tripDistance = tripDistance;
        this.distanceUnit = distanceUnit;
        this.extraCost = extraCost;
        this.couponDiscount = couponDiscount;
        this.appliedFees = appliedFees;
        this.distanceFactor = distanceFactor;
        this.tipBase = tipBase;
        this.driverEntry = driverEntry;
        this.companyName = companyName;
        this.companyPhone = companyPhone;
        this.startTime = startTime;
        this.reviewTime = reviewTime;
        this.paidItems = paidItems;
        this.roundingCorrection = roundingCorrection;
        this.log = log;
        this.bonusAmount = bonusAmount;
        this.contactOptions = contactOptions;
    }
}
