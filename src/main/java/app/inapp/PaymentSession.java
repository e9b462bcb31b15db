/*
 * Holds what one payment flow shares: its ServiceBundle, a scheduler, a state object created from
 * SingletonHolder.INSTANCE, a ResultHolder for the last result, and the EMPTY marker that
 * PaymentMethodMapper compares by identity.
 */
package app.inapp;

import Sh.s_2;

import app.accounts.ServiceBundle;
import app.api2.OrderPreparationData;
import rxutil.SingletonHolder;

public final class PaymentSession {
    public static final OrderPreparationData EMPTY = new OrderPreparationData();
    public final ServiceBundle dependencies;
    public final s_2 scheduler;
    public final ri.b_2 stateSubject = ri.b_2.I(SingletonHolder.INSTANCE);
    /** The session's last result, which app.weather.ActionRunnable (kind 10) hands over to a waiting ResultHolder. */
    public final app.result.ResultHolder response = new app.result.ResultHolder();

    public PaymentSession(final ServiceBundle dependencies, final s_2 scheduler) {
        this.dependencies = dependencies;
        this.scheduler = scheduler;
    }
}
