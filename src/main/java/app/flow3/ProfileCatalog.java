package app.flow3;

import java.util.Objects;

import app.tasks.ChatSubjectHolder;
import app.disposable.DisposableSource;
import app.disposables.Disposables;
import app.document.SyncStatusProvider;
import app.locale.ServiceBundle;
import app.observable.ObservableToCompletable;
import app.rx.Observable2;
import app.subjects.EventSubject;
import app.flow.FlowUtils;

/**
 * Binds the profile cache to the wallet response stream and the status stream.
 * Each stream is handled by a different mapper mode. It is the session repository the settings
 * component's store and user context keep (app.locale2.AppComponent reads the same binding so).
 */
public final class ProfileCatalog implements app.accounts.SessionRepository {

    public final ServiceBundle store;
    public final ChatSubjectHolder cache;
    /** The wallet requests (wallet create), sent through the store's router. */
    public final app.data.WalletRepository walletRepository;

    /**
     * Subscribes the cache to the wallet response stream (mode 0) and to status events (mode 1) as
     * soon as it is built.
     */
    public ProfileCatalog(ServiceBundle store, ChatSubjectHolder cache, SyncStatusProvider statusSource) {
        final Disposables disposables = new Disposables(0);
        this.store = store;
        this.cache = cache;
        this.walletRepository = new app.data.WalletRepository(store.client);

        EventSubject loadStream = store.client.core.responseEvents;
        // Fails fast on a null cache before the mapper captures it.
        Objects.requireNonNull(cache);
        ProfileMapper loadHandler = new ProfileMapper(cache, 0);
        // Every response event runs mode 0, so the emitted values have to be UpdateWallet
        // instances.
        DisposableSource loadSubscription = FlowUtils.onCompletable(new ObservableToCompletable(loadStream, loadHandler)).subscribe();

        EventSubject settingsStream = statusSource.getStatus();
        ProfileMapper settingsHandler = new ProfileMapper(cache, 1);

        disposables.addAll(loadSubscription, FlowUtils.onCompletable(new ObservableToCompletable(settingsStream, settingsHandler)).subscribe());
    }

    public Observable2 loadAll() {
        ChatSubjectHolder cache = this.cache;
        // Observes every entry held in the cache map at the time of the call; entries added later
        // are not part of this view.
        return cache.loader.observeAll(cache.entries.values());
    }

    /** The wallets held now and their changes (loadAll), under the name the booking order screen observes them by. */
    public Observable2 observe() {
        return loadAll();
    }

    /** The wallets held now and their changes (loadAll), under the name the wallet screen reads. */
    public Observable2 loadSummary() {
        return loadAll();
    }
}
