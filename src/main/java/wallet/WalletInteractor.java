// Written from its caller (app.checkout3.MainMenuPresenter): the wallet as the menu shows it, over the wallet repository.
package wallet;

public final class WalletInteractor {
    /** The wallet repository (repositories.WalletRepository), whose events the menu merges. */
    public final Object repository;
    /** The current wallet; observeWallet() replays it and each change. */
    public final ri.b_2 wallet = ri.b_2.H();

    public WalletInteractor(Object repository) {
        this.repository = repository;
    }

    public Sh.l observeWallet() {
        return Sh.l.of(wallet);
    }
}
