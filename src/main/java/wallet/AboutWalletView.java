package wallet;

/** The about-wallet screen as its presenter sees it, implemented by the activity that shows it. */
public interface AboutWalletView {
}
