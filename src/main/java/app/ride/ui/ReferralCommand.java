package app.ride.ui;

/**
 * Referral commands. They also cover the delete-profile confirmation and the delete-profile
 * failure.
 */
public enum ReferralCommand {

    /**
     * Set referral code
     */
    SET_REFERRAL_CODE,

    /**
     * Show referral code success<br>
     */
    SHOW_REFERRAL_CODE_SUCCESS,

    /**
     * Show referral code error<br>
     */
    SHOW_REFERRAL_CODE_ERROR,

    /**
     * Request delete profile confirmation
     */
    REQUEST_DELETE_PROFILE_CONFIRMATION,

    /**
     *  Show delete profile failure<br>
     */
    SHOW_DELETE_PROFILE_FAILURE
}
