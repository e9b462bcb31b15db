/*
 * Wraps the Preferences store that WalletLinkBuilder writes its short link into.
 */
package app.wallet2;

import app.document.Preferences;

public final class WalletConfig {
    public final Preferences config;

    public WalletConfig(Preferences config) {
        this.config = config;
    }
}
