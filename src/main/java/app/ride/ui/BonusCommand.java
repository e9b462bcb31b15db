package app.ride.ui;

/**
 * Bonus commands: show or update the bonus info, and set the estimated cost.
 */
public enum BonusCommand {

    /**
     * Show order bonus info<br>
     */
    SHOW_BONUS_INFO,

    /**
     * Update bonus info<br>
     */
    UPDATE_BONUS_INFO,

    /**
     * Set estimated cost
     */
    SET_ESTIMATED_COST
}
