package app.lazy;

import app.api2.PrimaryCustomerOrderDetails;

import java.util.Objects;

/** Order helpers: whether two order details describe the same order. */
public final class Lazies {
    private Lazies() {
    }

    /** Same waypoints, pickup time and time zone offset; two nulls are the same. */
    public static boolean isSameOrder(PrimaryCustomerOrderDetails a, PrimaryCustomerOrderDetails b) {
        if (a == b) return true;
        if (a == null || b == null) return false;
        return a.pickupTime == b.pickupTime
                && a.timezoneOffset == b.timezoneOffset
                && Objects.equals(a.waypoints, b.waypoints);
    }
}
