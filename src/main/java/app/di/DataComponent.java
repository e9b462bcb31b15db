// Written from its caller (app.checkout3.MainMenuPresenter.injectDependencies): the session's data component the side menu takes its wallet interactor and trip repository from.
package app.di;

import di.provider.Provider;
import di.provider.ScopedProvider;
import repositories.TripRepository;
import repositories.WalletRepository;
import wallet.WalletInteractor;

/**
 * The data bindings of one app component: the customer's wallet (its repository over the payment
 * component) and the notifications badge's state, each made once and shared.
 */
public final class DataComponent {
    /** The state of the notifications badge (over the notification repository's unread flag); scoped, so every reader gets the same repository. */
    public final Provider tripRepositoryProvider;
    /** The wallet repository over the payment component (an app.locale.PaymentComponent, a PaymentApi). */
    private final Provider walletRepositoryProvider;

    /**
     * paymentComponent gives the payment component the wallet repository sends its queries through,
     * notifications the device gate over the notification repository (an app.flow3.NotificationStore).
     */
    public DataComponent(Provider paymentComponent, Provider notifications) {
        this.tripRepositoryProvider = ScopedProvider.ensureScoped(
                () -> new TripRepository(((app.flow3.NotificationStore) ((app.payment4.TypedHolder) notifications.get()).handler).unread));
        this.walletRepositoryProvider = ScopedProvider.ensureScoped(
                () -> new WalletRepository((app.payments.PaymentApi) paymentComponent.get()));
    }

    /** A wallet interactor over the shared wallet repository. */
    public WalletInteractor walletInteractor() {
        return new WalletInteractor(walletRepositoryProvider.get());
    }
}
