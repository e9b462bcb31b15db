package app.ride.ui;

/**
 * Wallet commands: activation, progress, and errors on wallet creation and on top-up.
 */
public enum WalletCommand {
    ALLOW_ACTIVATE,
    SHOW_PROGRESS,
    NOTIFY_ERROR_ON_CREATE_WALLET,

    /**
     * Show error on top up<br>
     */

    SHOW_ERROR_ON_TOP_UP
}
