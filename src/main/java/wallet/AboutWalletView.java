package wallet;

/**
 * The about-wallet screen as its presenter sees it, implemented by the activity that shows it: it
 * makes its text view (get, the view its walletLazy holds).
 */
public interface AboutWalletView extends java.util.function.Supplier<Object> {
}
