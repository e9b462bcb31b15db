// Written from its caller: app.dispatch4.TaggedCallback reads a request buffer's target as a Holder before it takes it as the payment component.
package app.locale.holder;

/** What a request buffer holds for a payment request: the payment component (app.locale.PaymentComponent) is one. */
public interface Holder {
}
