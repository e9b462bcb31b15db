package app.di;

import app.document.ValueHolder;
import app.wallet2.WalletConfig;

/**
 * What the navigation mappers need from the graph: the holder a navigation is offered to and the
 * wallet config its short links come from.
 */
public final class Dependencies {
    public final ValueHolder holder;
    public final WalletConfig config;

    public Dependencies(ValueHolder holder, WalletConfig config) {
        this.holder = holder;
        this.config = config;
    }
}
