// Written from its callers (app.locale2.AppComponent): a provider that joins the values of two sources.
package app.pairs;

import di.provider.ProvidedValues;
import di.provider.Provider;

/** Provides the values of its two sources together, as the binding its index names takes them. */
public final class PairProvider implements Provider {
    public final Object first;
    public final Object second;
    public final int index;

    public PairProvider(Object first, Object second) {
        this(first, second, 0);
    }

    public PairProvider(Object first, Object second, int index) {
        this.first = first;
        this.second = second;
        this.index = index;
    }

    /** Both sources are read on every call; the result holds their values in order. */
    @Override
    public final Object get() {
        if (this.index == 8) {
            // AppComponent's presenterProvider: the feed presenter its profile clients are made over.
            return new Feed(ProvidedValues.resolve(this.first), ProvidedValues.resolve(this.second));
        }
        if (this.index == 7) {
            // AppComponent's engineProvider: the loader of the headers of the processor's saved-card index, over the sync status.
            app.processor.Processor processor = (app.processor.Processor) ProvidedValues.resolve(this.first);
            return new app.accounts.CombinedLoader((app.tasks.CollectionIndex) processor.dispatcher.marginModel.stringsHolder.get(),
                    new app.headers.HeaderStore(), (app.document.SyncStatusProvider) ProvidedValues.resolve(this.second));
        }
        if (this.index == 10) {
            // AppComponent's syncProvider: the referrals' task loader, following the session's delivery
            // (referral) updates into its map and subject, over the sync status.
            app.passenger.TradeSessionController session = ((app.locale2.MessageRouter) ProvidedValues.resolve(this.first)).transport;
            return new app.accounts.TaskLoader(new app.settings.SettingsContainer(new app.settings.SettingsContainer.Service(
                    new app.settings.SettingsContainer.State(new ri.h_2(), session.deliveryUpdated))),
                    new app.holder.ResultPair(0, new java.util.HashMap(), new app.subjects.EventSubject()),
                    (app.document.SyncStatusProvider) ProvidedValues.resolve(this.second));
        }
        return new kotlin.Pair<>(ProvidedValues.resolve(this.first), ProvidedValues.resolve(this.second));
    }

    /** The feed presenter of index 8: the feed service and the context it serves. */
    public static final class Feed implements app.flow3.FeedPresenter {
        public final Object feed;
        public final Object context;

        public Feed(Object feed, Object context) {
            this.feed = feed;
            this.context = context;
        }
    }
}
