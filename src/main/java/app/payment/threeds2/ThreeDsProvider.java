// Written from its callers (app.di.AppComponent): the scoped provider of the card flows' pending results and of the wallet link builder.
package app.payment.threeds2;

import app.accounts.AccountStore;
import app.document.SyncStatusProvider;
import app.flow3.PendingResults;
import app.lazy.LazyValue;
import app.locale.AccountEvents;
import app.profile.ProfileModule;
import app.ride2.RideSession;
import app.wallet2.WalletConfig;
import app.wallet2.WalletLinkBuilder;
import di.provider.ProvidedValues;
import di.provider.Provider;

/**
 * Builds one value from four bindings, by kind: 0 the pending results (the account events, the
 * preference store read on first use, the sync status and the profile module); 5 the wallet link
 * builder (the ride session, the link prefix, then the wallet config and the account store it is
 * given after construction).
 */
public final class ThreeDsProvider implements Provider {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ThreeDsProvider(Object first, Object second, Object third, Object fourth) {
        this(first, second, third, fourth, 0);
    }

    public ThreeDsProvider(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object get() {
        if (kind == 5) {
            WalletLinkBuilder builder = new WalletLinkBuilder((RideSession) ProvidedValues.resolve(first),
                    (String) ProvidedValues.resolve(second));
            // The config and the store are made over the preferences their bindings give.
            Object config = ProvidedValues.resolve(third);
            builder.session = config instanceof app.document.Preferences ? new WalletConfig((app.document.Preferences) config) : (WalletConfig) config;
            Object store = ProvidedValues.resolve(fourth);
            builder.walletStore = store instanceof app.document.Preferences ? new AccountStore((app.document.Preferences) store) : (AccountStore) store;
            return builder;
        }
        final Object preferences = second;
        LazyValue lazyPreferences = new LazyValue() {
            private Object value;

            @Override
            public synchronized Object getValue() {
                if (value == null) {
                    value = ProvidedValues.resolve(preferences);
                }
                return value;
            }
        };
        return new PendingResults((AccountEvents) ProvidedValues.resolve(first), lazyPreferences,
                (SyncStatusProvider) ProvidedValues.resolve(third), (ProfileModule) ProvidedValues.resolve(fourth));
    }
}
