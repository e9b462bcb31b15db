package app.ride.ui;

/**
 * Home screen commands. SHOW_PROGRESS here is a different constant from the SHOW_PROGRESS in other
 * command enums, so a handler must check the enum type as well as the name. Wallet top-up, balance
 * and debt each have their own command.
 */
public enum HomeCommand {

    /**
     * Show notification badge<br>
     */

    SHOW_NOTIFICATION_BADGE,

    /**
     * Show priority messages<br>
     */

    SHOW_PRIORITY_MESSAGES,

    /**
     * Show location policy notification<br>
     */

    SHOW_LOCATION_POLICY_NOTIFICATION,

    /**
     * Show top up on wallet<br>
     */

    SHOW_WALLET_TOP_UP,

    /**
     * Show wallet balance<br>
     */

    SHOW_WALLET_BALANCE,

    /**
     * Show wallet debt<br>
     */

    SHOW_WALLET_DEBT,

    /**
     * Setup ride and delivery buttons<br>
     */

    SETUP_RIDE_AND_DELIVERY_BUTTONS,

    /**
     * Show add card message<br>
     */

    SHOW_ADD_CARD_MESSAGE,

    /**
     * Show demo view<br>
     */

    SHOW_DEMO_VIEW,

    /**
     * Show recent places<br>
     */

    SHOW_RECENT_PLACES,

    /**
     * Request location services<br>
     */

    REQUEST_LOCATION_SERVICES,

    /**
     * Notify profile restricted<br>
     */

    NOTIFY_PROFILE_RESTRICTED,

    /**
     * Show progress<br>
     */

    SHOW_PROGRESS,

    /**
     * Open external browser<br>
     */

    OPEN_EXTERNAL_BROWSER,

    /**
     * Show second vertical new label<br>
     */

    SHOW_SECOND_VERTICAL_NEW_LABEL,

    /**
     * Show first vertical new label<br>
     */

    SHOW_FIRST_VERTICAL_NEW_LABEL,

    /**
     * Show ride button<br>
     */

    SHOW_RIDE_BUTTON
}
