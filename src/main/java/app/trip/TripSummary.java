/*
 * Builds an immutable trip snapshot in one constructor pass. It copies the id, title, status,
 * money and estimation as given. It reduces the payment list to its distinct paid methods. For
 * example, payments with methods A PAID, B unpaid and A PAID yield paidItemIds [A].
 */
package app.trip;

import java.util.ArrayList;

import app.messages.ItemStatus;
import app.messages.Money;
import app.messages.Payment;

import app.api2.Estimation;
import app.api2.OrderStatus;

public final class TripSummary {
    public final Estimation extras;
    public final OrderStatus details;
    public final ArrayList paidItemIds;
    public final Money payment;
    public final String title;
    public final int tripId;

    public TripSummary(int tripId, ArrayList payments, String title, OrderStatus details, Money payment, Estimation extras) {
        // Distinct methods of the payments that are already paid.
        ArrayList paidMethods = new ArrayList();
        // The size is read once, and a null payments list throws NullPointerException here.
        int size = payments.size();
        int i = 0;
        while (i < size) {
            Object obj = payments.get(i);
            i++;
            Payment item = (Payment) obj;
            // The contains check uses equals and keeps first-seen order, at the cost of a linear
            // scan for each paid item.
            if (item.paymentStatus == ItemStatus.PAID && !paidMethods.contains(item.method)) {
                paidMethods.add(item.method);
            }
        }
        this.paidItemIds = paidMethods;
        this.tripId = tripId;
        this.title = title;
        this.details = details;
        this.payment = payment;
        this.extras = extras;
    }
}
