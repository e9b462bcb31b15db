// Written from its caller (app.payment4.PageSyncer's component form): the module the payment component's providers are bound to.
package app.di;

/** The payment component's module: the providers of the component are bound to it. */
public class PaymentModule {
}
