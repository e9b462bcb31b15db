package app.contract;

/**
 * Marks a feature component that wires its handlers into the message router when it is built; the
 * payment repositories take such a component as their PaymentApi.
 */
public interface ComponentContract extends app.payments.PaymentApi {
}
