package ui.event;

/**
 * Referral actions; EXIT is the referral screen's close button (SelectionController).
 */
public enum ReferralAction {
    REFERRAL_CODE_CHANGED,
    REFERRAL_STATUS_CONFIRMED,
    CONFIRM_DELETE_ACCOUNT,
    EXIT
}
