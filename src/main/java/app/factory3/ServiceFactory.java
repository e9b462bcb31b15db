/*
 * Acts as a provider binding that builds one of thirteen objects, chosen by an integer selector,
 * from three dependency sources. Each get() reads firstProvider, secondProvider and transform once
 * each and casts the values to the types the selected case needs. It then passes them to a new
 * constructor, so every call returns a fresh instance. Case 0 assembles a ServiceBundle. Most
 * other cases pair a PaymentApi with a chat or index holder and a SyncStatusProvider. The selector
 * must match the runtime types of the three sources, or the casts throw ClassCastException.
 */
package app.factory3;

import app.config.ServiceConfig;
import di.provider.InstanceFactory;
import app.document.SyncStatusProvider;
import app.flow3.AccountsRepository;
import app.flow3.ChatCursorRepository;
import app.flow3.ChatRoomRepository;
import app.flow3.ContactRepository;
import app.flow3.CredentialRepository;
import app.flow3.DraftRepository;
import app.flow3.ProfileCatalog;
import app.flow3.Provider2;
import app.flow3.ReceiptRepository;
import app.flow3.SessionBinder;
import app.flow3.ThreadRepository;
import app.flow3.TokenRepository;
import app.locale.AccountsState;
import app.locale.UsageState;
import app.payments.PaymentApi;
import app.rx.ClientContext;
import app.store.ServiceStore;
import app.tasks.ChatCursorHolder;
import app.tasks.ChatDraftHolder;
import app.tasks.ChatIndexHolder;
import app.tasks.ChatPresenceHolder;
import app.tasks.ChatReceiptHolder;
import app.tasks.ChatRoomHolder;
import app.tasks.ChatSessionHolder;
import app.tasks.ChatSubjectHolder;
import app.tasks.CollectionIndex;
import app.tasks.ItemListState;
import app.tasks.MapHolder;
import di.provider.ProviderBinding;
import di.provider.ProviderSource;
import ledger.index.TransactionIndex;

public final class ServiceFactory implements ProviderBinding {
    /**
     * Selector for get(). Values 0 to 11 pick named cases, and any other value builds a
     * ContactRepository.
     */
    public final int type;
    public final InstanceFactory firstProvider;
    /**
     * Second source, typed as ProviderSource rather than InstanceFactory. Each case casts its
     * value to the holder or index type it needs.
     */
    public final ProviderSource secondProvider;
    /**
     * Third source, used as a plain provider. Case 0 casts its value to ClientContext, and every
     * other case casts it to SyncStatusProvider.
     */
    public final InstanceFactory transform;

    public ServiceFactory(InstanceFactory dependencyProvider, ProviderSource providerSource, InstanceFactory dependencyProvider2, int i) {
        this.type = i;
        this.firstProvider = dependencyProvider;
        this.secondProvider = providerSource;
        this.transform = dependencyProvider2;
    }

    @Override // di.provider.ProviderBinding
    public final Object get() {
        // Java evaluates constructor arguments left to right, so on every call the sources are
        // read in the order first, second, transform. A source with side effects sees that order.
        switch (this.type) {
            case 0:
                return new ServiceBundle((ServiceConfig) this.firstProvider.get(), (ServiceStore) this.secondProvider.get(), (ClientContext) this.transform.get());
            case 1:
                return new CredentialRepository((PaymentApi) this.firstProvider.get(), (MapHolder) this.secondProvider.get(), (SyncStatusProvider) this.transform.get());
            case 2:
                return new ThreadRepository((PaymentApi) this.firstProvider.get(), (CollectionIndex) this.secondProvider.get(), (SyncStatusProvider) this.transform.get());
            case 3:
                return new TokenRepository((PaymentApi) this.firstProvider.get(), (ChatIndexHolder) this.secondProvider.get(), (SyncStatusProvider) this.transform.get());
            case 4:
                return new ChatCursorRepository((PaymentApi) this.firstProvider.get(), (ChatCursorHolder) this.secondProvider.get(), (SyncStatusProvider) this.transform.get());
            case 5:
                return new Provider2((PaymentApi) this.firstProvider.get(), (ChatSessionHolder) this.secondProvider.get(), (SyncStatusProvider) this.transform.get());
            case 6:
                return new ChatRoomRepository((PaymentApi) this.firstProvider.get(), (ChatRoomHolder) this.secondProvider.get(), (SyncStatusProvider) this.transform.get());
            case 7:
                // Case 7 does not use the PaymentApi pairing. Its first argument is an
                // ItemListState and its second is the AccountsState.
                return new AccountsRepository((ItemListState) this.firstProvider.get(), (AccountsState) this.secondProvider.get(), (SyncStatusProvider) this.transform.get());
            case 8:
                return new ReceiptRepository((PaymentApi) this.firstProvider.get(), (ChatReceiptHolder) this.secondProvider.get(), (SyncStatusProvider) this.transform.get());
            case 9:
                return new DraftRepository((PaymentApi) this.firstProvider.get(), (ChatDraftHolder) this.secondProvider.get(), (SyncStatusProvider) this.transform.get());
            case 10:
                // Case 10 likewise takes a UsageState and a TransactionIndex in place of a
                // PaymentApi and holder.
                return new SessionBinder((UsageState) this.firstProvider.get(), (TransactionIndex) this.secondProvider.get(), (SyncStatusProvider) this.transform.get());
            case 11:
                // The name is fully qualified because this package declares its own ServiceBundle
                // with the same simple name.
                return new ProfileCatalog((app.locale.ServiceBundle) this.firstProvider.get(), (ChatSubjectHolder) this.secondProvider.get(), (SyncStatusProvider) this.transform.get());
            // Any selector other than 0 to 11 reaches this branch.
            default:
                return new ContactRepository((PaymentApi) this.firstProvider.get(), (ChatPresenceHolder) this.secondProvider.get(), (SyncStatusProvider) this.transform.get());
        }
    }
}
