// Written from its caller (material.sidesheet.DispatchRunnable kind 6): the state of the payment a scheduled job works for.
package payment;

/** Whether the payment has completed or been cancelled; a job of a finished payment is left alone. */
public final class PaymentData {
    public boolean completed;
    public boolean cancelled;
}
