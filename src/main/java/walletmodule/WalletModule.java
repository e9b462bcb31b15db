package walletmodule;

import lazy.LazyProvider;

/**
 * Wallet wiring: the provider of the pair of wallet sources (null when the wallet chain is not
 * available, and the wallet supplier then gives an empty stream).
 */
public final class WalletModule {
    public final LazyProvider comboProvider;

    public WalletModule(LazyProvider comboProvider) {
        this.comboProvider = comboProvider;
    }
}
