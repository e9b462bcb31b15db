package app.ride.ui;

/**
 * Settings tabs
 */

public enum SettingsTab {

    /**
     * Payments tab
     */
    PAYMENTS,

    /**
     * Tips tab
     */
    TIPS,

    /**
     * Auto top up tab
     */
    AUTO_TOP_UP,

    /**
     * Transactions tab
     */
    TRANSACTIONS
}
