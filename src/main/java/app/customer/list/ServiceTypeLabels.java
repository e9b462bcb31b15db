/*
 * Builds one shared ValueRegistry from all WalletType constants, once, when the class loads.
 */
package app.customer.list;

import app.holder.Closer;

import registry.ValueRegistry;

import app.wallet3.WalletType;

public abstract class ServiceTypeLabels {

    public static final ValueRegistry labels = Closer.registryOf(WalletType.values());

}
