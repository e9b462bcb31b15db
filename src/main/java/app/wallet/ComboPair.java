/*
 * Immutable pair of WalletSources; WalletSupplier runs one step on first and passes the whole pair
 * to another step.
 */
package app.wallet;

import walletdata.WalletSource;

public final class ComboPair {
    public final WalletSource first;
    public final WalletSource second;

    public ComboPair(WalletSource first, WalletSource second) {
        this.first = first;
        this.second = second;
    }
}
