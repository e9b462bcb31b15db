/*
 * Referral actions: code changed, status confirmed, confirm account deletion.
 */
package ui.event;

public enum ReferralAction {
    REFERRAL_CODE_CHANGED,
    REFERRAL_STATUS_CONFIRMED,
    CONFIRM_DELETE_ACCOUNT
}
