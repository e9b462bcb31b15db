package app.payment4;

import app.subjects.EventSubject;

/**
 * Where coupons the client received are announced: each one goes out on events.
 */
public final class CouponSink {
    public final EventSubject events = new EventSubject();
}
