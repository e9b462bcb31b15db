/*
 * Builds one shared ValueRegistry from every PaymentKind constant, created once when the class
 * loads.
 */
package app.customer.list;

import app.holder.Closer;

import paymentui.PaymentKind;

import registry.ValueRegistry;

public abstract class PaymentTypeLabels {

    public static final ValueRegistry labels = Closer.registryOf(PaymentKind.values());

}
